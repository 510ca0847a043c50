/* Stand-in for the mobile ads SDK's interstitial load callback. */
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    /**
     * The SDK passes a LoadAdError here, not a string.
     */
    public abstract void onAdFailedToLoad(String error);
}
