/*
 * Robolectric tests, using native graphics, of ShapePathProvider drawing a 200 by 100 rectangle,
 * through either the shared instance or a new one. outline builds the path, asserts that its
 * bounds are exactly the rectangle, and fills a Region from it that can be probed point by point.
 * The tests cover square and rounded corners, how shadow pieces are checked against each side, and
 * the callback that fills ShadowedShapeDrawable.
 */
package app.shape;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShapePathProviderTest {
    private static Region outline(float cornerSize, ShadowedShapeDrawable.ShadowCallback callback) {
        Path path = new Path();
        ShapePathProvider.Holder.instance.calculatePath(
                new ShapeAppearanceModel(cornerSize), 1f, new RectF(0, 0, 200, 100), callback, path);
        RectF bounds = new RectF();
        path.computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 200, 100), bounds);
        Region region = new Region();
        // The clip reaches 10 past each side, so any overshoot beyond the rectangle would show in
        // the region's bounds.
        region.setPath(path, new Region(-10, -10, 210, 110));
        return region;
    }

    @Test
    public void outlineFillsTheBoundsAndRoundsItsCorners() {
        Region square = outline(0, null);
        assertEquals(new Rect(0, 0, 200, 100), square.getBounds());
        assertTrue(square.contains(100, 50));
        assertTrue(square.contains(2, 2));

        Region rounded = outline(20, null);
        assertEquals(new Rect(0, 0, 200, 100), rounded.getBounds());
        assertTrue(rounded.contains(100, 50));
        assertTrue(rounded.contains(20, 2));
        // (2, 2) is about 25.5 from the arc centre (20, 20), outside the radius of 20; (20, 2) is
        // only 18 away. (197, 97) lies about 24 from (180, 80).
        assertFalse(rounded.contains(2, 2));
        assertFalse(rounded.contains(197, 97));
    }

    @Test
    public void shadowPieceClearOfOneSideIsStillTestedAgainstTheNext() {
        ShapePathProvider provider = new ShapePathProvider();
        provider.calculatePath(new ShapeAppearanceModel(20), 1f, new RectF(0, 0, 200, 100), null, new Path());
        Path piece = new Path();
        // This 15 by 15 square sits in the bottom-right corner; it is expected to miss side 0 but
        // touch side 1, so each side must be tested on its own.
        piece.addRect(185, 85, 200, 100, Path.Direction.CW);
        assertFalse(provider.intersectsEdge(piece, 0));
        assertTrue(provider.intersectsEdge(piece, 1));
    }

    @Test
    public void everySideAndCornerGetsItsShadowOperation() {
        ShadowedShapeDrawable drawable = new ShadowedShapeDrawable();
        outline(20, new ShadowedShapeDrawable.ShadowCallback(drawable));
        // Empty flags mean every side and every corner was reported through the callback.
        assertTrue(drawable.shadowFlags.isEmpty());
        for (int i = 0; i < 4; i++) {
            assertNotNull(drawable.edgeShadowOperations[i]);
            assertFalse(drawable.cornerShadowOperations[i].operations.isEmpty());
        }
    }
}
