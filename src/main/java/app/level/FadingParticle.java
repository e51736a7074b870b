/*
 * Moves a particle upward at 7 units per second while its alpha falls 1.4 per second, reaching
 * zero after about 0.71 seconds; alpha is not clamped and keeps falling.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class FadingParticle {
    Vector2 position = new Vector2();
    float scale = 0.5f;
    float alpha = 1.0f;

    public FadingParticle(Vector2 position) {
        this.position = position;
    }

    public void update(float elapsed) {
        position.y += 7.0f * elapsed;
        alpha -= 1.4f * elapsed;
    }
}
