/*
 * A mutable 2D float vector whose operations change this instance in place and return it for
 * chaining, plus length, angle and distance queries that leave it unchanged.
 */
package com.eltetix.colorcut.Engine;

public class Vector2 {

    public float x, y;

    public Vector2() {
    }

    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector2 v) {
        x = v.x;
        y = v.y;
    }

    public float length() {
        return (float) Math.sqrt(x * x + y * y);
    }


    public Vector2 scale(float s) {
        x *= s;
        y *= s;
        return this;
    }

    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }

    public Vector2 copyFrom(Vector2 v) {
        this.x = v.x;
        this.y = v.y;
        return this;
    }

    public Vector2 normalize() {
        float length = length();
        // A zero vector is returned unchanged, avoiding division by zero.
        if (length != 0) {
            this.x = this.x / length;
            this.y = this.y / length;
        }
        return this;
    }

    public Vector2 rotate(float angle) //in degrees
    {
        // The constant converts degrees to radians.
        double rad = angle * 0.017453294f;
        float cos = (float) Math.cos(rad);
        float sin = (float) Math.sin(rad);

        // Both new components use the old x and y, hence the temporaries before assigning.
        float x_new = this.x * cos - this.y * sin;
        float y_new = this.x * sin + this.y * cos;
        x = x_new;
        y = y_new;
        return this;
    }

    public Vector2 add(float u, float v) {
        this.x += u;
        this.y += v;
        return this;
    }

    public Vector2 addVector(Vector2 vector) {
        this.x += vector.x;
        this.y += vector.y;
        return this;
    }

    public float angle() {
        // atan2 gives -180 to 180 degrees; negatives are wrapped, so (0, -1) gives -90 and returns
        // 270.
        float angle = (float) Math.atan2(this.y, this.x) * 57.295776f;
        return (angle < 0) ? angle + 360 : angle;
    }

    public Vector2 subtract(float u, float v) {
        this.x -= u;
        this.y -= v;
        return this;
    }

    public Vector2 subtractVector(Vector2 vector) {
        this.x -= vector.x;
        this.y -= vector.y;
        return this;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float distance(Vector2 v) {
        float dx = this.x - v.x;
        float dy = this.y - v.y;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public float getY() {
        return y;
    }

}
