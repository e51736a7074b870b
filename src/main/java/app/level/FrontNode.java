/*
 * Holds one front point with its x copied as a primitive and as a boxed value, prev and next links
 * that start null, and a constraint edge the node can carry.
 */
package app.level;

public class FrontNode {

    // Point
    protected final Point point;

    // X value
    protected final double x;

    // Boxed copy of x
    protected final Double xBoxed;

    protected FrontNode next = null;
    protected FrontNode prev = null;

    
    protected Edge constraint;

    public Point getPoint() {
        return point;
    }

    public boolean hasNext() {
      return next != null;
    }
    
    public boolean hasPrev() {
      return prev != null;
    }
    
    public FrontNode(Point p) {
        this.point = p;
        x = p.getX();
        xBoxed = x;
    }
}
