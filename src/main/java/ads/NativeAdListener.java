/*
 * Native ad load callback that only logs success, or the failure text, under the Ads tag.
 */
package ads;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

public final class NativeAdListener extends AdListener {
    @Override
    public void onAdLoaded() {
        Log.d("Ads", "Native ad loaded");
    }

    @Override
    public void onAdFailedToLoad(String error) {
        Log.d("Ads", "Native ad failed to load: " + error);
    }
}
