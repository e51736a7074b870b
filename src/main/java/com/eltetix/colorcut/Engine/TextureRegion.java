/*
 * A rectangle on a texture held as UV coordinates, built from pixel bounds or from a UV origin and
 * span.
 */
package com.eltetix.colorcut.Engine;

public class TextureRegion {
    public final float u0, v0, u1, v1;
    public float width, height;


    public TextureRegion ( Texture texture, float x, float y, float width, float height ) {
        // Example: x 64, width 32 on a 256-wide texture gives u0 0.25, u1 0.375; width then holds
        // the UV span 0.125, not pixels.
        this.u0 = x / texture.width;
        this.v0 = y / texture.height;
        this.u1 = u0 + (width / texture.width);
        this.v1 = v0 + (height / texture.height);
        this.width = u1 - u0;
        this.height = v1 - v0;

    }

    /**
     * This form leaves width and height at 0.
     */
    public TextureRegion ( Texture texture, float u0, float v0, float uSpan, float vSpan, boolean spans ) {
        this.u0 = u0;
        this.v0 = v0;
        this.u1 = this.u0 + uSpan;
        this.v1 = this.v0 + vSpan;

    }


}
