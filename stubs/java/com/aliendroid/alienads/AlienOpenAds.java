/* Stand-in for the open-ad library: the open ad's flow ends at once and its listener runs. */
package com.aliendroid.alienads;

import android.app.Activity;
import android.util.Log;

public class AlienOpenAds {
    /** The open ad's unit id. */
    public static String p;

    /** Shows an open ad. */
    public static class a_2 {
        public static void c(Activity activity, b_2 listener) {
            Log.i("Ads", "open ad " + p + " not filled");
            listener.a();
        }
    }

    /** Hears the end of the open ad's flow. */
    public interface b_2 {
        void a();
    }
}
