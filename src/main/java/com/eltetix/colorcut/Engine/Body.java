/*
 * A circle collider with a fixed centre vector, changed in place, and a radius that can change.
 */
package com.eltetix.colorcut.Engine;

/**
 * A circle collider: position is its centre.
 */
public class Body {
    public final Vector2 position;
    public float radius;

    public Body(float x, float y, float radius) {
        this.position = new Vector2(x, y);
        this.radius = radius;
    }
}
