/*
 * A mutable four-float vector with public fields and no operations.
 */
package com.eltetix.colorcut.Engine;

public class Vec4 {
    public float x, y, z, w;

    public Vec4(float x, float y, float z, float w) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
}
