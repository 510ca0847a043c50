/* Stand-in for the ad library's initialisation listener used before an open ad. */
package i2;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class f_2 implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "open ad network initialised");
    }
}
