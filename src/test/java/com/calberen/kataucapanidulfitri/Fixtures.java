/*
 * Shared test setup. It puts back the static state a new app starts with, serves documents from
 * local HTTP servers and points AppConstants.dataUrl at them, builds data documents, and opens
 * MainActivity online or offline. The app keeps its state in static fields, so reset must run
 * before every test, and serve must run before the activity starts for the request to reach the
 * intended server.
 */
package com.calberen.kataucapanidulfitri;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.calberen.kataucapanidulfitri.ui.MainActivity;

import ads.ConsentManager;
import ads.InterstitialLoader;
import config.AdConfigValues;
import helper.AppConstants;

/** Test data: documents served from this machine, and the process state a new app starts with. */
public final class Fixtures {
    /**
     * Every server that serve starts, kept so that reset can stop it.
     */
    private static final List<HttpServer> servers = new ArrayList<>();

    private Fixtures() { }

    /** A new process: no ad settings, no update component, no server. */
    public static void reset() throws Exception {
        AdConfigValues.selectMainAds = "";
        AdConfigValues.onOffNativeListview = "0";
        AdConfigValues.intervalIntertitial = 3;
        AdConfigValues.intervalNative = 4;
        AdConfigValues.interstitialCounter = 0;
        // Without this, a test would find initialisation already done by an earlier test.
        ConsentManager.mobileAdsInitializeCalled.set(false);
        InterstitialLoader.interstitialAd = null;
        m5.d_2.p = null;
        AppUpdateManager.setUpdateAvailability(1);
        for (HttpServer server : servers) {
            server.stop(0);
        }
        servers.clear();
        // Replaces any URL left behind by an earlier serve call.
        AppConstants.dataUrl = "http://127.0.0.1:1/none.json";
        Phone.createProviders();
    }

    public static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what SplashActivity treats as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** Serves body with the status at AppConstants.dataUrl, on this machine; returns the URL. */
    public static String serve(int status, byte[] body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        servers.add(server);
        server.createContext("/", exchange -> {
            // Every path returns the same status and body, which lets a served URL also work as an
            // image address.
            exchange.sendResponseHeaders(status, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Overwrites dataUrl, so the last serve call before the activity starts decides what the
        // activity fetches.
        AppConstants.dataUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/data.json";
        return AppConstants.dataUrl;
    }

    public static void serve(JSONObject document) throws Exception {
        serve(200, document.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** A document with count greetings, alternating between the categories Family and Friends. */
    public static JSONObject document(int count) throws Exception {
        JSONArray quotes = new JSONArray();
        for (int i = 1; i <= count; i++) {
            // Odd ids go to Family and even ids to Friends, so document(5) gives three Family and
            // two Friends; image_author is the text null.
            quotes.put(new JSONObject().put("id", i).put("name_category", i % 2 == 1 ? "Family" : "Friends")
                    .put("author", "Author " + i).put("quotes", "Greeting number " + i).put("image_author", "null"));
        }
        JSONArray categories = new JSONArray()
                .put(new JSONObject().put("name_category", "Family"))
                .put(new JSONObject().put("name_category", "Friends"));
        return new JSONObject().put("Quotes", quotes).put("Categories", categories);
    }

    /** An Ads entry for the network with native rows on, both intervals 4 and keywords k1 to k5. */
    public static JSONObject ads(String network) throws Exception {
        JSONObject entry = new JSONObject();
        // Each of these keys gets an empty string, so the entry carries the full set of fields.
        for (String key : new String[] {"status_app", "link_redirect", "select_backup_ads", "backup_ads_banner",
                "backup_ads_intertitial", "backup_ads_natives", "open_ads_alien", "initialize_sdk",
                "initialize_sdk_backup_ads"}) {
            entry.put(key, "");
        }
        entry.put("select_main_ads", network).put("main_ads_banner", "banner-1")
                .put("main_ads_intertitial", "inter-1").put("main_ads_natives", "native-1")
                .put("open_ads_admob", "open-1").put("open_ads_max", "max-1")
                .put("on_off_native_listview", "1").put("interval_intertitial", 4).put("interval_native", 4);
        for (int i = 1; i <= 5; i++) {
            entry.put("high_paying_keyword_" + i, "k" + i);
        }
        return entry;
    }

    /** Opens the main screen on the served document and waits for its greetings and categories. */
    public static MainActivity openMain(JSONObject document) throws Exception {
        serve(document);
        MainActivity main = (MainActivity) Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // Fails the test here if the lists never fill, rather than leaving later assertions to
        // fail on empty views.
        if (!Phone.idleUntil(() -> main.quotesRecycler.getChildCount() > 0 && main.categoryRecycler.getChildCount() > 0)) {
            throw new AssertionError("the main screen did not fill");
        }
        return main;
    }

    /** Opens the main screen with no network, on the bundled greetings. */
    public static MainActivity offlineMain() throws Exception {
        offline();
        MainActivity main = (MainActivity) Phone.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // The result of the wait is ignored here, so an empty list shows up in the caller's own
        // assertions.
        Phone.idleUntil(() -> main.quotesRecycler.getChildCount() > 0);
        return main;
    }
}
