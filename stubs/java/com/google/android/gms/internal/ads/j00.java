/* Stand-in for the mobile ads SDK's wrapper of a native ad listener. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public class j00 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public j00(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
