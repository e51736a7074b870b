/*
 * Static holder of screen width, height and offsets; Sprite reads width and height when it is
 * constructed, so set must run first.
 */
package app.level;

public class ScreenMetrics {
    public static float width;
    public static float height;
    public static float offsetX;
    public static float offsetY;

    public static void set(float w, float h, float ox, float oy) {
        width = w;
        height = h;
        offsetX = ox;
        offsetY = oy;
    }
}
