/*
 * Copies each prepared Point2 into a poly2tri PolygonPoint, runs poly2tri on the polygon those
 * corners outline, then maps every resulting triangle's corners back to the caller's own Point2
 * objects to build Edge records. The points must be in outline order, since they are read as one
 * polygon boundary.
 */
package app.level;

import org.poly2tri.Poly2Tri;
import org.poly2tri.geometry.polygon.Polygon;
import org.poly2tri.geometry.polygon.PolygonPoint;
import org.poly2tri.triangulation.TriangulationPoint;
import org.poly2tri.triangulation.delaunay.DelaunayTriangle;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Constrained Delaunay sweep over the prepared points taken as one polygon, done by poly2tri.
 */
public class DTSweep {

    /**
     * Adds one Edge per triangle to the input's edges, with the input's own points as corners.
     */
    public static void triangulate(DTSweepSolver tcx) {
        List<PolygonPoint> corners = new ArrayList<>();
        // Keyed by identity, so two input points with equal coordinates still map back to their
        // own Point2; the lookup depends on the triangles' corners being the very PolygonPoint
        // objects passed in.
        Map<TriangulationPoint, Point2> own = new IdentityHashMap<>();
        for (Point2 p : tcx.input.getPoints()) {
            PolygonPoint corner = new PolygonPoint(p.getX(), p.getY());
            corners.add(corner);
            own.put(corner, p);
        }
        Polygon polygon = new Polygon(corners);
        Poly2Tri.triangulate(polygon);
        // Appends to the input's edge list without clearing it, so triangulating the same input
        // twice leaves every triangle in it twice.
        for (DelaunayTriangle t : polygon.getTriangles()) {
            tcx.input.getEdges().add(new Edge(own.get(t.points[0]), own.get(t.points[1]), own.get(t.points[2])));
        }
    }
}
