/*
 * Describes a rounded rectangle: one radius, copied into four CornerTreatment objects, plus eight
 * default EdgeTreatment objects for the sides and their shadows.
 */
package app.shape;

import app.treatment.EdgeTreatment;

/** Four rounded corners of one size with their sides. */
public class ShapeAppearanceModel {
    public final CornerTreatment topLeftCorner;
    public final CornerTreatment topRightCorner;
    public final CornerTreatment bottomRightCorner;
    public final CornerTreatment bottomLeftCorner;
    /**
     * Every side uses the plain EdgeTreatment, so each one draws a quarter arc and then a straight
     * run; models differ only in cornerSize.
     */
    public final EdgeTreatment topEdge = new EdgeTreatment();
    public final EdgeTreatment rightEdge = new EdgeTreatment();
    public final EdgeTreatment bottomEdge = new EdgeTreatment();
    public final EdgeTreatment leftEdge = new EdgeTreatment();
    public final EdgeTreatment topEdgeShadow = new EdgeTreatment();
    public final EdgeTreatment rightEdgeShadow = new EdgeTreatment();
    public final EdgeTreatment bottomEdgeShadow = new EdgeTreatment();
    public final EdgeTreatment leftEdgeShadow = new EdgeTreatment();

    /**
     * A cornerSize of 0 gives square corners, which ShapePathProviderTest checks.
     */
    public ShapeAppearanceModel(float cornerSize) {
        topLeftCorner = new CornerTreatment(cornerSize);
        topRightCorner = new CornerTreatment(cornerSize);
        bottomRightCorner = new CornerTreatment(cornerSize);
        bottomLeftCorner = new CornerTreatment(cornerSize);
    }
}
