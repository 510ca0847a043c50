/* Stand-in for the mobile ads SDK's holder of its client utility. */
package com.google.android.gms.internal.ads;

public class n60 {
    public static final lq1 b = new lq1();
}
