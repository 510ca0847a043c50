/* Stand-in for the ad library's initialisation listener used before an open ad. */
package i2;

import android.util.Log;

import t2.InitializationCompleteListener;

public class f_2 implements InitializationCompleteListener {
    @Override
    public void a() {
        Log.d("Ads", "open ad network initialised");
    }
}
