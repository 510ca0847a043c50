/*
 * Pairs a list of shadow steps with the matrix that maps them out of a piece's own frame.
 */
package app.shape;

import android.graphics.Matrix;

import java.util.List;

/** The shadow steps of one side or corner, with the matrix that places them. */
public class ShadowPathOperation {
    public final List<ShapePath.PathOperation> operations;
    public final Matrix matrix;

    public ShadowPathOperation(List<ShapePath.PathOperation> operations, Matrix matrix) {
        this.operations = operations;
        this.matrix = matrix;
    }
}
