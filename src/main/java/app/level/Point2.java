/*
 * A Point whose coordinates are fixed doubles set once at construction.
 */
package app.level;

/**
 * A point at (x, y).
 */
public class Point2 extends Point {
    private final double x;
    private final double y;

    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public double getX() {
        return x;
    }

    @Override
    public double getY() {
        return y;
    }
}
