/*
 * Tracks a ball's centre, a fixed baseSize square hit box kept centred on it, and a pulse of its
 * drawn size between 50 and maxSize.
 */
package app.level;

import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Vector2;

public class Ball {

    Vector2 position = new Vector2();
    static float baseSize = 50;
    float scale = 1f;
    float size = baseSize;
    float maxSize = 60;
    boolean unlocked = false;
    Rect2 hitBounds;
    int levelIndex = 0;
    boolean growing = false;

    public Ball(Vector2 position) {
        this.position = position;
        hitBounds = new Rect2(
                position.x - baseSize / 2,
                position.y - baseSize / 2,
                baseSize, baseSize);
    }

    public void update(float deltaTime) {
        hitBounds.lowerLeft.x = position.x - baseSize / 2;
        hitBounds.lowerLeft.y = position.y - baseSize / 2;
        // While growing, size rises 150 per second until it passes maxSize, then falls back at the
        // same rate to the 50 floor; for example, a deltaTime of 0.1 adds 15.
        if (growing) {
            size += 150 * deltaTime;
            if (size > maxSize) {
                growing = false;
            }
        }
        if (size > 50f && !growing) {
            size -= 150 * deltaTime;
        }
        if (size < 50f) {
            size = 50f;
        }
    }
}
