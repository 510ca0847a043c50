package ads;

import android.app.Activity;
import android.util.Log;

import m2.InterstitialAd;
import m2.InterstitialLoadCallback;
import m2.f_2;

/**
 * Requests an interstitial with the keywords and keeps it until it is shown.
 */
public class InterstitialLoader {
    public static InterstitialAd interstitialAd;

    public static void load(Activity activity, String adUnitId, String keyword1, String keyword2,
            String keyword3, String keyword4, String keyword5) {
        f_2 request = new f_2(new f_2.a_2().a(keyword1).a(keyword2).a(keyword3).a(keyword4).a(keyword5));
        InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }

            @Override
            public void onAdFailedToLoad(String error) {
                interstitialAd = null;
                Log.d("Ads", "Interstitial failed to load: " + error);
            }
        });
    }
}
