/*
 * Base of level layouts: subclasses fill shapes in their constructors and implement update to move
 * them each frame.
 */
package app.level;

import java.util.ArrayList;

/**
 * A level layout: the shapes GameScene.load takes as its platforms, moved by update each frame.
 */
public abstract class Scene {
    ArrayList<Shape> shapes = new ArrayList<>();

    public abstract void update(float delta);
}
