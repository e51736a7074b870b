// Stand-in for the outside polygon-clipping library's integer point (no registry serves the library).
package app.level;

public class IntPoint {
    private final long x;
    private final long y;

    public IntPoint(long x, long y) {
        this.x = x;
        this.y = y;
    }

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }
}
