/* Stand-in for the mobile ads SDK's client utility. */
package com.google.android.gms.internal.ads;

public class lq1 {
}
