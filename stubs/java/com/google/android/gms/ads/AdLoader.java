/* Stand-in for the mobile ads SDK's native ad loader: every load answers "no fill" to its ad listener. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import t2.g0_2;

public class AdLoader {
    private final String adUnitId;
    private final g0_2 setup;

    AdLoader(String adUnitId, g0_2 setup) {
        this.adUnitId = adUnitId;
        this.setup = setup;
    }

    /**
     * Unlike the SDK, this never loads an ad: it posts "No fill" to the ad listener, and the
     * native ad listener never runs.
     */
    public void loadAd(AdRequest request) {
        Log.i("Ads", "native ad request " + adUnitId + " keywords " + request.keywords);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (setup.adListener != null) {
                setup.adListener.a.onAdFailedToLoad("No fill");
            }
        });
    }

    /** Sets up a native ad loader. */
    public static class Builder {
        public final g0_2 b = new g0_2();
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, b);
        }
    }
}
