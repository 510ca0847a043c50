/*
 * Holds one corner radius and clamps it to the drawing bounds each time it is asked.
 */
package app.shape;

import android.graphics.RectF;

/** The size of a rounded corner, at most half the shorter side of the bounds. */
public class CornerTreatment {
    public final float size;

    public CornerTreatment(float size) {
        this.size = size;
    }

    public float getCornerSize(RectF bounds) {
        // A size of 80 in a 200 by 100 box gives min(80, 50) = 50.
        return Math.min(size, Math.min(bounds.width(), bounds.height()) / 2);
    }
}
