/*
 * Abstract point whose equality and hash depend only on its x and y values, and which carries an
 * optional list of Link objects created on the first addLink. deduplicate uses that equality to
 * replace each point in a list with the first equal instance stored in the map. Points with equal
 * coordinates then share one object and its links.
 */
package app.level;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class Point extends Coordinate {
    private ArrayList<Link> link;

    public static void deduplicate(final Map<Point, Point> map, final List<Point> points) {
        for(int i = 0; i < points.size(); i++) {
            Point p = points.get(i);
            // A point equal to one already in the map is swapped for the stored instance;
            // otherwise it becomes the stored one. For example, [A(0,0), B(1,1), C(0,0)] becomes
            // [A, B, A].
            Point ref = map.get(p);
            if(ref == null) {
                map.put(p, p);
            } else {
                points.set(i, ref);
            }
        }
    }

    public abstract double getX();

    public void addLink(Link l) {
        if(this.link == null) {
            link = new ArrayList<>();
        }
        link.add(l);
    }

    public abstract double getY();

    public ArrayList<Link> getLinks() {
        // Returns null until addLink is first called, which is what hasLinks checks.
        return link;
    }

    public boolean hasLinks() {
        return this.link != null;
    }

    @Override
    public boolean equals(Object o) {
        if(o instanceof Point) {
            Point p = (Point) o;
            return this.getX() == p.getX() && this.getY() == p.getY();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        // Adding 0.0 turns -0.0 into 0.0, which equals treats as the same coordinate.
        long bits = Double.doubleToLongBits(this.getX() + 0.0);
        bits ^= Double.doubleToLongBits(this.getY() + 0.0) * 31;
        return (((int)bits) ^ ((int)(bits >> 32)));
    }

    @Override
    public String toString() {
        return "["+getX()+","+getY()+"]";
    }
}
