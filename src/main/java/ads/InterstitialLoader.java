/*
 * Loads one interstitial into a static slot that AppConstants.showInterstitial reads and clears.
 * The slot changes only when the load callback fires, some time after load returns.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Requests an interstitial with the keywords and keeps it until it is shown.
 */
public class InterstitialLoader {
    /**
     * This is null before the first successful load, after a failed load, and after
     * showInterstitial has shown the ad.
     */
    public static InterstitialAd interstitialAd;

    public static void load(Activity activity, String adUnitId, String keyword1, String keyword2,
            String keyword3, String keyword4, String keyword5) {
        // Keywords are added in order from one to five. Unset ones go in as empty strings, and
        // AdsTest expects them to stay in the list.
        AdRequest request = new AdRequest(new AdRequest.Builder().addKeyword(keyword1).addKeyword(keyword2)
                .addKeyword(keyword3).addKeyword(keyword4).addKeyword(keyword5));
        InterstitialAd.load(activity, adUnitId, request, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(String error) {
                // A failure also drops any ad that an earlier load had kept.
                interstitialAd = null;
                Log.d("Ads", "Interstitial failed to load: " + error);
            }
        });
    }
}
