/*
 * Checks Camera2D's touch-to-world mapping and OverlapTester's boundary cases under Robolectric,
 * which supplies a real laid-out View. assertWorld runs touchToWorld on a vector, which changes
 * that vector in place, and compares the result with the expected world point.
 */
package com.eltetix.colorcut.Engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GeometryTest {

    static void assertWorld(Camera2D camera, float px, float py, float wx, float wy) {
        Vector2 touch = new Vector2(px, py);
        camera.touchToWorld(touch);
        assertEquals(wx, touch.x, 0.001f);
        assertEquals(wy, touch.y, 0.001f);
    }

    @Test
    public void touchToWorldMapsTheViewOntoTheFrustum() {
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 320, 480);
        // With a 320x480 view and a 10x15 frustum, pixel y grows downward and world y grows
        // upward: pixel (0,0) is world (0,15), and the centre (160,240) is (5,7.5).
        Camera2D camera = new Camera2D(view, 10, 15);
        assertWorld(camera, 0, 0, 0, 15);
        assertWorld(camera, 320, 480, 10, 0);
        assertWorld(camera, 160, 240, 5, 7.5f);

        camera.position.set(20, 30);
        camera.zoom = 2;
        // The view centre maps to the camera position; zoom 2 doubles the half-frustum, so pixel
        // (0,0) gives 20-5*2=10 and 30+7.5*2=45.
        assertWorld(camera, 160, 240, 20, 30);
        assertWorld(camera, 0, 0, 10, 45);
        assertWorld(camera, 320, 480, 30, 15);
    }

    @Test
    public void overlapEdgeCases() {
        Rect2 unit = new Rect2(0, 0, 1, 1);
        // A point on the far corner counts as inside, so the point test includes its edges.
        assertTrue(OverlapTester.pointInRectangle(unit, new Vector2(1, 1)));
        assertFalse(OverlapTester.pointInRectangle(unit, new Vector2(1.01f, 0.5f)));
        // Rectangles that only share the edge x=1 do not overlap, so the rectangle test is strict.
        assertFalse(OverlapTester.overlapRectangles(unit, new Rect2(1, 0, 1, 1)));
        assertTrue(OverlapTester.overlapRectangles(unit, new Rect2(0.99f, 0.99f, 1, 1)));
        // A circle beside the corner: its box overlaps the rectangle, the circle itself does not.
        assertFalse(OverlapTester.overlapCircleRectangle(new Body(1.5f, 1.5f, 0.6f), unit));
        // The corner (1,1) lies about 0.707 from the centre (1.5,1.5), so 0.8 reaches it while 0.6
        // did not.
        assertTrue(OverlapTester.overlapCircleRectangle(new Body(1.5f, 1.5f, 0.8f), unit));
        assertTrue(OverlapTester.overlapCircleRectangle(new Body(0.5f, 0.5f, 0.1f), unit));
    }
}
