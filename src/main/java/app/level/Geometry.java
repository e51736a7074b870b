package app.level;

/**
 * The class geometry provide static methods for calculations related to polygon geometry
 *
 */

public class Geometry {
    public enum Orientation {
        CW, CCW, Collinear
    }

    /**
     * The sign of the determinant below gives the turn: positive is CCW, negative CW. For a(0,0),
     * b(1,0), c(0,1): 0*(-1) - (-1)*1 = 1, so CCW.
     */
    public static Orientation orientation(final Point a, final Point b, final Point c) {
        // |ax bx cx|
        // |ay by cy|
        // | 1  1  1|
        double det = (a.getX()-c.getX())*(b.getY()-c.getY()) - (a.getY()-c.getY())*(b.getX()-c.getX());
        // Magnitudes under 1e-12 count as collinear to absorb floating-point rounding.
        if (det > -0.000000000001 && det < 0.000000000001) // point on the line and rounding errors,
            return Orientation.Collinear;
        if (det > 0.0)
            return Orientation.CCW; // counterclockwise
        return Orientation.CW; // clockwise
    }

    /**
     * Works relative to p. Returns false unless p is strictly left of ab and of ca. Otherwise
     * returns true only when p lies strictly inside the circle through a, b, c, taken as
     * counterclockwise.
     */
    public static boolean containsPoint(final Point a, final Point b, final Point c, final Point p) {
        double px = p.getX();
        double py = p.getY();
        double ax = a.getX() - px;
        double ay = a.getY() - py;
        double bx = b.getX() - px;
        double by = b.getY() - py;
        if (ax * by - bx * ay <= 0)
            return false;
        double cx = c.getX() - px;
        double cy = c.getY() - py;
        if (cx * ay - ax * cy <= 0)
            return false;
        return (((ax * ax + ay * ay) * (bx * cy - by * cx)
                + (bx * bx + by * by) * (cx * ay - ax * cy)
                + (cx * cx + cy * cy) * (ax * by - bx * ay)) > 0);
    }

    /**
     * Only the ab and ca sides are tested, so bc is never checked. A p lying on either tested line
     * gives false.
     */
    public static boolean isLeftOfEdge(final Point a, final Point b, final Point c, final Point p) {
        double px = p.getX();
        double py = p.getY();
        double ax = a.getX() - px;
        double ay = a.getY() - py;
        double bx = b.getX() - px;
        double by = b.getY() - py;
        double cx = c.getX() - px;
        double cy = c.getY() - py;

        // check for p on the inner side of the edges ab and ca
        if (ax * by - bx * ay <= 0)
            return false;
        if (cx * ay - ax * cy <= 0)
            return false;

        return true;
    }
}
