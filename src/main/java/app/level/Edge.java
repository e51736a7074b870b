/*
 * Keeps three corner points in a fixed array, in the order given.
 */
package app.level;

/**
 * One triangle of a triangulated outline: its three corners.
 */
public class Edge {
    public final Point[] points;

    public Edge(Point a, Point b, Point c) {
        points = new Point[]{a, b, c};
    }
}
