package app.level;

/**
 * Base of every triangulation point; Point gives it its coordinates.
 */
public class Coordinate {
}
