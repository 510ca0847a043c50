/* Stand-in for the mobile ads SDK's interstitial load callback. */
package m2;

public abstract class InterstitialLoadCallback {
    public abstract void onAdLoaded(InterstitialAd ad);

    public abstract void onAdFailedToLoad(String error);
}
