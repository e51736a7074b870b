/*
 * Unit tests for the sweep helpers. AdvancingFront lookups run on a hand-linked chain of
 * FrontNodes. The Geometry tests cover the orientation predicate and the in-circle test.
 * Point.deduplicate is checked for keeping the first instance of equal points.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SweepHelpersTest {

    static Point2 p(double x, double y) {
        return new Point2(x, y);
    }

    @Test
    public void advancingFrontLocatesNodesAndPoints() {
        // x: 0, 1, 2, 2, 4 from head to tail
        FrontNode[] n = {new FrontNode(p(0, 0)), new FrontNode(p(1, 1)), new FrontNode(p(2, 0)),
                new FrontNode(p(2, 1)), new FrontNode(p(4, 0))};
        // Both prev and next are linked; the front only receives the head and tail.
        for (int i = 1; i < n.length; i++) {
            n[i - 1].next = n[i];
            n[i].prev = n[i - 1];
        }
        AdvancingFront front = new AdvancingFront(n[0], n[4]);

        // y is ignored. x 1.5 falls between the nodes at x 1 and x 2, so the node to its left is
        // returned; x -1 and 5 lie outside the front.
        assertSame(n[1], front.locatePoint(p(1.5, 5)));
        assertSame(n[0], front.locatePoint(p(0.5, 5)));
        assertNull(front.locatePoint(p(-1, 0)));
        assertNull(front.locatePoint(p(5, 0)));

        // Found by its own instance.
        assertSame(n[3], front.locateNode(n[3].getPoint()));
        // same x as the cached node: its neighbours are tried
        assertSame(n[2], front.locateNode(n[2].getPoint()));
        // an equal point that is not the node's own instance
        assertThrows(RuntimeException.class, () -> front.locateNode(p(2, 0)));
    }

    @Test
    public void orientationAndCircleTest() {
        // The turn from (0,0) to (1,0) to (0,1) is counterclockwise, and the reversed order is
        // clockwise.
        assertEquals(Geometry.Orientation.CCW, Geometry.orientation(p(0, 0), p(1, 0), p(0, 1)));
        assertEquals(Geometry.Orientation.CW, Geometry.orientation(p(0, 1), p(1, 0), p(0, 0)));
        assertEquals(Geometry.Orientation.Collinear, Geometry.orientation(p(0, 0), p(1, 1), p(2, 2)));
        // Cross product (1)(1e-13) - (2)(0) = 1e-13, which is still taken as collinear.
        assertEquals(Geometry.Orientation.Collinear, Geometry.orientation(p(0, 0), p(1, 0), p(2, 1e-13)));

        // circle through a, b, c: centre (1, 1), radius sqrt 2
        Point2 a = p(0, 0), b = p(2, 0), c = p(0, 2);
        assertTrue(Geometry.containsPoint(a, b, c, p(0.5, 0.5)));
        // beyond bc, still in the circle: bc is not tested
        assertTrue(Geometry.containsPoint(a, b, c, p(1.9, 1.9)));
        // (2, 2) is exactly sqrt 2 from the centre, on the circle, and counts as outside.
        assertFalse(Geometry.containsPoint(a, b, c, p(2, 2)));
        // in the circle but right of ab
        assertFalse(Geometry.containsPoint(a, b, c, p(0.5, -0.1)));
    }

    @Test
    public void deduplicateKeepsTheFirstInstance() {
        Point2 first = p(1, 2);
        List<Point> points = new ArrayList<>(Arrays.asList(first, p(3, 4), p(1, 2)));
        Map<Point, Point> map = new HashMap<>();

        Point.deduplicate(map, points);

        // The third element is replaced by the first instance.
        assertSame(first, points.get(2));
        // Two distinct points are left as keys.
        assertEquals(2, map.size());
    }
}
