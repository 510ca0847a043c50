/*
 * Robolectric tests of the ads on the main screen. Each test starts from Fixtures.reset and an
 * empty log, fills AdConfigValues, opens MainActivity and counts Ads-tag log lines for requests,
 * loads and failures, together with the static ad slots.
 */
package com.calberen.kataucapanidulfitri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import ads.BannerAd;
import ads.ConsentManager;
import ads.InterstitialLoader;
import ads.NativeAdLoadedListener;
import config.AdConfigValues;
import config.ConsentFailureListener;
import helper.AppConstants;
import com.google.android.gms.ads.interstitial.InterstitialAd;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
        // ShadowLog collects messages statically, so clearing it stops counts carrying over from
        // earlier tests.
        ShadowLog.clear();
    }

    /**
     * Keywords 2 to 4 are not set here, so requests carry whatever they hold, which is empty by
     * default.
     */
    private static void settings(String network) {
        AdConfigValues.selectMainAds = network;
        AdConfigValues.mainAdsBanner = "banner-1";
        AdConfigValues.mainAdsIntertitial = "inter-1";
        AdConfigValues.mainAdsNatives = "native-1";
        AdConfigValues.highPayingKeyword1 = "k1";
        AdConfigValues.highPayingKeyword5 = "k5";
    }

    /**
     * Counts Ads-tag messages that begin with start, so one prefix can match several longer lines.
     */
    private static long logs(String start) {
        return ShadowLog.getLogsForTag("Ads").stream().filter(l -> l.msg.startsWith(start)).count();
    }

    @Test
    public void consentAllowsAdsAndMobileAdsAreInitialisedOncePerProcess() throws Exception {
        Fixtures.offlineMain();
        assertTrue(ConsentManager.consentInformation.canRequestAds());
        assertTrue(ConsentManager.mobileAdsInitializeCalled.get());
        // The second start must not initialise again, so exactly one such line is expected across
        // both starts.
        Fixtures.offlineMain();
        assertEquals(1, logs("mobile ads initialised"));
        // The listener is called directly, and its warning is the first Consent-tag line after the
        // clear in setUp.
        new ConsentFailureListener().onConsentInfoUpdateFailure("no form");
        assertEquals("Consent update failed: no form", ShadowLog.getLogsForTag("Consent").get(0).msg);
    }

    @Test
    @Config(qualifiers = "w392dp-h800dp")
    public void admobBannerHasTheSettingsIdKeywordsAndAdaptiveSize() throws Exception {
        settings("ADMOB");
        MainActivity main = Fixtures.offlineMain();
        assertSame(main.findViewById(R.id.layAds), BannerAd.adView.getParent());
        assertEquals("banner-1", BannerAd.adView.adUnitId);
        assertEquals(List.of("k1", "", "", "", "k5"), BannerAd.adView.request.keywords);
        // The qualifier fixes the screen width at 392dp, and the adaptive width is expected to
        // match it; 61 is the height asserted for that width.
        assertEquals(392, BannerAd.adView.adSize.width);
        assertEquals(61, BannerAd.adView.adSize.height);
        assertEquals(1, logs("Banner failed to load: No fill"));
    }

    @Test
    public void interstitialIsPreloadedShownAndLoadedAgain() throws Exception {
        settings("ADMOB");
        MainActivity main = Fixtures.offlineMain();
        assertEquals(1, logs("interstitial request inter-1 keywords [k1, , , , k5]"));
        // Putting an ad in the slot makes showInterstitial take its show branch.
        InterstitialLoader.interstitialAd = new InterstitialAd();
        AppConstants.showInterstitial(main);
        assertEquals(1, logs("interstitial shown"));
        assertNull(InterstitialLoader.interstitialAd);
        // Two request lines: the preload when the screen opens, and the reload after the show.
        assertEquals(2, logs("interstitial request inter-1"));
    }

    @Test
    public void nativeRowsFollowEveryIntervalOfGreetings() throws Exception {
        settings("ADMOB");
        AdConfigValues.onOffNativeListview = "1";
        MainActivity main = Fixtures.openMain(Fixtures.document(8));
        // Eight greetings with an interval of 4 give ten rows, with an ad row after each group of
        // four.
        assertEquals(10, main.quotesRecycler.getChildCount());
        for (int row = 0; row < 10; row++) {
            View view = main.quotesRecycler.getChildAt(row);
            if (row == 4 || row == 9) {
                assertNotNull(view.findViewById(R.id.native_ad_container));
            } else {
                // Finds a row's greeting by subtracting the ad rows before it: row 7 gives 7 − 8/5
                // = 6.
                int index = row - (row + 1) / 5;
                assertEquals(main.quotes.get(index).quote, ((TextView) view.findViewById(R.id.txtquotes)).getText().toString());
            }
        }
        assertEquals(2, logs("native ad request native-1"));
        assertEquals(2, logs("Native ad failed to load: No fill"));
        RelativeLayout layAds = main.quotesRecycler.getChildAt(4).findViewById(R.id.layAds);
        View ad = new View(main);
        // Calls the listener directly with a plain view to check that the view lands in that row's
        // holder.
        new NativeAdLoadedListener(main, layAds).onNativeAdLoaded(ad);
        assertSame(layAds, ad.getParent());
    }
}
