/*
 * Reads ad settings from the splash screen's ads response into static AdConfigValues fields, then
 * decides how the splash ends. For ADMOB or APPLOVIN-M it sets AlienOpenAds.p from the matching
 * open-ad id and gives AlienOpenAds.a_2.c a listener whose a() calls goToMain. Any other provider
 * goes to the main screen at once, and so does a parse failure.
 */
package app.handlers;

import com.android.volley.Response;
import com.aliendroid.alienads.AlienOpenAds;
import com.calberen.kataucapanidulfitri.ui.SplashActivity;

import config.AdConfigValues;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import t2.t2_2;

public final class SplashAdsResponseHandler implements Response.Listener<String> {
  private final SplashActivity activity;

  public SplashAdsResponseHandler(SplashActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onResponse(String response) {
    try {
      JSONObject root = new JSONObject(response);
      JSONArray adsArray = root.getJSONArray("Ads");
      // Every array item runs the whole body, so with two items the second overwrites the static
      // fields and the routing runs twice; an empty array sets nothing and never calls goToMain.
      for (int i = 0; i < adsArray.length(); i++) {
        JSONObject item = adsArray.getJSONObject(i);
        String appStatus = item.getString("status_app");
        String backupAppUrl = item.getString("link_redirect");
        // Values go straight into static fields, so if a later getString or getInt throws, the
        // fields written before it keep their new values.
        AdConfigValues.selectMainAds = item.getString("select_main_ads");
        String backupAds     = item.getString("select_backup_ads");
        AdConfigValues.mainAdsBanner = item.getString("main_ads_banner");
        AdConfigValues.mainAdsIntertitial = item.getString("main_ads_intertitial");
        AdConfigValues.mainAdsNatives = item.getString("main_ads_natives");
        String backupAdsBanner = item.getString("backup_ads_banner");
        String backupAdsInters = item.getString("backup_ads_intertitial");
        String backupAdsNative  = item.getString("backup_ads_natives");
        AdConfigValues.openAdsAdmob = item.getString("open_ads_admob");
        String openAlien       = item.getString("open_ads_alien");
        AdConfigValues.openAdsMax = item.getString("open_ads_max");
        AdConfigValues.onOffNativeListview = item.getString("on_off_native_listview");
        String initializeSdk  = item.getString("initialize_sdk");
        String initializeSdkBackup  = item.getString("initialize_sdk_backup_ads");
        // getInt throws JSONException for a value that is neither a number nor a numeric string,
        // and the catch then sends the splash to the main screen.
        AdConfigValues.intervalIntertitial = item.getInt("interval_intertitial");
        AdConfigValues.highPayingKeyword1 = item.getString("high_paying_keyword_1");
        AdConfigValues.highPayingKeyword2 = item.getString("high_paying_keyword_2");
        AdConfigValues.highPayingKeyword3 = item.getString("high_paying_keyword_3");
        AdConfigValues.highPayingKeyword4 = item.getString("high_paying_keyword_4");
        AdConfigValues.highPayingKeyword5 = item.getString("high_paying_keyword_5");
        AdConfigValues.intervalNative = item.getInt("interval_native");

        // Only ADMOB also makes the t2_2 call, and it runs before the open-ad step.
        if (Objects.requireNonNull(AdConfigValues.selectMainAds).equals("ADMOB")) {
          t2_2.c().d(activity, new i2.f_2());
        }

        // Open ads
        if (AdConfigValues.selectMainAds.equals("ADMOB")) {
          try {
            AlienOpenAds.p = AdConfigValues.openAdsAdmob;
          } catch (Exception e) {
            e.printStackTrace();
          }
          AlienOpenAds.a_2.c(activity, new SplashOpenAdListener(activity));
        }
        else if (AdConfigValues.selectMainAds.equals("APPLOVIN-M") ) {
          try {
            AlienOpenAds.p = AdConfigValues.openAdsMax;
          } catch (Exception e) {
            e.printStackTrace();
          }
          AlienOpenAds.a_2.c(activity, new SplashInterstitialListener(activity));
        }
        else {
          activity.goToMain();
        }
      }
    } catch (JSONException e) {
      activity.goToMain();
      e.printStackTrace();
    }
  }
}
