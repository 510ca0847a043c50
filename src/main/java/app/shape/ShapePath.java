/*
 * Records a piece of outline as drawing steps that can be replayed, while tracking its end point
 * and the shadow direction there. lineTo and addArc add the same step to both lists; closeShadow
 * adds a step to the shadow list only. setDefaults must be called first, because it clears both
 * lists and resets the end point that later steps measure from.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of outline in its own frame: lines and arcs from a start point, plus the operations that
 * draw its shadow. applyToPath appends it to a path through a matrix.
 */
public class ShapePath {
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    /** Direction of the shadow at the end of the piece, in degrees. */
    public float shadowAngle;
    public final List<PathOperation> operations = new ArrayList<>();
    public final List<PathOperation> shadowOperations = new ArrayList<>();

    /** Starts an empty piece at (0, startY) whose shadow points at shadowAngle turned by sweep. */
    public void setDefaults(float startY, float shadowAngle, float shadowSweep) {
        startX = 0;
        this.startY = startY;
        endX = 0;
        endY = startY;
        // Example: an angle of 300 with a sweep of 90 gives 390, which wraps to 30.
        this.shadowAngle = (shadowAngle + shadowSweep) % 360;
        operations.clear();
        shadowOperations.clear();
    }

    public void lineTo(float x, float y) {
        PathOperation line = path -> path.lineTo(x, y);
        operations.add(line);
        shadowOperations.add(line);
        // This uses the old end point, so it must run before endX and endY move. atan2 returns
        // -180 to 180, so the result falls between 90 and 450; a step along +x gives 270.
        shadowAngle = (float) Math.toDegrees(Math.atan2(y - endY, x - endX)) + 270;
        endX = x;
        endY = y;
    }

    /** Adds the arc of the oval from startAngle over sweepAngle degrees. */
    public void addArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle) {
        RectF oval = new RectF(left, top, right, bottom);
        PathOperation arc = path -> path.arcTo(oval, startAngle, sweepAngle, false);
        operations.add(arc);
        shadowOperations.add(arc);
        double end = Math.toRadians(startAngle + sweepAngle);
        // A 0..40 oval from 180 over 90 degrees ends at (20 + 20·cos 270°, 20 + 20·sin 270°) =
        // (20, 0), with a shadow angle of 270.
        endX = oval.centerX() + oval.width() / 2 * (float) Math.cos(end);
        endY = oval.centerY() + oval.height() / 2 * (float) Math.sin(end);
        shadowAngle = (startAngle + sweepAngle) % 360;
    }

    /** Turns the shadow at the end of the piece to angle, when it points elsewhere. */
    public void closeShadow(float angle) {
        if (angle != shadowAngle) {
            // The end point is copied into locals so the step keeps today's values after later
            // calls move endX and endY.
            float x = endX;
            float y = endY;
            shadowOperations.add(path -> path.lineTo(x, y));
            shadowAngle = angle;
        }
    }

    /** Appends the piece to path, mapping its frame through transform. */
    public void applyToPath(Matrix transform, Path path) {
        Matrix inverse = new Matrix();
        // Points already in the path are mapped into the piece's frame, the steps are replayed
        // there, and then everything is mapped forward again. Earlier points end where they were,
        // and the new steps land through transform.
        transform.invert(inverse);
        path.transform(inverse);
        for (PathOperation operation : operations) {
            operation.applyTo(path);
        }
        path.transform(transform);
    }

    /** One drawing step in the frame of the piece. */
    public interface PathOperation {
        void applyTo(Path path);
    }
}
