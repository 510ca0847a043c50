/* Stand-in for the mobile ads SDK's interstitial: every load answers "no fill". */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    /**
     * Unlike the SDK, this never loads or shows an ad: the callback always gets "No fill".
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        Log.i("Ads", "interstitial request " + adUnitId + " keywords " + request.keywords);
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad("No fill"));
    }

    public void show(Activity activity) {
        Log.i("Ads", "interstitial shown on " + activity.getLocalClassName());
    }
}
