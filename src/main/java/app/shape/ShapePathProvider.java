/*
 * Builds a closed outline for a rectangle whose four sides and the joins between them are drawn by
 * treatments from a ShapeAppearanceModel. calculatePath works in two passes. The first asks each
 * EdgeTreatment for a local path, places it with a translate-and-rotate matrix at a bounds corner,
 * and places a join matrix at that path's mapped end. The second stitches the sides into the
 * output path, lets the edge-shadow treatments draw each join, and unions any separated joins back
 * in. All working paths, points and matrices are fields reused on every call, so calls on one
 * instance must not overlap.
 */
package app.shape;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import app.treatment.EdgeTreatment;

import java.util.ArrayList;

public final class ShapePathProvider {

    /**
     * Holder idiom: the shared instance is created when Holder is first accessed, and the JVM runs
     * that class initialisation once.
     */
    public static final class Holder {
        public static final ShapePathProvider instance = new ShapePathProvider();
    }

    /**
     * The constructor fixes this to true, so only the intersection tests decide whether a join
     * goes into cornerPath.
     */
    public final boolean clipInterior;

    /**
     * Slots 0 to 3 follow calculatePath's side order; every slot is refilled, and every matrix
     * reset, on each call.
     */
    public final ShapePath[] edgePaths;
    public final Matrix[] edgeMatrices;
    public final Matrix[] cornerMatrices;

    public final PointF tempPoint = new PointF();
    /**
     * Collects join pieces that touch a side outline; it is closed and unioned into the output at
     * the end of calculatePath.
     */
    public final Path cornerPath = new Path();
    public final Path edgeClipPath = new Path();

    /**
     * Scratch piece that each join's edge-shadow treatment fills after setDefaults clears it.
     */
    public final ShapePath shadowEdge = new ShapePath();
    public final float[] tempPoints = new float[2];
    public final float[] tempPoints2 = new float[2];

    public final Path shadowPath = new Path();

    public final Path boundsPath = new Path();

    public ShapePathProvider() {
        this.clipInterior = true;
        edgePaths = new ShapePath[4];
        edgeMatrices = new Matrix[4];
        cornerMatrices = new Matrix[4];
        for (int i = 0; i < 4; i++) {
            edgePaths[i] = new ShapePath();
            edgeMatrices[i] = new Matrix();
            cornerMatrices[i] = new Matrix();
        }
    }

    /**
     * Rewinds path and writes the whole outline into it; every corner, edge and edge-shadow
     * treatment in the model must be non-null. A null shadowCallback records no shadow operations
     * but leaves the geometry unchanged.
     */
    public final void calculatePath(
            ShapeAppearanceModel shapeAppearanceModel,
            float interpolation,
            RectF bounds,
            ShadowedShapeDrawable.ShadowCallback shadowCallback,
            Path path) {
        path.rewind();
        cornerPath.rewind();
        edgeClipPath.rewind();
        edgeClipPath.addRect(bounds, Path.Direction.CW);

        for (int index = 0; index < 4; index++) {
            CornerTreatment cornerTreatment;
            EdgeTreatment edgeTreatment;

            // Pick the treatments for the current side
            switch (index) {
                case 1:
                    cornerTreatment = shapeAppearanceModel.bottomRightCorner;
                    edgeTreatment = shapeAppearanceModel.rightEdge;
                    break;
                case 2:
                    cornerTreatment = shapeAppearanceModel.bottomLeftCorner;
                    edgeTreatment = shapeAppearanceModel.bottomEdge;
                    break;
                case 3:
                    cornerTreatment = shapeAppearanceModel.topLeftCorner;
                    edgeTreatment = shapeAppearanceModel.leftEdge;
                    break;
                case 0:
                default:
                    cornerTreatment = shapeAppearanceModel.topRightCorner;
                    edgeTreatment = shapeAppearanceModel.topEdge;
                    break;
            }

            // The side is built in local coordinates and placed afterwards by edgeMatrices[index];
            // its corner size comes from the corner treatment paired with this index.
            edgeTreatment.getEdgePath(
                    interpolation, cornerTreatment.getCornerSize(bounds), edgePaths[index]);
            // Gives 90, 180, 270 and 0 degrees for indices 0 to 3.
            float edgeAngle = (index + 1) % 4 * 90;
            edgeMatrices[index].reset();
            // Origin of the side in the bounds
            switch (index) {
                case 1:
                    tempPoint.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    tempPoint.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    tempPoint.set(bounds.left, bounds.top);
                    break;
                case 0:
                default:
                    tempPoint.set(bounds.right, bounds.top);
                    break;
            }
            edgeMatrices[index].setTranslate(tempPoint.x, tempPoint.y);
            // Rotate, then translate: for index 0 a local point (x, 0) becomes (0, x) and lands at
            // (right, top + x), running down from the top-right point. Index 1 runs left along the
            // bottom, 2 up the left and 3 right along the top, a clockwise loop on screen.
            edgeMatrices[index].preRotate(edgeAngle);

            ShapePath edgePath = edgePaths[index];

            tempPoints[0] = edgePath.endX;
            tempPoints[1] = edgePath.endY;
            edgeMatrices[index].mapPoints(tempPoints);
            cornerMatrices[index].reset();
            // The join starts where this side's path ends and keeps the side's direction.
            cornerMatrices[index].setTranslate(tempPoints[0], tempPoints[1]);
            cornerMatrices[index].preRotate(edgeAngle);
        }

        // This pass needs every matrix from the first pass, because each side also maps the next
        // side's start point.
        for (int index = 0; index < 4; index++) {
            ShapePath edgePath = edgePaths[index];

            tempPoints[0] = edgePath.startX;
            tempPoints[1] = edgePath.startY;
            edgeMatrices[index].mapPoints(tempPoints);

            if (index == 0) {
                // The first side opens the contour; each later side draws a straight line from the
                // previous join's end to its own start.
                path.moveTo(tempPoints[0], tempPoints[1]);
            } else {
                path.lineTo(tempPoints[0], tempPoints[1]);
            }

            edgePaths[index].applyToPath(edgeMatrices[index], path);
            if (shadowCallback != null) {
                ShadowedShapeDrawable drawable = shadowCallback.drawable;
                // Flags 0 to 3 are cleared for sides here and 4 to 7 for joins below.
                drawable.shadowFlags.set(index, false);
                edgePath.closeShadow(edgePath.shadowAngle);
                // Copies are stored because the next call refills edgeMatrices and edgePaths; new
                // ArrayList copies the list but not the operation objects in it.
                Matrix matrix = new Matrix(edgeMatrices[index]);
                ArrayList operations = new ArrayList<>(edgePath.shadowOperations);
                drawable.edgeShadowOperations[index] = new ShadowPathOperation(operations, matrix);
            }

            // Wraps 3 back to 0, so the last join reaches toward the first side's start.
            int nextIndex = (index + 1) % 4;

            tempPoints[0] = edgePath.endX;
            tempPoints[1] = edgePath.endY;
            edgeMatrices[index].mapPoints(tempPoints);
            tempPoints2[0] = edgePaths[nextIndex].startX;
            tempPoints2[1] = edgePaths[nextIndex].startY;
            // Example: an end at (100, 40) and a next start at (60, 0) give hypot 56.5685, minus
            // 0.001, about 56.5675; any gap under 0.001 becomes 0.
            edgeMatrices[nextIndex].mapPoints(tempPoints2);

            // Distance between the end of this side and the start of the next one
            float shadowInterval =
                    Math.max(
                            (float) Math.hypot(tempPoints[0] - tempPoints2[0], tempPoints[1] - tempPoints2[1])
                                    - 0.001f,
                            0.0f);

            float interpolatedDistance;
            tempPoints[0] = edgePath.endX;
            tempPoints[1] = edgePath.endY;
            edgeMatrices[index].mapPoints(tempPoints);
            // Example with bounds 0 to 200 by 0 to 100: index 3 ending at (170, 0) gives |100 -
            // 170| = 70; index 0 ending at (200, 20) gives |50 - 20| = 30.
            if (index == 1 || index == 3) {
                // Left and right sides measure along x, the others along y
                interpolatedDistance = Math.abs(bounds.centerX() - tempPoints[0]);
            } else {
                interpolatedDistance = Math.abs(bounds.centerY() - tempPoints[1]);
            }

            // Clears the piece left by the previous side before this side's treatment fills it.
            shadowEdge.setDefaults(0f, 270f, 0f);

            (index == 1 ? shapeAppearanceModel.rightEdgeShadow
                    : index == 2 ? shapeAppearanceModel.bottomEdgeShadow
                    : index == 3 ? shapeAppearanceModel.leftEdgeShadow
                    : shapeAppearanceModel.topEdgeShadow)
                    .getShadowPath(shadowInterval, interpolatedDistance, interpolation, shadowEdge);

            // shadowPath holds the join in bounds coordinates for the tests against this side and
            // the next one.
            shadowPath.reset();
            shadowEdge.applyToPath(cornerMatrices[index], shadowPath);
            if (clipInterior
                    && (intersectsEdge(shadowPath, index) || intersectsEdge(shadowPath, nextIndex))) {
                shadowPath.op(shadowPath, edgeClipPath, Path.Op.DIFFERENCE);

                tempPoints[0] = shadowEdge.startX;
                tempPoints[1] = shadowEdge.startY;
                cornerMatrices[index].mapPoints(tempPoints);
                // A join that touches a side becomes its own contour in cornerPath, starting at
                // its mapped start point, instead of continuing the outline.
                cornerPath.moveTo(tempPoints[0], tempPoints[1]);
                shadowEdge.applyToPath(cornerMatrices[index], cornerPath);
            } else {
                // Otherwise the join continues the outline directly from this side's end.
                shadowEdge.applyToPath(cornerMatrices[index], path);
            }

            if (shadowCallback != null) {
                ShadowedShapeDrawable drawable = shadowCallback.drawable;
                drawable.shadowFlags.set(index + 4, false);
                shadowEdge.closeShadow(shadowEdge.shadowAngle);
                Matrix matrix = new Matrix(cornerMatrices[index]);
                ArrayList operations = new ArrayList<>(shadowEdge.shadowOperations);
                drawable.cornerShadowOperations[index] = new ShadowPathOperation(operations, matrix);
            }
        }

        path.close();
        cornerPath.close();

        // Merge the clipped corner shadows into the path, if there are any
        if (!cornerPath.isEmpty()) {
            // The union merges the separate join contours with the closed outline; it is skipped
            // when no join went there.
            path.op(cornerPath, Path.Op.UNION);
        }
    }

    /**
     * Leaves shadowPath as it is, so the next side can test the same piece. Returns true exactly
     * when its intersection with this side's outline has bounds of positive width and height.
     */
    public final boolean intersectsEdge(Path shadowPath, int index) {
        // boundsPath is shared scratch, so it is cleared before this side's outline is drawn into
        // it.
        boundsPath.reset();
        edgePaths[index].applyToPath(edgeMatrices[index], boundsPath);
        RectF shadowBounds = new RectF();
        shadowPath.computeBounds(shadowBounds, true);
        boundsPath.computeBounds(shadowBounds, true);
        Path intersection = new Path();
        intersection.op(shadowPath, boundsPath, Path.Op.INTERSECT);
        // Only this last computeBounds decides the result; the two earlier calls filled the same
        // RectF and are overwritten.
        intersection.computeBounds(shadowBounds, true);
        // Example: intersection bounds 0.5 wide and 3 tall are not empty, so the result is true
        // even though the width is under 1; bounds 0 wide give false.
        return !shadowBounds.isEmpty() || shadowBounds.width() > 1f && shadowBounds.height() > 1f;
    }

}
