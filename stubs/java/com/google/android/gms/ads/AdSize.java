/* Stand-in for the mobile ads SDK's ad size. */
package com.google.android.gms.ads;

public class AdSize {
    /** The fixed size used when the screen cannot be measured. */
    public static final AdSize FULL_BANNER = new AdSize(468, 60);

    public final int width;
    public final int height;
    /** Whether the size adapts to the screen. */
    public boolean adaptive;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
