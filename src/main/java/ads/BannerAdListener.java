/*
 * Banner load callback that only logs the result under the Ads tag, with the error text on
 * failure.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class BannerAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        Log.d("Ads", "Banner loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("Ads", "Banner failed to load: " + error);
    }
}
