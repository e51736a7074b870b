/*
 * Starts centred on the middle of its frustum, so at zoom 1 world (0, 0) is the lower-left corner
 * of the view. getMatrix builds an orthographic projection from position and zoom, apply sets the
 * GL viewport to the view's full pixel size, and touchToWorld maps touches over the same extents,
 * so taps line up with what was drawn.
 */
package com.eltetix.colorcut.Engine;

import android.opengl.GLES20;
import android.opengl.Matrix;
import android.view.View;

/**
 * A 2D orthographic camera: position is the world point at the centre of the view, and the view
 * shows frustumWidth by frustumHeight world units times zoom.
 */
public class Camera2D {
    public Vector2 position;
    public float zoom = 1;
    public final float frustumWidth;
    public final float frustumHeight;
    final View graphics;
    final float[] matrix = new float[16];

    public Camera2D(View graphics, float frustumWidth, float frustumHeight) {
        this.graphics = graphics;
        this.frustumWidth = frustumWidth;
        this.frustumHeight = frustumHeight;
        this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
    }

    public void apply() {
        // Reads the view's size on every call, so a resized view is picked up the next time this
        // runs.
        GLES20.glViewport(0, 0, graphics.getWidth(), graphics.getHeight());
    }

    public float[] getMatrix() {
        float halfWidth = frustumWidth * zoom / 2;
        float halfHeight = frustumHeight * zoom / 2;
        Matrix.orthoM(matrix, 0, position.x - halfWidth, position.x + halfWidth,
                position.y - halfHeight, position.y + halfHeight, 1, -1);
        // Returns the same array every time, so a caller keeping it sees it overwritten by the
        // next call.
        return matrix;
    }

    /**
     * Turns view pixels (y down) into world units, in place.
     */
    public void touchToWorld(Vector2 touch) {
        // With frustum 10 by 15, zoom 1 and position (5, 7.5) on a 1000 by 1500 view, touch (250,
        // 300) gives x 2.5 and y (1 - 0.2) * 15 = 12; the offset below adds (0, 0).
        touch.x = (touch.x / graphics.getWidth()) * frustumWidth * zoom;
        touch.y = (1 - touch.y / graphics.getHeight()) * frustumHeight * zoom;
        touch.add(position.x - frustumWidth * zoom / 2, position.y - frustumHeight * zoom / 2);
    }
}
