/* Stand-in for the mobile ads SDK's wrapper of a native ad listener. */
package com.google.android.gms.internal.ads;

import m2.OnNativeAdLoadedListener;

public class j00 {
    public final OnNativeAdLoadedListener a;

    public j00(OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
