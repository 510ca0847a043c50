package ads;

import m2.h_2;

/** The banner of the main screen; each onCreate replaces it. */
public class BannerAd {
    public static h_2 adView;
}
