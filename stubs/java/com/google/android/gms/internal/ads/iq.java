/* Stand-in for the mobile ads SDK's native ad options. */
package com.google.android.gms.internal.ads;

import t2.s3_2;

public class iq {
    public final int version;
    public final s3_2 videoOptions;

    /**
     * Stores version and video options only; other arguments are ignored.
     */
    public iq(int version, boolean returnUrlsForImageAssets, int imageOrientation,
            boolean requestMultipleImages, int adChoicesPlacement, s3_2 videoOptions,
            boolean customMuteThisAdRequested, int mediaAspectRatio, int swipeGestureDirection,
            boolean swipeToClickEnabled, int maxCustomClickGestureCount) {
        this.version = version;
        this.videoOptions = videoOptions;
    }
}
