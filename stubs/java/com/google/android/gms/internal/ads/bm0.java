/* Stand-in for the store library's context holder that the update component is built from. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public class bm0 {
    public final Context a;

    public bm0(Context context) {
        a = context;
    }
}
