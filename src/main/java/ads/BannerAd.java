/*
 * Holds the one banner view in a static field that any class in the process can read.
 */
package ads;

import com.google.android.gms.ads.AdView;

/** The banner of the main screen; each onCreate replaces it. */
public class BannerAd {
    public static AdView adView;
}
