/* Stand-in for the mobile ads SDK's banner view: every load answers "no fill" to its listener. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize;
    public AdRequest request;
    public AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Unlike the SDK, this makes no request: it posts "No fill" to the listener, so no banner ever
     * appears.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
        Log.i("Ads", "banner request " + adUnitId + " keywords " + request.keywords);
        post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad("No fill");
            }
        });
    }
}
