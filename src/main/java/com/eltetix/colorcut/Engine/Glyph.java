/*
 * Stores a character's layout metrics for text drawing; the getters return the stored values with
 * no further scaling.
 */
package com.eltetix.colorcut.Engine;

/**
 * One character of a BitmapFont. The metrics are the font file's pixel values divided by
 * scaleFactor; the region is cut from the texture at the original pixel rectangle.
 */
public class Glyph {
    public int id;
    public float width, height;
    public float xoffset, yoffset;
    public float xadvance;
    public TextureRegion region;

    public Glyph(Texture texture, int id, float x, float y, float width, float height,
                 float xoffset, float yoffset, float xadvance, float scaleFactor) {
        this.id = id;
        this.width = width;
        this.height = height;
        this.xoffset = xoffset;
        this.yoffset = yoffset;
        this.xadvance = xadvance;
        // With scaleFactor 2, a glyph given x 10 and width 8 is cut from texture pixels 20 to 36,
        // while its width field stays 8.
        this.region = new TextureRegion(texture, x * scaleFactor, y * scaleFactor,
                width * scaleFactor, height * scaleFactor);
    }

    public float getAdvance() {
        return xadvance;
    }

    /**
     * The glyph's top above its own bottom edge.
     */
    public float getTop() {
        return height;
    }

    public float getLeft() {
        return xoffset;
    }
}
