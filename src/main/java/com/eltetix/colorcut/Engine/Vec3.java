/*
 * A mutable three-float vector with public fields and no operations.
 */
package com.eltetix.colorcut.Engine;

public class Vec3 {
    public float x, y, z;

    public Vec3(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
