/*
 * Static helpers shared by the screens: the data URL, which tests point at a local server, and the
 * step that shows an interstitial and then reloads one.
 */
package helper;

import android.app.Activity;

import ads.InterstitialLoader;

import config.AdConfigValues;

public class AppConstants {
    /** The data document: ad settings, greetings and categories. Points at this machine. */
    public static String dataUrl = "http://127.0.0.1:8765/data.json";

    /** Shows the preloaded interstitial, if one loaded, and then preloads the next. */
    public static void showInterstitial(Activity activity) {
        if (InterstitialLoader.interstitialAd != null) {
            InterstitialLoader.interstitialAd.show(activity);
            // Clearing the slot stops the same ad from being shown twice; a new ad appears only
            // when the load below calls back.
            InterstitialLoader.interstitialAd = null;
        }
        // The load starts even when nothing was shown, so a failed or pending preload is tried
        // again on each call.
        InterstitialLoader.load(activity, AdConfigValues.mainAdsIntertitial,
                AdConfigValues.highPayingKeyword1, AdConfigValues.highPayingKeyword2,
                AdConfigValues.highPayingKeyword3, AdConfigValues.highPayingKeyword4,
                AdConfigValues.highPayingKeyword5);
    }
}
