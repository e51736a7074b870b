/*
 * Draws the GameScene from a Camera2D and zooms toward a failure contact. The constructor builds a
 * fixed shape from curvePoints, fixes the view width at 10 units with a height from the screen's
 * aspect ratio, writes that size into GameScene.viewRect and, while status is 0, puts the camera
 * 2.7 above the ball. render follows the ball the same way while status is 0, moves viewRect to
 * the camera, then draws background, platforms, particles, ball, shooter, sensor, obstacles and
 * popups in that order. update moves and zooms the camera once contactPoint is set.
 */
package app.level;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.Camera2D;
import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.ShapeBuilder;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;

public class Terrain {
    /**
     * Flat x, y pairs that GeometryUtils.pointsFromFloats turns into the terrain shape's points.
     */
    float[] curvePoints = {
            -8.422664f, 0.33032328f,
            -8.439377f, 0.3283345f,
            -8.455883f, 0.3250324f,
            -8.472075f, 0.3204388f,
            -8.487855f, 0.3145828f,
            -8.503123f, 0.30749834f,
            -8.517785f, 0.29923266f,
            -8.917008f, 0.05290355f,
            -8.975037f, 0.00014793668f,
            -9.01006f, -0.07002018f,
            -9.01734f, -0.14810573f,
            -8.995891f, -0.22353971f,
            -8.948615f, -0.2861125f,
            -8.881914f, -0.32735607f,
            -8.804811f, -0.34168798f,
            8.77004f, -0.32041344f,
            8.848931f, -0.30517453f,
            8.916579f, -0.2618144f,
            8.96337f, -0.19649339f,
            8.982658f, -0.11849221f,
            8.971702f, -0.038892113f,
            8.932057f, 0.030997874f,
            8.869358f, 0.08124815f,
            8.443368f, 0.30630022f,
            8.430051f, 0.31275547f,
            8.416318f, 0.3182699f,
            8.402236f, 0.3228192f,
            8.387873f, 0.32637998f,
            8.373297f, 0.32893592f,
            8.358578f, 0.33047435f,
            8.343788f, 0.33098865f,
            -8.405845f, 0.33098808f
    };


    /**
     * Static default that the constructor replaces with the screen-derived height.
     */
    static float sceneHeight = 15.0f;
    Shape terrainSpline;




    Camera2D camera;
    ShapeBuilder builder;

    GameScene world;
    /**
     * Centres of stacked background tiles; drawTerrain appends one above the highest as the camera
     * climbs, and nothing removes them.
     */
    ArrayList<Vector2> terrainPoints;
    AppContext gameEngine;

    float zoomSpeed;

    public Terrain(AppContext engine, GameScene level) {


        zoomSpeed = 0.05f;
        builder = new ShapeBuilder();
        terrainPoints = new ArrayList<Vector2>();

        gameEngine = engine;


        terrainSpline = new Shape( 10,
                                new ThemeColor[] { ThemeColor.BLUE },
                                GeometryUtils.pointsFromFloats(curvePoints)) {};

        terrainSpline.setTravel(180);



        world = level;

        // Height in world units for a width of 10; for example, a 1080 by 1920 screen gives 1920 ×
        // 10 / 1080 ≈ 17.78.
        sceneHeight = engine.getGraphics().getHeight() * 10.0f / engine.getGraphics().getWidth();
        camera = new Camera2D(engine.getGraphics(), 10, sceneHeight);


        GameScene.viewRect.width = 10;
        GameScene.viewRect.height = sceneHeight;

        // When status is not 0, the camera keeps the position Camera2D gave it.
        if (GameScene.status == 0)
            camera.position = new Vector2(5.0f, level.ball.position.y + 2.7f);

        // The first background tile sits at the camera's x and the ball's y.
        terrainPoints.add(new Vector2(camera.position.x, level.ball.position.y));
    }

    public void render() {
        if (GameScene.status == 0)
            camera.position = new Vector2(5.0f, world.ball.position.y + 2.7f);



        // viewRect uses the camera position with the unzoomed 10 by sceneHeight size, so zoom does
        // not change culling.
        GameScene.viewRect.lowerLeft = new Vector2(camera.position.getX() - 5.0f, camera.position.getY() - sceneHeight / 2);
        camera.apply();

        drawTerrain();
        drawPlatforms();
        drawParticles();
        drawBall();
        drawShooter();
        drawSensor();
        drawObstacles();
        drawPopups();
    }

    /**
     * Acts only once contactPoint is set. The camera moves toward the contact until it is within
     * 0.5. Zoom shrinks at zoomSpeed, which grows by 2 per second from 0.05, so zooming speeds
     * up. It stops once zoom is no longer above 0.5, and the last step may undershoot.
     */
    public void update(float deltaTime) {
        if (world.contactPoint != null) {

            if (!(camera.position.distance(world.contactPoint) < 0.5f)) {
                Vector2 center = new Vector2(camera.position.x, camera.position.y);
                Vector2 contact = new Vector2(world.contactPoint.x, world.contactPoint.y);

                // The step is the unit direction to the contact, scaled by 0.3 and then by a
                // distance between contact and center; the next line multiplies it by deltaTime.
                Vector2 offsetToContact = contact.subtractVector(center).normalize().scale(0.3f).scale(new Vector2(contact).distance(center)); // Vector from center to contact

                camera.position.add(offsetToContact.x * deltaTime, offsetToContact.y * deltaTime);
            }

            if (camera.zoom > 0.5f) {
                // Worked step: from zoomSpeed 0.05 with deltaTime 0.1, zoomSpeed becomes 0.25 and
                // zoom drops by 0.025. Only the constructor sets zoomSpeed, so a later contact
                // starts from the larger value.
                zoomSpeed += 2 * deltaTime;
                camera.zoom = camera.zoom - zoomSpeed * deltaTime;
            }
        }
    }

    /**
     * Draws one background quad at the camera centre, frustumHeight / 1.33 wide and frustumHeight
     * tall, then a tiled quad with the second texture at each terrain point.
     */
    public void drawTerrain() {
        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(camera.getMatrix());
        Graphics.glowState.setTexture(GameSprites.backTexture);
        Graphics.glowState.addRotatedTexturedQuad(camera.position, camera.frustumHeight / 1.33f, camera.frustumHeight, 0, GameSprites.backRegion);
        Graphics.glowState.drawAll();

        float lastY = -10;
        for (Vector2 point : terrainPoints) {
            if (lastY < point.y)
                lastY = point.y;
        }

        // Both sides add frustumHeight, so this reduces to lastY < camera y: once the camera rises
        // past the highest tile centre, one tile is added a full frustumHeight above it. With
        // tiles up to y 0, camera y 0.5 and frustumHeight 15, the new tile sits at 15; at most one
        // tile is added per frame.
        if (lastY + camera.frustumHeight < camera.position.y + camera.frustumHeight) {
            terrainPoints.add(new Vector2(camera.position.x, lastY + camera.frustumHeight));
        }

        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(camera.getMatrix());
        Graphics.glowState.setTexture(GameSprites.backScheme2Texture);

        for (Vector2 point : terrainPoints) {
            Graphics.glowState.addRotatedTexturedQuad(point, camera.frustumHeight / 1.33f, camera.frustumHeight, 0, GameSprites.backScheme2Region);
        }

        Graphics.glowState.drawAll();
        Graphics.spriteRenderer.unuse();
    }

    /**
     * Culls each strand by its world bounds against viewRect, then draws the visible ones one at a
     * time in their own color.
     */
    public void drawPlatforms() {
        Graphics.textRenderer.use();

        for (Shape o : world.platforms) {
            for (Polyline trail : o.strands) {
                Rect2 rect = new Rect2(trail.bounds.lowerLeft.x + o.offset.x, trail.bounds.lowerLeft.y + o.offset.y, trail.bounds.width, trail.bounds.height);
                if (OverlapTester.overlapRectangles(rect, GameScene.viewRect)) {
                    Graphics.spriteState.reset();
                    for (Edge e : trail.getOutlines())  Graphics.spriteState.addOutline(e, trail.getPivot(), trail.scale);
                    Graphics.textRenderer.drawColor(camera.getMatrix(), trail.color.toVector4());
                    Graphics.spriteState.draw();
                }
            }
        }
    }


    /**
     * When spinning, draws four corner quads at the tip positions, each rotated by spinTime and
     * tinted with a fresh random color every frame. Otherwise draws one 2.4 square at the ball
     * position, rotated by rotation and tinted by colour.
     */
    public void drawBall() {

        if (world.ball.spinning) {
            Graphics.particleRenderer.use();

            // Draw tips
            Graphics.glowState.setTexture(GameSprites.backgroundAtlas);
            Graphics.glowState.addRotatedTexturedQuad(world.ball.tipTopLeft, 1.2f, 1.2f, world.ball.spinTime, GameSprites.quadTopLeft);
            Graphics.glowState.addRotatedTexturedQuad(world.ball.tipTopRight, 1.2f, 1.2f, world.ball.spinTime, GameSprites.quadTopRight);
            Graphics.glowState.addRotatedTexturedQuad(world.ball.tipBottomLeft, 1.2f, 1.2f, world.ball.spinTime, GameSprites.quadBottomLeft);
            Graphics.glowState.addRotatedTexturedQuad(world.ball.tipBottomRight, 1.2f, 1.2f, world.ball.spinTime, GameSprites.quadBottomRight);



            Graphics.particleRenderer.draw(camera.getMatrix(), GeometryUtils.randomColor());
        }
        else {
            Graphics.particleRenderer.use();

            Graphics.glowState.setTexture(GameSprites.backgroundAtlas);
            Vector2 pos = new Vector2(world.ball.position.getX(), world.ball.position.getY());
            Graphics.glowState.addRotatedTexturedQuad(pos, 2.4f, 2.4f, world.ball.rotation, GameSprites.backgroundRegion);
            Graphics.particleRenderer.draw(camera.getMatrix(), world.ball.colour.toVector3());
        }



        Graphics.glowState.drawAll();
    }

    /**
     * Batches every particle quad and draws them all at once with the camera matrix.
     */
    public void drawParticles() {
        Graphics.textRenderer.use();
        Graphics.shapeState.reset();
        for (int i = 0; i < world.particles.size(); i++) {
            Particle particle = world.particles.get(i);
            Graphics.shapeState.addRotatedQuad(particle.position.x, particle.position.y, particle.width, particle.height, particle.angle, particle.color.getRgba());
        }

        Graphics.textRenderer.drawOpaque(camera.getMatrix());
        Graphics.shapeState.drawAll();
        Graphics.textRenderer.unuse();
    }

    /**
     * The current screen must be a LevelScreen2, or the cast throws ClassCastException. Each popup
     * is mapped from world space to that screen's camera by its fraction of the view: with
     * frustumHeight 15, camera y 20 and popup y 16, the bottom edge is 12.5, so y becomes 3.5 / 15
     * ≈ 0.23 of the HUD height. x is divided by frustumWidth without subtracting the view's left
     * edge.
     */
    public void drawPopups() {
        Camera2D camera_h = ((LevelScreen2)gameEngine.getCurrentScreen()).camera;

        for (FadingParticle popup : world.popups) {
            Vector2 position = new Vector2(popup.position);

            float normalizedY = 0;
            float normalizedX = 0;

            float bottomViewEdge = camera.position.y - camera.frustumHeight / 2;
            normalizedY = ((position.y - bottomViewEdge + normalizedY) / camera.frustumHeight) * camera_h.frustumHeight;
            normalizedX = (position.x / camera.frustumWidth) * camera_h.frustumWidth;
            Graphics.particleRenderer.use();
            Graphics.particleRenderer.drawWithAlpha(camera_h.getMatrix(), ThemeColor.WHITE.toVector3(), popup.alpha);

            Graphics.glowState.setTexture(GameSprites.font3Texture);
            // The text is always +1, matching the one point checkCollisions adds per shape.
            GameSprites.font3Medium.drawText(Graphics.glowState, normalizedX, normalizedY, "+" + 1, 1);
            Graphics.glowState.drawAll();
            Graphics.particleRenderer.unuse();


        }
    }

    /**
     * Draws the shard particles once the shooter has started, otherwise a banner at its position,
     * then draws a 2.0 by 2.8 frame one unit below the ball in a second batch.
     */
    public void drawShooter() {
        Graphics.spriteRenderer.use();
        Graphics.glowState.setTexture(GameSprites.gameAtlas);

        if (world.shooter.started) {
            for (ParticleSystem.Particle shard : world.shooter.particles) {
                Graphics.glowState.addRotatedTexturedQuad(new Vector2(shard.position.x, shard.position.y),
                                                          shard.width,
                                                          shard.height,
                                                          shard.angle,
                                                          shard.region);
            }
        }

        else {
            Graphics.spriteRenderer.use();
            Graphics.glowState.setTexture(GameSprites.gameAtlas);
            Graphics.glowState.addRotatedTexturedQuad(world.shooter.getPosition(),
                    world.shooter.width,
                    world.shooter.height,
                    0,
                    GameSprites.gameAtlasBanner);
        }

        Graphics.spriteRenderer.draw(camera.getMatrix());
        Graphics.glowState.drawAll();

        Graphics.spriteRenderer.use();
        Graphics.glowState.setTexture(GameSprites.gameAtlas);

        Vector2 pos = new Vector2(world.ball.position.x, world.ball.position.y - 1);
        Graphics.glowState.addRotatedTexturedQuad(pos, 2.0f, 2.8f, 0, GameSprites.gameAtlasFrameW);

        Graphics.spriteRenderer.draw(camera.getMatrix());
        Graphics.glowState.drawAll();
    }

    /**
     * Until the goal is reached, draws a purple band spanning the full view width, centred at x
     * frustumWidth / 2 and at the goal line from world.cameraPosition rather than the render
     * camera.
     */
    public void drawSensor() {
        if (!world.reachedGoal) {
            Graphics.textRenderer.use();
            Graphics.shapeState.reset();
            Graphics.shapeState.addRotatedQuad(camera.frustumWidth / 2, world.cameraPosition.y, camera.frustumWidth, world.sensorHeight, 0, ThemeColor.PURPLE.getRgba());
            Graphics.textRenderer.drawOpaque(camera.getMatrix());
            Graphics.shapeState.drawAll();
            Graphics.textRenderer.unuse();
        }

    }

    /**
     * Does nothing while obstacles is null; otherwise batches one textured quad per bubble,
     * rotated by its angle.
     */
    public void drawObstacles() {
        if (world.obstacles != null) {
            Graphics.spriteRenderer.use();
            Graphics.glowState.setTexture(GameSprites.gameAtlas);

            for (int i = 0; i < world.obstacles.size(); i++) {
                Bubble bubble = world.obstacles.get(i);
                // Bubble width and height serve as the quad's width and height.
                Graphics.glowState.addRotatedTexturedQuad(new Vector2(bubble.position.x, bubble.position.y), bubble.width, bubble.height, bubble.angle, GameSprites.gameAtlasPanelX);
            }

            Graphics.spriteRenderer.draw(camera.getMatrix());
            Graphics.glowState.drawAll();
            Graphics.spriteRenderer.unuse();
        }
    }

}
