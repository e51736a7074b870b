/*
 * A square particle launched along a heading at speed 14. Each update it falls under GameScene
 * gravity, spins and shrinks until its size is clamped at zero, and particles sort by colour.
 */
package app.level;

import com.eltetix.colorcut.Engine.Vector2;

public class Particle implements Comparable {
    Vector2 position = new Vector2();
    Vector2 velocity = new Vector2();
    Vector2 heading = new Vector2();
    float speed = 14;
    float width = 0.06f, height = 0.06f;
    float angle = 0, spin;
    float shrinkRate = 0.043f;

    ThemeColor color;

    public int compareColor(Particle that){
        return this.color.compareTo(that.color);
    }

    @Override
    public int compareTo(Object other) {
        // The cast means comparing against anything other than a Particle throws
        // ClassCastException.
        return compareColor((Particle) other);
    }

    public Particle(Vector2 pos, Vector2 head, ThemeColor color) {
        position = pos;
        heading = head;
        this.color =  color;
        velocity = heading.scale(speed);
        // Each particle gets its own spin rate, between 30 and 180 per second.
        spin = GeometryUtils.randomFloat(30.0f, 180.0f);
    }

    public void update(float delta) {
        velocity.add(0, GameScene.gravity.y * delta);
        position.add(velocity.x * delta, velocity.y * delta);
        angle += spin * delta;
        // At 0.043 per second a 0.06 particle vanishes after about 1.4 s.
        width -= shrinkRate * delta;
        height -= shrinkRate * delta;
        if(width < 0 || height < 0) {
            width = 0;
            height = 0;
        }
    }
}
