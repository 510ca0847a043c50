/*
 * Callback that only writes a debug line under the Ads tag when initialisation reports that it is
 * complete.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Mobile ads initialised");
    }
}
