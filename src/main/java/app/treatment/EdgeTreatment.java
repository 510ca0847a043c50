/*
 * Supplies the default geometry for a side: its corner arc, in ShapePath's frame, and its straight
 * shadow run.
 */
package app.treatment;

import app.shape.ShapePath;

/**
 * Draws the pieces of one side in the frame of its corner, whose x axis runs along the outline:
 * the rounded corner, and the straight side that follows it.
 */
public class EdgeTreatment {
    /** A quarter arc from (0, size) to (size, 0), scaled by interpolation. */
    public void getEdgePath(float interpolation, float cornerSize, ShapePath shapePath) {
        // An interpolation of 0.5 on a radius of 20 gives size 10, so the piece runs from (0, 10)
        // to (10, 0).
        float size = cornerSize * interpolation;
        shapePath.setDefaults(size, 180, 0);
        // At size 0 no arc is added, which leaves an empty piece at the origin with a shadow angle
        // of 180.
        if (size > 0) {
            shapePath.addArc(0, 0, 2 * size, 2 * size, 180, 90);
        }
    }

    /** A straight side of the given length from the frame's origin. */
    public void getShadowPath(float length, float center, float interpolation, ShapePath shapePath) {
        // The line starts from wherever earlier calls left shapePath's end point.
        shapePath.lineTo(length, 0);
    }
}
