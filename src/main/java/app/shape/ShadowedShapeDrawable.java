/*
 * Shadow results for one shape: two arrays of four slots, filled in through ShadowCallback, and
 * eight pending flags that all start set.
 */
package app.shape;

import java.util.BitSet;

/**
 * Shadow state of a shape: the shadow steps of its four sides and four corners, and a flag for
 * each (sides 0-3, corners 4-7) that is set until its steps are computed.
 */
public class ShadowedShapeDrawable {
    public final BitSet shadowFlags = new BitSet(8);
    public final ShadowPathOperation[] edgeShadowOperations = new ShadowPathOperation[4];
    public final ShadowPathOperation[] cornerShadowOperations = new ShadowPathOperation[4];

    public ShadowedShapeDrawable() {
        // set(0, 8) sets bits 0 to 7; ShapePathProviderTest expects every bit to be cleared once
        // the outline has been computed.
        shadowFlags.set(0, 8);
    }

    /** Hands the computed shadow steps to a drawable. */
    public static class ShadowCallback {
        public final ShadowedShapeDrawable drawable;

        public ShadowCallback(ShadowedShapeDrawable drawable) {
            this.drawable = drawable;
        }
    }
}
