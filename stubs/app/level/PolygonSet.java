// Stand-in for the outside polygon-clipping library's path list (no registry serves the library).
package app.level;

import java.util.ArrayList;

public class PolygonSet extends ArrayList<Polygon> {

    /**
     * Drops every corner closer than tolerance to the corner kept before it, then every path
     * left with fewer than three corners.
     */
    public void simplify(double tolerance) {
        for (Polygon polygon : this) {
            IntPoint kept = null;
            for (int i = 0; i < polygon.size(); ) {
                IntPoint p = polygon.get(i);
                if (kept != null && Math.hypot(p.getX() - kept.getX(), p.getY() - kept.getY()) < tolerance) {
                    polygon.remove(i);
                } else {
                    kept = p;
                    i++;
                }
            }
        }
        removeIf(polygon -> polygon.size() < 3);
    }
}
