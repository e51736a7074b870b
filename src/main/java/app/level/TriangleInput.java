/*
 * The two lists a solver works on: the source points and the resulting triangles.
 */
package app.level;

import java.util.List;

/**
 * The input a solver prepares: the points to triangulate, and the triangles once solved.
 */
public interface TriangleInput {
    List<Point2> getPoints();

    List<Edge> getEdges();
}
