/*
 * Mutable rectangle whose corner and size fields OverlapTester reads directly; those tests assume
 * width and height are not negative.
 */
package com.eltetix.colorcut.Engine;

/**
 * An axis-aligned rectangle given by its lower-left corner and its size.
 */
public class Rect2 {
    public Vector2 lowerLeft;
    public float width, height;

    public Rect2(float x, float y, float width, float height) {
        this.lowerLeft = new Vector2(x, y);
        this.width = width;
        this.height = height;
    }
}
