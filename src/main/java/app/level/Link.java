package app.level;

/**
 * A link recorded on a Point (Point.addLink); the points only keep it.
 */
public class Link {
}
