/*
 * Checks how Shape's constructor lays out strands, using two 4x4 squares side by side given radius
 * 2. Strands are moved so the shape's centre is the origin, and scaled so the wider side of the
 * whole shape becomes 2 across. A second test checks that advance turns every strand by speed
 * times time.
 */
package app.level;

import static org.junit.Assert.assertEquals;

import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Vector2;

import org.junit.Test;

public class ShapeTest {

    static void assertRect(Rect2 r, float x, float y, float w, float h) {
        assertEquals(x, r.lowerLeft.x, 1e-4f);
        assertEquals(y, r.lowerLeft.y, 1e-4f);
        assertEquals(w, r.width, 1e-4f);
        assertEquals(h, r.height, 1e-4f);
    }

    static Shape twoSquares() {
        // Together 8 by 4, so the centre is (4, 2) and the scale factor is 2 / 8.
        return new Shape(2, new ThemeColor[]{ThemeColor.RED, ThemeColor.BLUE},
                GeometryUtils.pointsFromFloats(new float[]{0, 0, 4, 0, 4, 4, 0, 4}),
                GeometryUtils.pointsFromFloats(new float[]{4, 0, 8, 0, 8, 4, 4, 4}));
    }

    @Test
    public void constructorCentresAndScalesStrandsToTheRadius() {
        Shape shape = twoSquares();

        // centre (4, 2); the wider side, 8, becomes the radius 2
        assertEquals(4, shape.centre.x, 1e-6f);
        assertEquals(2, shape.centre.y, 1e-6f);
        Polyline left = shape.strands.get(0);
        Vector2 corner = left.getPoints().get(0);
        // Corner (0, 0) minus centre (4, 2) gives (-4, -2); times 0.25 that is (-1, -0.5).
        assertEquals(-1, corner.x, 1e-6f);
        assertEquals(-0.5f, corner.y, 1e-6f);
        assertEquals(ThemeColor.BLUE, shape.strands.get(1).color);
        assertEquals(2, left.getOutlines().size());
        assertRect(left.bounds, -1, -0.5f, 1, 1);
        assertRect(shape.strands.get(1).bounds, 0, -0.5f, 1, 1);
        assertRect(shape.bounds, -1, -0.5f, 2, 1);
    }

    @Test
    public void advanceWithASpeedTurnsTheStrands() {
        Shape shape = twoSquares();
        shape.setSpeed(90);

        shape.advance(0.5f);

        // 90 times 0.5 s gives 45.
        assertEquals(45, shape.travel, 0);
        for (Polyline strand : shape.strands) {
            // the turn the renderer and the cutter read
            assertEquals(45, strand.scale, 0);
            // a unit square turned by 45 degrees spans its diagonal
            assertEquals(Math.sqrt(2), strand.bounds.width, 1e-4);
        }
    }
}
