/*
 * Abstract drawable that holds a ShapeHandle and leaves rendering to subclasses.
 */
package app.level;

public abstract class Shape2 {
    protected ShapeHandle<?> handle;

    public abstract void render();
}
