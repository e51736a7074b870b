/*
 * Stateless overlap tests on axis-aligned rectangles and circles, all in the same world units.
 */
package com.eltetix.colorcut.Engine;

public class OverlapTester {

    /**
     * Points on the edges count as inside.
     */
    public static boolean pointInRectangle(Rect2 r, Vector2 p) {
        return r.lowerLeft.x <= p.x && r.lowerLeft.x + r.width >= p.x
                && r.lowerLeft.y <= p.y && r.lowerLeft.y + r.height >= p.y;
    }

    /**
     * Rectangles that only touch along an edge do not overlap.
     */
    public static boolean overlapRectangles(Rect2 r1, Rect2 r2) {
        // Rectangles from x 0 with width 2 and from x 2 fail, since 0 + 2 > 2 is false.
        return r1.lowerLeft.x < r2.lowerLeft.x + r2.width && r1.lowerLeft.x + r1.width > r2.lowerLeft.x
                && r1.lowerLeft.y < r2.lowerLeft.y + r2.height && r1.lowerLeft.y + r1.height > r2.lowerLeft.y;
    }

    /**
     * A circle overlaps when the rectangle's point closest to its centre lies inside it.
     */
    public static boolean overlapCircleRectangle(Body c, Rect2 r) {
        // Clamping the centre into the rectangle gives its nearest point; a centre inside yields
        // itself and distance 0, so any positive radius overlaps.
        float closestX = Math.max(r.lowerLeft.x, Math.min(c.position.x, r.lowerLeft.x + r.width));
        float closestY = Math.max(r.lowerLeft.y, Math.min(c.position.y, r.lowerLeft.y + r.height));
        float dx = c.position.x - closestX;
        float dy = c.position.y - closestY;
        // Squared distances avoid a square root; the strict less-than means a circle just touching
        // an edge does not overlap, and a radius of 0 never does.
        return dx * dx + dy * dy < c.radius * c.radius;
    }
}
