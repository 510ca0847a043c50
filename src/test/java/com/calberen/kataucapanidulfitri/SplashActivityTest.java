/*
 * Checks that the splash screen always ends on MainActivity, whatever the settings fetch gives.
 * Each test starts from Fixtures.reset and picks what the fetch returns through Fixtures: offline,
 * a served JSON document, or an HTTP error. It then launches through Phone and asserts on
 * MainActivity's views and on the static fields of AdConfigValues and BannerAd that the served
 * settings fill.
 */
package com.calberen.kataucapanidulfitri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import ads.BannerAd;
import config.AdConfigValues;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() throws Exception {
        Fixtures.reset();
    }

    /**
     * idleUntil's result is ignored, so a timeout shows up in the caller's row-count assertions
     * rather than here.
     */
    private static MainActivity launchToMain() throws Exception {
        MainActivity main = (MainActivity) Phone.follow(Phone.launch(), MainActivity.class);
        Phone.idleUntil(() -> main.quotesRecycler.getChildCount() > 0);
        return main;
    }

    @Test
    public void offlineLaunchEndsOnMainWithABundledGreetingThroughEitherButton() throws Exception {
        Fixtures.offline();
        String asset = new String(Files.readAllBytes(Paths.get("src/main/assets/quotes.json")));
        // The whole launch runs twice, once per dialog button, so both the positive and the
        // negative choice must lead on to MainActivity.
        for (int button : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
            Activity splash = Phone.launch();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            MainActivity main = (MainActivity) Phone.follow(splash, MainActivity.class);
            assertTrue(splash.isFinishing());
            // The card text wrapped in double quotes must occur in the bundled asset as a JSON
            // string, which shows the greeting came from quotes.json while offline.
            assertTrue(asset.contains("\"" + main.quoteText.getText() + "\""));
            assertEquals(5, main.quotesRecycler.getChildCount());
            assertEquals(3, main.categoryRecycler.getChildCount());
        }
    }

    @Test
    public void servedSettingsAreTheValuesMainUses() throws Exception {
        Fixtures.serve(Fixtures.document(3).put("Ads", new JSONArray().put(Fixtures.ads("ADMOB"))));
        MainActivity main = launchToMain();
        assertEquals("ADMOB", AdConfigValues.selectMainAds);
        assertEquals("inter-1", AdConfigValues.mainAdsIntertitial);
        assertEquals("native-1", AdConfigValues.mainAdsNatives);
        assertEquals("1", AdConfigValues.onOffNativeListview);
        assertEquals(4, AdConfigValues.intervalIntertitial);
        assertEquals("banner-1", BannerAd.adView.adUnitId);
        assertEquals(List.of("k1", "k2", "k3", "k4", "k5"), BannerAd.adView.request.keywords);
        // The open ad's failure is seen only in the log under the Ads tag, so ShadowLog is
        // searched for the exact message.
        assertTrue(ShadowLog.getLogsForTag("Ads").stream().anyMatch(l -> l.msg.equals("open ad open-1 not filled")));
    }

    @Test
    public void otherNetworksMistakesAndErrorsStillReachMain() throws Exception {
        JSONObject missingKey = Fixtures.ads("STARTAPP");
        // An entry without interval_native must still reach MainActivity and set selectMainAds.
        missingKey.remove("interval_native");
        for (JSONObject entry : new JSONObject[] {Fixtures.ads("APPLOVIN-M"), Fixtures.ads("STARTAPP"), missingKey}) {
            // Reset inside the loop so each entry starts from fresh fixtures rather than the
            // previous launch's.
            Fixtures.reset();
            Fixtures.serve(Fixtures.document(2).put("Ads", new JSONArray().put(entry)));
            // document(2) must give two list rows whatever the ad network.
            assertEquals(2, launchToMain().quotesRecycler.getChildCount());
            assertEquals(entry.getString("select_main_ads"), AdConfigValues.selectMainAds);
        }
        Fixtures.serve(404, new byte[0]);
        Activity splash = Phone.launch();
        // A 404 with an empty body must show a toast starting with Error; String.valueOf turns a
        // missing toast's null into "null", so startsWith never throws while waiting.
        assertTrue(Phone.idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Error")));
        // Even after the error, the splash must still start MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
