/* Stand-in for the mobile ads SDK's native ad: its listener receives the view of a loaded native ad. */
package com.google.android.gms.ads.nativead;

import android.view.View;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        /**
         * The SDK's listener receives a NativeAd, not a View.
         */
        void onNativeAdLoaded(View adView);
    }
}
