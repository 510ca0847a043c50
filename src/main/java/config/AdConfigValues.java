/*
 * Mutable static fields shared across the process. Readers see whatever was written last, and
 * Fixtures.reset puts several of them back to these values between tests.
 */
package config;

/**
 * Ad settings for this process. SplashAdsResponseHandler fills them from the Ads entry of the data
 * document; the defaults keep the app working when no settings arrived.
 */
public class AdConfigValues {
    public static String selectMainAds = "";
    public static String mainAdsBanner = "";
    public static String mainAdsIntertitial = "";
    public static String mainAdsNatives = "";
    public static String openAdsAdmob = "";
    public static String openAdsMax = "";
    /**
     * Kept as a string; AdsTest sets it to "1" to turn on native rows.
     */
    public static String onOffNativeListview = "0";
    public static int intervalIntertitial = 3;
    /**
     * With 4, AdsTest expects an ad row after every four greetings: rows 4 and 9 out of ten.
     */
    public static int intervalNative = 4;
    /**
     * With an interval of 1, MainActivityTest sees 1 after the first pick and 0 after the second,
     * which also shows the interstitial.
     */
    public static int interstitialCounter = 0;
    public static String highPayingKeyword1 = "";
    public static String highPayingKeyword2 = "";
    public static String highPayingKeyword3 = "";
    public static String highPayingKeyword4 = "";
    public static String highPayingKeyword5 = "";
    public static String testDevice1 = "";
    public static String testDevice2 = "";
    public static String testDevice3 = "";
    public static String testDevice4 = "";
    public static String testDevice5 = "";
}
