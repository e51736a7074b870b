/*
 * Moves a banner across and then breaks it into falling pieces. advance eases position.x from -5
 * toward 5 at the given y and sets finished once it arrives. When started is true, the first
 * update cuts GameSprites.gameAtlasBanner into ten vertical strips, one Particle for each, spread
 * across width, and every update after that moves them under GameScene.gravity.
 * GameSprites.loadTextures must have run before that first update with started set.
 */
package app.level;

import android.util.Log;

import java.util.ArrayList;

public class ParticleSystem {

    ArrayList<Particle> particles = new ArrayList<>();
    /**
     * Starts at x -5, the point that advance eases away from.
     */
    private com.eltetix.colorcut.Engine.Vector2 position = new com.eltetix.colorcut.Engine.Vector2(-5, 0);
    private ThemeColor color;

    boolean finished = false;
    boolean started = false;
    boolean firstFrame = true;
    com.eltetix.colorcut.Engine.Vector2 velocity = new com.eltetix.colorcut.Engine.Vector2(-120, 0);
    com.eltetix.colorcut.Engine.Vector2 offset = new com.eltetix.colorcut.Engine.Vector2(0, 0);

    float width;
    float height;

    public ParticleSystem(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Returns the live vector, so changes made through it move the system.
     */
    public com.eltetix.colorcut.Engine.Vector2 getPosition() {
        return position;
    }

    public void update(float dt) {
        if (started && firstFrame) {
            firstFrame = false;
            // For width 10, pieceWidth is 1 and the pieces sit at x 0.5, 1.5, … 9.5; each one's region
            // starts a tenth of the banner width further along.
            float pieceWidth = width / 10;
            // Every piece starts at the system's current y, so the pieces begin in one row where
            // the banner was.
            float y = getPosition().y;
            float sliceWidth = GameSprites.gameAtlasBanner.width / 10;
            Log.d("texture U", String.valueOf(sliceWidth));
            float u0 = GameSprites.gameAtlasBanner.u0;
            float x = pieceWidth / 2;
            for (int i = 0; i < 10; i++) {
                com.eltetix.colorcut.Engine.Vector2 position = new com.eltetix.colorcut.Engine.Vector2(x, y);
                com.eltetix.colorcut.Engine.TextureRegion region = new com.eltetix.colorcut.Engine.TextureRegion(GameSprites.gameAtlas, u0,
                        GameSprites.gameAtlasBanner.v0, sliceWidth,
                        GameSprites.gameAtlasBanner.height
                        , true);

                Particle p = new Particle(position, pieceWidth, height, region);
                particles.add(p);
                u0 += sliceWidth;
                x += pieceWidth;
            }
        }
        // firstFrame was cleared above, so the pieces just built also take their first step in
        // this same call.
        if (started && !firstFrame) {
            for (Particle particle : particles) {
                particle.update(dt);
            }
        }
    }

    /**
     * One falling piece; as an inner class, each instance is tied to the ParticleSystem that
     * creates it.
     */
    class Particle {
        public com.eltetix.colorcut.Engine.Vector2 position;
        public float height;
        public float width;
        com.eltetix.colorcut.Engine.TextureRegion region;
        float angle = 0;
        float angularSpeed = 0;
        com.eltetix.colorcut.Engine.Vector2 direction = new com.eltetix.colorcut.Engine.Vector2();
        float speed = 6;
        com.eltetix.colorcut.Engine.Vector2 velocity;

        public Particle(com.eltetix.colorcut.Engine.Vector2 position, float width, float height, com.eltetix.colorcut.Engine.TextureRegion region) {
            this.region = region;
            this.position = position;
            this.width = width;
            this.height = height;

            // Launch speed is random between 5 and 12, and the spin rate is random between 100 and
            // 600 per unit of dt.
            speed = GeometryUtils.randomFloat(5, 12);
            angularSpeed = GeometryUtils.randomFloat(100, 600);
            // degrees to radians
            float angle = GeometryUtils.randomFloat(0, 180) * 0.017453294f;
            // The direction is a unit vector from an angle between 0 and 180 degrees; at 90
            // degrees it is (0, 1), which makes velocity (0, speed). This local angle is separate
            // from the angle field, which starts at 0.
            direction = new com.eltetix.colorcut.Engine.Vector2((float) Math.cos(angle), (float) Math.sin(angle));
            velocity = new com.eltetix.colorcut.Engine.Vector2(direction).scale(speed);
        }

        public void update(float dt) {
            angle += angularSpeed * dt;
            // Gravity is added to velocity before position moves, so each step already uses the
            // updated velocity.
            velocity.add(0, GameScene.gravity.y * dt);
            position.add(velocity.x * dt, velocity.y * dt);
        }


    }

    public void advance(float y, float dt) {
        // position takes the new y on every call, and target is built with the same y, so the gap
        // measured below is purely horizontal: 5 minus x.
        position.setY(y);

        com.eltetix.colorcut.Engine.Vector2 target = new com.eltetix.colorcut.Engine.Vector2(5, y);

        if (position.x >= target.x - 0.01f) {
            position.x = target.x;
            finished = true;
        } else {
            // Each step covers 3*dt of the remaining gap. Starting at x = -5 with dt = 1/60, the
            // first step covers 0.5. The gap only shrinks, so finished is set once it is within
            // 0.01 of 5.
            position.x += dt * 3 * target.subtractVector(position).length();
        }
    }

    /**
     * Stores the caller's vector itself, so later changes made by advance also affect that object.
     */
    public void setPosition(com.eltetix.colorcut.Engine.Vector2 position) {
        this.position = position;
    }

    public void setColor(ThemeColor color) {
        this.color = color;
    }

    public ThemeColor getColor() {
        return color;
    }
}
