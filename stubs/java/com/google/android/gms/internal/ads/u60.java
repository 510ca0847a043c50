/* Stand-in for the mobile ads SDK's logger. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public class u60 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
