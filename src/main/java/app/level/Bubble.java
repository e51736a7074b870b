/*
 * Moves one bubble each frame by elapsed seconds: gravity changes its velocity, velocity moves its
 * position, spin turns it, and its size shrinks toward zero.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class Bubble {
    Vector2 position = new Vector2();
    Vector2 velocity = new Vector2();
    Vector2 anchor = new Vector2();
    float radius = 10.0f;
    float width = 0.6f;
    float height = 0.6f;
    float angle = 0.0f;
    float decay = 0.01f;
    boolean falling = false;
    float spin;

    /**
     * Speed is drawn at random between minSpeed and maxSpeed and applied along direction, and spin
     * is drawn from 30 to 180 per second.
     */
    public Bubble(Vector2 position, Vector2 direction, float minSpeed, float maxSpeed) {
        this.position = position;
        anchor = direction;
        velocity = direction.scale(GeometryUtils.randomFloat(minSpeed, maxSpeed));
        spin = GeometryUtils.randomFloat(30.0f, 180.0f);
    }

    public void update(float elapsed) {
        // Velocity changes before position, so each step moves with the new speed; at elapsed
        // 0.016 a falling bubble loses 5.6 of y speed and a floating one about 0.19.
        if (falling)
            velocity.add(0.0f, -350.0f * elapsed);
        else
            velocity.add(0.0f, -12.0f * elapsed);

        position.add(velocity.x * elapsed, velocity.y * elapsed);
        angle += spin * elapsed;
        // Size drops 0.01 per second, so the starting 0.6 lasts 60 seconds; once either value goes
        // negative, both are clamped to zero.
        width -= decay * elapsed;
        height -= decay * elapsed;
        if (width < 0.0f || height < 0.0f) {
            width = 0.0f;
            height = 0.0f;
        }
    }
}
