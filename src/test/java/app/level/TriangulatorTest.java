/*
 * Checks Triangulator.triangulate by what any correct answer must hold, not by exact triangles.
 * There are n - 2 triangles. Their areas sum to the polygon's shoelace area. Every corner comes
 * from the input.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.eltetix.colorcut.Engine.Vector2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class TriangulatorTest {

    static double area(double ax, double ay, double bx, double by, double cx, double cy) {
        // Half the absolute cross product of ab and ac.
        return Math.abs((bx - ax) * (cy - ay) - (cx - ax) * (by - ay)) / 2;
    }

    static void assertTriangulates(float... xy) {
        ArrayList<Vector2> polygon = GeometryUtils.pointsFromFloats(xy);
        int n = polygon.size();
        double expected = 0;
        for (int i = 0; i < n; i++) {
            Vector2 p = polygon.get(i), q = polygon.get((i + 1) % n);
            // Shoelace term; the sign depends on winding, hence the abs below.
            expected += (p.x * q.y - q.x * p.y) / 2;
        }

        List<Edge> triangles = Triangulator.triangulate(polygon);

        assertEquals(n - 2, triangles.size());
        double sum = 0;
        for (Edge e : triangles) {
            Point[] t = e.points;
            sum += area(t[0].getX(), t[0].getY(), t[1].getX(), t[1].getY(), t[2].getX(), t[2].getY());
            for (Point p : t) {
                boolean input = false;
                // Exact float match: corners must be input values, not new ones.
                for (Vector2 v : polygon) input |= v.x == p.getX() && v.y == p.getY();
                assertTrue(p + " is not a corner of the input", input);
            }
        }
        assertEquals(Math.abs(expected), sum, 1e-6);
    }

    @Test
    public void triangulatesConvexAndConcavePolygons() {
        // A convex pentagon needs 3 triangles.
        assertTriangulates(0, 0, 2, 0, 3, 2, 1, 3, -1, 2);
        // a U: a fan from any corner would cover the notch
        assertTriangulates(0, 0, 3, 0, 3, 3, 2, 3, 2, 1, 1, 1, 1, 3, 0, 3);
    }
}
