/* Stand-in for the mobile ads SDK's video options. */
package com.google.android.gms.ads;

public class VideoOptions {
    public final boolean startMuted;

    public VideoOptions(Builder builder) {
        startMuted = builder.startMuted;
    }

    /** Builds video options. */
    public static class Builder {
        public boolean startMuted = true;
    }
}
