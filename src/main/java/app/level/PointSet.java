/*
 * A plain TriangleInput: getPoints returns the list passed in, not a copy, and getEdges a mutable
 * list that starts empty and is filled by triangulation.
 */
package app.level;

import java.util.ArrayList;
import java.util.List;

/**
 * The points of one polygon, in order; getEdges holds its triangles after triangulation.
 */
public class PointSet implements TriangleInput {
    private final List<Point2> points;
    private final List<Edge> edges = new ArrayList<>();

    public PointSet(List<Point2> points) {
        // Stored as given, so later changes the caller makes to the list show up here.
        this.points = points;
    }

    @Override
    public List<Point2> getPoints() {
        return points;
    }

    @Override
    public List<Edge> getEdges() {
        return edges;
    }
}
