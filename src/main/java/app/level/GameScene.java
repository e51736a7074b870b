/*
 * Runs one level's simulation from a loaded Scene and keeps the state the renderer reads. load
 * shares the Scene's shape list as platforms, builds a ShapeCutter over the ball and those
 * platforms, places the goal line and resets status. Each updateWorld call then steps level data,
 * platforms, cutting, ball, particles, collisions, shooter, obstacles and popups in that order,
 * with cutting and ball movement each under the same lock. status and particles are static, so
 * every instance shares them.
 */
package app.level;

import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Random;

public class GameScene {

    // GAME STATUS CODES
    // 0 - PLAYING
    // 1 - FAILED
    // 2 - FINISHED

    static int status = 0;
    /**
     * Shared list; updateParticles removes each particle once its position leaves viewRect.
     */
    static ArrayList<Particle> particles = new ArrayList<>();


    public static final Vector2 gravity = new Vector2(0, -10);
    /**
     * Static and mutable: Terrain sets its size and lower-left corner, and particle culling tests
     * against it.
     */
    public static Rect2 viewRect = new Rect2(0,0, 10, 15);


    ShapeCutter collider;


    Scene levelData;
    int score = 0;

    int completed = 0;
    int missed = 0;

    ArrayList<Shape> platforms = new ArrayList<>();
    ArrayList<FadingParticle> popups = new ArrayList<>();


    // Interactive object
    Orb ball = new Orb(new Vector2(-2.4f, -6f));
    ParticleSystem shooter = new ParticleSystem(10, 0.68f);



    // Auxiliary world variables
    Vector2 cameraPosition = new Vector2();
    float sensorWidth = 10;
    float sensorHeight = 0.2f;


    boolean reachedGoal = false;


    /**
     * Set only at the first failing overlap and then kept, so later hits do not move it.
     */
    Vector2 contactPoint = null;
    ArrayList<Bubble> obstacles = null;


    Random random = new Random();
    Object lock = new Object();

    /**
     * Places the goal line above the platform with the greatest offset.y, so a platform at y 12
     * gives cameraPosition (5, 17). This position is the goal for checkGoal and drawSensor, not
     * the render camera, and an empty platform list throws at get(0).
     */
    public void updateCamera() {
        Shape top = platforms.get(0);

        for (Shape s : platforms) {
            if (s.offset.y > top.offset.y) {
                top = s;
            }
        }

        // Goal line sits 5 units above the highest platform
        float y = top.offset.y + 5.0f;
        cameraPosition = new Vector2(5.0f, y);
    }

    /**
     * A finished shooter updates and pins itself 1.5 below the ball; otherwise it advances toward
     * 2.05 below it. Once started it updates again, and the ball's speed drops 50 per second, e.g.
     * by 5 for a 0.1 step.
     */
    public void updateShooter(float deltaTime) {
        if (shooter.finished) {
            shooter.update(deltaTime);
            shooter.setPosition(new Vector2(5.0f, ball.position.getY() - 1.5f));
        } else {
            if (!shooter.finished) {
                shooter.advance(ball.position.y - 2.05f, deltaTime);
            }
        }

        if (shooter.started) {
            shooter.update(deltaTime);
            ball.speed -= 50f * deltaTime;
        }
    }

    public void updateWorld(float deltaTime, float touchX, float touchY) {
        levelData.update(deltaTime);



        // levelData above gets the raw step, and everything after gets at most 0.1, so a 0.25
        // stall advances the rest by only 0.1.
        if (deltaTime > 0.1)
            deltaTime = 0.1f;

        updatePlatforms(deltaTime);

        synchronized (lock) {
            collider.cutPieces();
        }

        synchronized (lock) {
            updateBall(deltaTime, touchX, touchY);
        }

        updateParticles(deltaTime);
        checkCollisions();
        updateShooter(deltaTime);
        updateObstacles(deltaTime);
        updatePopups(deltaTime);
    }

    public void load(Scene level) {
        levelData = level;

        platforms = levelData.shapes;

        shooter.setColor(ThemeColor.BLUE);
        ball.colour = ThemeColor.RED;


        // Needs platforms assigned first, and updateCamera after it needs at least one platform.
        collider = new ShapeCutter(ball, platforms);

        updateCamera();

        status = 0;
    }

    /**
     * Checks the goal first, then tests each shape's strands against a rectangle centred on the
     * shooter. A failing hit needs overlap, a strand color unlike both the shooter's and
     * ThemeColor.current, a ball that is not spinning, and a bound area above 0.2; it starts the
     * shooter and sets status 1. A shape with no strands passes the scoring test whenever it is
     * below the shooter.
     */
    public void checkCollisions() {

        int strandCount = 0;

        checkGoal();

        for (Shape shape : platforms) {
            strandCount = 0;
            int fallen = 0;

            Rect2 shooterRect = new Rect2(shooter.getPosition().getX() - shooter.width / 2, shooter.getPosition().getY() - shooter.height / 2, shooter.width, shooter.height);

            for (Polyline trail : shape.strands) {
                // Strand bounds are local to the shape, so the shape offset is added to get world
                // coordinates.
                Rect2 trailRect = new Rect2(trail.bounds.lowerLeft.getX() + shape.getOffset().getX(), trail.bounds.lowerLeft.getY() + shape.getOffset().getY(), trail.bounds.width, trail.bounds.height);
                float area = trailRect.width * trailRect.height;

                strandCount++;

                if (OverlapTester.overlapRectangles(trailRect, shooterRect) && trail.color != shooter.getColor() && trail.color != ThemeColor.current && !ball.spinning && area > 0.2f) {
                    if (contactPoint == null)
                        contactPoint = new Vector2(trailRect.lowerLeft.x + trailRect.width / 2.0f, trailRect.lowerLeft.y + trailRect.height / 2.0f);
                    shooter.started = true;
                    status = 1;
                }

                if (!OverlapTester.overlapRectangles(trailRect, shooterRect))
                    fallen++;
            }

            // No strand touches the shooter and the shape is below it: count it once
            if (fallen == strandCount && shape.offset.y < shooter.getPosition().y && !shape.started) {
                shape.started = true;
                popups.add(new FadingParticle(new Vector2(shape.offset.x , shape.offset.y)));
                score++;
            }
        }
    }

    public void updateObstacles(float deltaTime) {
        if (obstacles != null) {
            for (Bubble b : obstacles)
                b.update(deltaTime);
        }
    }

    /**
     * Any nonzero screenX sets landed, and nothing here clears it. Under updateWorld, checkGoal
     * runs after this call, so status becomes 2 on the following frame, and only if a failure has
     * not set it to 1 first.
     */
    public void updateBall(float deltaTime, float screenX, float screenY) {
        if (screenX != 0) ball.landed = true;

        if (ball.landed)
            ball.move(deltaTime, screenX, screenY);
        else
            ball.update(deltaTime);

        if (reachedGoal && status == 0) {
            status = 2;
        }
    }

    public void checkGoal() {
        Rect2 scanner = new Rect2(cameraPosition.x - sensorWidth / 2, cameraPosition.y - sensorHeight / 2, sensorWidth, sensorHeight);
        if (OverlapTester.overlapCircleRectangle(ball.body, scanner))
            reachedGoal = true;
    }

    public void updateParticles(float deltaTime) {
        Iterator<Particle> it = particles.iterator();
        while (it.hasNext()) {
            Particle particle = it.next();
            particle.update(deltaTime);

            if (!OverlapTester.pointInRectangle(viewRect, particle.position))
                it.remove();
        }
    }

    public void updatePlatforms(float deltaTime) {
        for (Shape o : platforms) {
            o.advance(deltaTime);

            Iterator<Polyline> it = o.strands.iterator();
            while (it.hasNext()) {
                Polyline slice = it.next();

                Rect2 rect = new Rect2(slice.bounds.lowerLeft.getX(), slice.bounds.lowerLeft.getY(), slice.bounds.width, slice.bounds.height);

                // Drops strands whose local bound area is under 0.02; for example, 0.1 by 0.1
                // gives 0.01. This runs after advance has moved the shape.
                if (rect.width * rect.height < 0.02f)
                    it.remove();
            }
        }
    }

    public void updatePopups(float deltaTime) {
        Iterator<FadingParticle> it = popups.iterator();
        while (it.hasNext()) {
            FadingParticle popup = it.next();
            popup.update(deltaTime);

            if (popup.alpha < 0)
                it.remove();
        }
    }
}
