/*
 * Runs one playable level as a state machine: update and present dispatch on state, each update*
 * method reads touch events, and each draw* method renders through the shared Graphics batches. A
 * GameScene built by ShapeFactory.createEntity from levelNumber holds the level, a Terrain renders
 * it through its own camera, and this screen's camera places the HUD and buttons. The static
 * GameScene.status drives the flow: 1 plays a white flash that ends in GAME_OVER, and 2 forces
 * GAME_WON. Restarting rebuilds world and board in place; winning credits coins, advances the
 * static levelNumber and opens the next screen on a tap.
 */
package app.level;

import android.opengl.GLES20;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.Camera2D;
import com.eltetix.colorcut.Engine.FrameCounter;
import com.eltetix.colorcut.Engine.Input.ControlBounds;
import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Screen;
import com.eltetix.colorcut.Engine.Vec3;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class LevelScreen2 extends Screen {

    Rect2 titleRect;
    Vector2 titlePos;
    Rect2 backRect;
    Vector2 backPos;
    /**
     * Height is fixed at 480 world units; the constructor replaces the width with 480 scaled by
     * the display's aspect ratio.
     */
    float screenWidth = 320f;
    float screenHeight = 480f;
    float circleSize = 100f;
    float smallSize = 70f;
    float backSize = 30f;
    Rect2 pauseRect;
    Rect2 levelButtonRect;
    Vector2 pauseCenter;
    Vector2 centerPos;
    BladeStage boss = null;
    float fade = 1;
    float frameTimer = 0;
    int colorIndex = 0;
    /**
     * Tint of the paused-screen particles; updatePaused steps colorIndex through colors once per
     * second and refreshes this value.
     */
    Vec3 currentColor = ThemeColor.values()[colorIndex].toVector3();
    ThemeColor[] colors = ThemeColor.values();
    int colorCount = colors.length;
    float spin = 0;
    boolean pressed = false;
    float accumulator = 0;
    float elapsed = 0;
    boolean skipFrame = false;
    /**
     * Static, so every LevelScreen2 shares it: the constructor overwrites it, and updateWon
     * increments it before the next screen is built from it.
     */
    public static int levelNumber;
    /**
     * Guards the once-per-win coin credit and level bump in updateWon; updateRunning clears it.
     */
    boolean levelAdvanced = false;
    int displayedCount = 0;
    int paidCoins = 0;
    float countTimer = 0;
    /**
     * Records which button a game-over touch-down landed on; it is compared by reference to
     * backRect to dim the particles while that button is held.
     */
    Rect2 activeButton;
    com.eltetix.colorcut.Engine.Vector2 tempPos;
    private int touchId = -1;

    public LevelScreen2(AppContext game, int levelNumber) {
        super(game);
        // Field initializers, including world, run before this body, so board is built on the same
        // GameScene that load fills below.
        board = new Terrain(game, world);
        screenWidth = 252.48f;
        // Example: a 1080x1920 display gives 480*1080/1920 = 270 units of width.
        screenWidth = screenHeight * game.getGraphics().getWidth() /
                game.getGraphics().getHeight();

        // The camera must exist before layoutButtons runs, because it reads the camera's frustum
        // for levelButtonRect.
        camera = new Camera2D(game.getGraphics(), screenWidth, screenHeight);

        tempPos = new com.eltetix.colorcut.Engine.Vector2();
        layoutButtons();
        this.levelNumber = levelNumber;
        world.load(ShapeFactory.createEntity(this.levelNumber, world.ball));
        state = GameState.GAME_RUNNING;

    }

    // touch types: 0 down, 1 up, 2 dragged
    public Vector2 dragDelta(List<ControlBounds> touches) {
        // Returns the finger movement since the previous recorded point, acting only on the first
        // down, drag or up event in the list; later events in the same list are ignored.
        // Conversion goes through board.camera, so the delta is in the board's coordinates, not in
        // this screen's HUD camera. A drag from lastPos (100,200) to (110,195) returns (10,-5).
        float dx = 0f, dy = 0f;

        for (int i = 0, n = touches.size(); i < n; i++) {
            ControlBounds touch = touches.get(i);

            switch (touch.type) {
                case 0:
                    touchId = touch.pointer;
                    // A down event only records the start point and yields zero, so the first drag
                    // is measured from where the finger landed.
                    tempPos.set(touch.x, touch.y);
                    board.camera.touchToWorld(tempPos);
                    lastPos.x = tempPos.x;
                    lastPos.y = tempPos.y;
                    // processing stops at the first down or up event
                    return new com.eltetix.colorcut.Engine.Vector2(dx, dy);

                case 2:
                    tempPos.x = touch.x;
                    tempPos.y = touch.y;
                    board.camera.touchToWorld(tempPos);
                    dx = tempPos.x - lastPos.x;
                    dy = tempPos.y - lastPos.y;
                    lastPos.x = tempPos.x;
                    lastPos.y = tempPos.y;
                    return new com.eltetix.colorcut.Engine.Vector2(dx, dy);

                case 1:
                    // An up event ends the gesture with a zero delta; lastPos keeps its last
                    // value.
                    touchId = -1;
                    return new com.eltetix.colorcut.Engine.Vector2(dx, dy);
            }
        }

        // No events, or only events of other types, give a zero delta; a new vector is returned on
        // every call.
        return new com.eltetix.colorcut.Engine.Vector2(dx, dy);
    }

    /**
     * GAME_READY has empty update and draw branches; the constructor starts the screen in
     * GAME_RUNNING.
     */
    enum GameState {



        GAME_READY,
        GAME_RUNNING,
        GAME_PAUSED,
        GAME_OVER,
        GAME_WON

    }
    FrameCounter frameCounter = new FrameCounter();
    /**
     * Alpha of the black overlay drawn over the board while running; it starts at 1 and falls by
     * fadeRate per second, so at 0.9 it takes about 1.1 s to clear.
     */
    float hudAlpha = 1; // 0..1
    float fadeRate = 0.9f;
    float flashAlpha = 0f; // alpha of the white overlay
    /**
     * velocity is how fast flashAlpha changes per second: it starts at maxSpeed (+5), flips to
     * bounceSpeed (-0.9) once the flash reaches 0.85, and a restart sets it back to maxSpeed.
     */
    float maxSpeed = 5;
    float bounceSpeed = -0.9f;
    float velocity = maxSpeed;

    /**
     * Limits the vibration to once per attempt; the restart in updateOver clears it.
     */
    boolean vibrated = false;

    /**
     * Ball height copied by drawHud while status is 0; it then stays frozen, so the game-over
     * percentage shows where play stopped.
     */
    float progress = 0;
    GameScene world = new GameScene();
    Terrain board;
    Camera2D camera;

    GameState state;
    /**
     * Last touch point in board coordinates, carried between dragDelta calls.
     */
    com.eltetix.colorcut.Engine.Vector2 lastPos = new com.eltetix.colorcut.Engine.Vector2();

    @Override
    public void pause() {
        // Only a running game pauses; the game-over and win screens keep their state when pause()
        // is called.
        if (state == GameState.GAME_RUNNING) state = GameState.GAME_PAUSED;
    }

    @Override
    public void update(float deltaTime) {
        // Checked before the switch on every frame, so status 2 overrides any state, paused
        // included.
        if (GameScene.status == 2) state = GameState.GAME_WON;

        switch (state) {
            case GAME_READY:

                break;
            case GAME_RUNNING:
                updateRunning(deltaTime);
                break;
            case GAME_PAUSED:
                updatePaused(deltaTime);
                break;
            case GAME_OVER:
                updateOver(deltaTime);
                break;
            case GAME_WON:
                updateWon(deltaTime);
                break;

        }

    }

    @Override
    public void resume() {
        // State is left as it is, so a game paused by pause() stays in GAME_PAUSED until the
        // player taps the centre button.
        Graphics.init(context);
    }

    @Override
    public void present(float deltaTime) {
// render background
        camera.apply();
        // glClear uses the clear colour already current, so the black set on the next line takes
        // effect from the following frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(0f, 0f, 0f, 1f);

        // Standard alpha blending lets the flash, darken and tint quads blend over the board.
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        switch (state) {
            case GAME_READY:

                break;
            case GAME_RUNNING:
                drawRunning();
                break;
            case GAME_PAUSED:
                drawPaused();
                break;
            case GAME_OVER:
                drawOver();
                break;
            case GAME_WON:
                drawWon();
                break;

        }


    }

    @Override
    public void dispose() {

    }

    public void updateRunning(float deltaTime) {
        elapsed += deltaTime;
        if (levelAdvanced) {
            levelAdvanced = false;
        }
        List<ControlBounds> touches = context.getInput().getTouchEvents();
        for (ControlBounds touch : touches) {
            if (touch.type == 1) {
                tempPos.set(touch.x, touch.y);
                camera.touchToWorld(tempPos);
            }
        }
        Vector2 delta = dragDelta(touches);

        // Status 1 freezes steering by zeroing the delta, and it is the only case in which
        // board.update runs; the white flash then rises at 5 per second and falls at 0.9. At 60
        // fps it rises about 0.083 a frame, so it crosses 0.85 after about 11 frames and then
        // needs roughly another second to reach 0.
        if (GameScene.status == 1) {
            delta.set(0, 0);
            board.update(deltaTime);
            flashAlpha += velocity * deltaTime;
            if (flashAlpha >= 0.85f) {
                velocity = bounceSpeed;
            }
            // Clamp to min alpha
            if (flashAlpha < 0f) {
                flashAlpha = 0f;
            }
            // The flash starts by rising, so flashAlpha is exactly 0 again only through the clamp
            // after its fall; this check and the one below then fire on the same frame, raising
            // hudAlpha by one step of 10*dt just before GAME_OVER.
            if (flashAlpha == 0f) {
                hudAlpha += 10 * deltaTime;
            }

            if (hudAlpha > 1) {
                hudAlpha = 1;
            }
            // Change state when fully faded
            if (flashAlpha == 0f) {
                state = GameState.GAME_OVER;
            }
        } else {
            // While playing, the black overlay fades out and reveals the board.
            hudAlpha -= fadeRate * deltaTime;
            if (hudAlpha < 0f) hudAlpha = 0f;
        }

        // The world advances in both branches, with a zero drag once status is 1.
        world.updateWorld(deltaTime, delta.x, delta.y);


        // Vibrates for 100 ms the first time the shooter has started or the ball is spinning.
        if ((world.shooter.started ||
                world.ball.spinning) && !vibrated) {

            Vibrator vibrator = (Vibrator) context.getSystemService(AppContext.VIBRATOR_SERVICE);

            // API level O and later use VibrationEffect; earlier levels take the millisecond
            // duration directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                //noinspection deprecation
                vibrator.vibrate(100);
            }

            vibrated = true;
        }
    }

    /**
     * Positions are in world units, computed from screenWidth and screenHeight at construction.
     * With a width of 270: the pause centre is (236, 432), the back button is at (40, 427.5) with
     * a 30-unit square, and the title is at (135, 110) with a 70-unit square; the level button is
     * a 100-unit square at the centre of the camera frustum.
     */
    public void layoutButtons() {
        pauseCenter = new com.eltetix.colorcut.Engine.Vector2(screenWidth - 34, screenHeight - screenHeight / 10);
        pauseRect = new com.eltetix.colorcut.Engine.Rect2(
                pauseCenter.x - 20,
                pauseCenter.y - 20,
                40,
                40);
        centerPos = new com.eltetix.colorcut.Engine.Vector2(screenWidth / 2, screenHeight / 2);
        levelButtonRect = new Rect2(camera.frustumWidth / 2 - 50, camera.frustumHeight / 2 - 50, 100, 100);
        backPos = new com.eltetix.colorcut.Engine.Vector2(40,
                screenHeight - smallSize / 2
                        - smallSize / 2 / 2);
        backRect = new Rect2(backPos.x - backSize / 2,
                backPos.y - backSize / 2,
                backSize, backSize);
        titlePos = new com.eltetix.colorcut.Engine.Vector2(screenWidth / 2, screenHeight / 2 - 130);
        titleRect = new Rect2(titlePos.x - smallSize / 2, titlePos.y - smallSize / 2, smallSize, smallSize);
    }

    public void updatePaused(float deltaTime) {
        // The tint moves to the next colour each time a second has passed, wrapping from the last
        // value back to 0, while spin grows by 80 per second for the rotating glows.
        frameTimer += deltaTime;
        spin += deltaTime * 80;
        if (frameTimer > 1f) {
            colorIndex = colorIndex == colorCount - 1 ? 0 : colorIndex + 1;
            currentColor = colors[colorIndex].toVector3();
            frameTimer = 0;
        }


        List<ControlBounds> touches = context.getInput().getTouchEvents();
        for (ControlBounds touch : touches) {

            // Only releases count: a release inside levelButtonRect resumes the game, and one
            // inside backRect leaves for BoardScene.
            if (touch.type != 1) {
                continue;
            }

            tempPos.set(touch.x, touch.y);
            camera.touchToWorld(tempPos);

            if (OverlapTester.pointInRectangle(levelButtonRect, tempPos)) {
                state = GameState.GAME_RUNNING;
            }

            if (OverlapTester.pointInRectangle(backRect, tempPos)) {
                context.setScreen(new BoardScene(context));
            }
        }
    }

    public void drawRunning() {
        // Layer order is board, white flash, black darken, then HUD; the darken quad sits over the
        // flash, so the flash shows only as far as hudAlpha lets it through.
        board.render();


        //===== WHITE OVERLAY =====

        Graphics.textRenderer.use();

        Graphics.shapeState.reset();

        // Placed at the board camera's position and sized to its frustum, so the quad covers the
        // visible board wherever the camera has scrolled.
        Graphics.shapeState.addQuad(
                board.camera.position.x,
                board.camera.position.y,
                board.camera.frustumWidth,
                board.camera.frustumHeight,
                new float[]{1f, 1f, 1f, flashAlpha}
        );

        Graphics.textRenderer.drawOpaque(board.camera.getMatrix());

        Graphics.shapeState.drawAll();

        Graphics.textRenderer.unuse();
        //===== DARKEN EFFECT =====

        Graphics.textRenderer.use();

        Graphics.shapeState.reset();

        Graphics.shapeState.addQuad(
                board.camera.position.x,
                board.camera.position.y,
                board.camera.frustumWidth,
                board.camera.frustumHeight,
                new float[]{0f, 0f, 0f, hudAlpha}
        );

        Graphics.textRenderer.drawOpaque(board.camera.getMatrix());

        Graphics.shapeState.drawAll();

        Graphics.textRenderer.unuse();

        drawHud();
        // Frames are logged only in the running state.
        frameCounter.logFrame();
    }

    public void updateOver(float deltaTime) {
        // The world keeps animating without steering while the game-over screen shows.
        world.updateWorld(deltaTime, 0, 0);
        List<ControlBounds> touches = context.getInput().getTouchEvents();
        for (ControlBounds touch : touches) {
            tempPos.set(touch.x, touch.y);
            camera.touchToWorld(tempPos);


            // A touch-down on the title or back area marks that button as pressed; backRect is
            // tested last, so it wins where the two overlap.
            if (touch.type == 0) {
                if (OverlapTester.pointInRectangle(titleRect, tempPos)) {
                    activeButton = titleRect;
                    pressed = true;
                }
                if (OverlapTester.pointInRectangle(backRect, tempPos)) {
                    activeButton = backRect;
                    pressed = true;
                }
            }

            if (touch.type != 1) {
                continue;
            }

            // Any release clears the press and restores full particle alpha.
            pressed = false;
            fade = 1;


            if (OverlapTester.pointInRectangle(backRect, tempPos)) {
                context.setScreen(new BoardScene(context));
                continue;
            }
            // A release outside backRect, anywhere on screen, restarts the same level: world and
            // board are rebuilt, the overlays, flash speed and vibration flag are reset, and the
            // level is reloaded from levelNumber.
            world = new GameScene();
            board = new Terrain(context, world);
            hudAlpha = 1;
            flashAlpha = 0;
            velocity = maxSpeed;
            world.load(ShapeFactory.createEntity(levelNumber, world.ball));
            vibrated = false;
            state = GameState.GAME_RUNNING;

        }
        // While the back button is held, the particle alpha used by drawOver drops 5 per second
        // down to 0.5; for example, 0.1 s takes it from 1 to 0.5.
        if (pressed) {
            if (activeButton == backRect) {
                fade -= 5f * deltaTime;
                if (fade < 0.5f) fade = 0.5f;
            }
        }

        hudAlpha -= fadeRate * deltaTime;
        if (hudAlpha < 0f) hudAlpha = 0f;
    }

    public void drawPaused() {
        board.render();

        //===== DARKEN EFFECT =====

        Graphics.textRenderer.use();

        Graphics.shapeState.reset();

        Graphics.shapeState.addQuad(
                board.camera.position.x,
                board.camera.position.y,
                board.camera.frustumWidth,
                board.camera.frustumHeight,
                new float[]{0f, 0f, 0f, 0.7f}
        );

        Graphics.textRenderer.drawOpaque(board.camera.getMatrix());

        Graphics.shapeState.drawAll();

        Graphics.textRenderer.unuse();
        //===== END DARKEN EFFECT =====

        Graphics.particleRenderer.use();
        Graphics.particleRenderer.draw(camera.getMatrix(), currentColor);

        Graphics.glowState.setTexture(GameSprites.gamePlayAtlas);
        Graphics.glowState.addRotatedTexturedQuad(backPos, backSize + 20, backSize + 20, spin, GameSprites.gamePlayRegion);
        Graphics.glowState.addRotatedTexturedQuad(centerPos, circleSize + 15, circleSize + 15, spin, GameSprites.gamePlayRegion);

        Graphics.glowState.drawAll();


        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(camera.getMatrix());

        Graphics.glowState.setTexture(GameSprites.menuScreenAtlas);
        Graphics.glowState.addRotatedTexturedQuad(new com.eltetix.colorcut.Engine.Vector2(camera.frustumWidth / 2, camera.frustumHeight / 2), circleSize, circleSize,
                0, GameSprites.gamePlayRegionI);
        Graphics.glowState.addRotatedTexturedQuad(backPos, smallSize - 15, smallSize - 15, 0, GameSprites.gamePlayRegionJ);

        Graphics.glowState.drawAll();

        Graphics.spriteRenderer.unuse();

    }

    public void updateWon(float deltaTime) {
        world.updateWorld(deltaTime, 0, 0);
        // Runs once per win: it credits world.score as coins, then advances the static levelNumber
        // and records it. Playing index 0 therefore shows LEVEL 1 COMPLETED, and the next tap
        // builds index 1.
        if (!levelAdvanced) {
            paidCoins = world.score;
            SaveData.addCoins(paidCoins);
            levelNumber++;
            SaveData.recordLevel(levelNumber);
            levelAdvanced = true;
        }

        List<ControlBounds> touches;

        // Animate counting
        countTimer += deltaTime;
        // The counter advances at most one step per frame, and only once 10 ms have passed, so its
        // rate follows the frame rate. It stops at the coins the win paid.
        if (countTimer > 0.01f) { // speed of counting
            if (displayedCount < paidCoins) {
                displayedCount++; // increment by 1 each step
            }
            countTimer = 0;
        }
        // && binds before ||, so a BladeStage appears after the count ends when SaveData.level is
        // 2 or a multiple of 3 above 3: 2, 6, 9 and 12 qualify, but 3 does not.
        if (displayedCount >= paidCoins && boss == null) {
            if (SaveData.level > 3 && SaveData.level % 3 == 0 || SaveData.level == 2) {
                boss = new BladeStage(new com.eltetix.colorcut.Engine.Vector2(screenWidth / 2, screenHeight / 2), camera);
            }
        }
        // two bursts of bubbles from the sides of the screen
        if (world.obstacles == null && GameScene.status == 2) {
            // Setting obstacles to a non-null list makes this run once, and the 80 passes add 160
            // bubbles. Each side starts 1/1.5 of the frustum width from the camera centre, beyond
            // the visible half-width; left bubbles take angles of 0 to 90, right ones 90 to 180,
            // so both bursts move inward with a non-negative y component.
            world.obstacles = new ArrayList<>();
            for (int i = 0; i < 80; i++) {
                Vector2 leftBubblePosition = new Vector2(
                        board.camera.position.x - board.camera.frustumWidth / 1.5f,
                        board.camera.position.y
                );

                Vector2 rightBubblePosition = new Vector2(
                        board.camera.position.x + board.camera.frustumWidth / 1.5f,
                        board.camera.position.y
                );

                float angleLeft = GeometryUtils.randomFloat(0, 90);
                float angleRight = GeometryUtils.randomFloat(90, 180);

                Vector2 leftVelocity = new Vector2(
                        (float) Math.cos(angleLeft * 0.017453294f),
                        (float) Math.sin(angleLeft * 0.017453294f)
                );

                Vector2 rightVelocity = new Vector2(
                        (float) Math.cos(angleRight * 0.017453294f),
                        (float) Math.sin(angleRight * 0.017453294f)
                );

                int index = new Random().nextInt(ThemeColor.values().length);
                ThemeColor obstacleColor = ThemeColor.values()[index];

                Bubble leftBubble = new Bubble(leftBubblePosition, leftVelocity, 2f, 15f);
                Bubble rightBubble = new Bubble(rightBubblePosition, rightVelocity, 2f, 15f);
                world.obstacles.add(leftBubble);
                world.obstacles.add(rightBubble);
            }
        }
        touches = context.getInput().getTouchEvents();

        // Without a boss, any release opens a new LevelScreen2 at the advanced levelNumber; this
        // also works while the coin count is still running, since the boss is created only after
        // the count ends.
        if (boss == null) {
            for (ControlBounds touch : touches) {
                if (touch.type != 1) {
                    continue;
                }
                tempPos.set(touch.x, touch.y);
                camera.touchToWorld(tempPos);
                // ===== NORMAL WIN INPUT =====
                context.setScreen(new LevelScreen2(context, levelNumber));
            }
        } else {
            // The boss stage gets every touch; once its phase is 3 and it has reached its end, a
            // release opens LevelScreen3 if any piece is a BLADE, and otherwise the next
            // LevelScreen2.
            boss.update(deltaTime, touches);
            if (boss.phase == 3 && boss.reachedEnd) {
                for (ControlBounds touch : touches) {
                    if (touch.type != 1) {
                        continue;
                    }
                    tempPos.set(touch.x, touch.y);
                    camera.touchToWorld(tempPos);


                    boolean gotBlade = false;
                    for (BladeStage.Piece piece : boss.pieces) {
                        if (piece.type == BladeStage.ItemType.BLADE) {
                            gotBlade = true;
                        }
                    }
                    if (gotBlade) {
                        context.setScreen(new LevelScreen3(context));
                    } else {
                        context.setScreen(new LevelScreen2(context, levelNumber));
                    }

                }
            }
        }


    }

    public void drawOver() {
        // Clears and reapplies the camera again, then draws board and HUD under a half-transparent
        // tint, followed by white particles at alpha fade, the back icon and two text lines.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        camera.apply();

        board.render();
        drawHud();

        //===== DARKEN EFFECT =====

        Graphics.textRenderer.use();

        Graphics.shapeState.reset();

        Graphics.textRenderer.drawOpaque(camera.getMatrix());

        Graphics.shapeState.addQuad(
                camera.position.x,
                camera.position.y,
                camera.frustumWidth,
                camera.frustumHeight,
                new float[]{0.003921568627451f, 0.113725490196079f, 0.368627450980392f, 0.5f} // RGBA
        );

        Graphics.shapeState.drawAll();

        Graphics.textRenderer.unuse();
        //===== END DARKEN EFFECT =====

        Graphics.particleRenderer.use();
        Graphics.particleRenderer.drawWithAlpha(camera.getMatrix(),
                ThemeColor.WHITE.toVector3(), fade);

        Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
        Graphics.glowState.addRotatedTexturedQuad(backPos, backSize, backSize * 0.66f, 0, GameSprites.shopTabK);
        Graphics.glowState.drawAll();


        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(camera.getMatrix());

        Graphics.glowState.setTexture(GameSprites.font3Texture);
        // The percentage is progress over world.cameraPosition.y, rounded: progress 300 of 1200
        // prints 25% COMPLETED.
        GameSprites.font3Wide.drawText(Graphics.glowState,
                screenWidth / 2 - screenWidth / 23,
                screenHeight - screenHeight / 2 + 103,
                String.valueOf(Math.round(progress / world.cameraPosition.y * 100)) + "% COMPLETED", 1);
        Graphics.glowState.setTexture(GameSprites.font3Texture);
        GameSprites.font3Wide.drawText(Graphics.glowState,
                titlePos.x - screenWidth / 23,
                titlePos.y,
                "TAP TO RESTART", 1);
    }

    public void drawWon() {
        board.render();

        // With screenHeight 480 this is 400: the title lines sit at 400 and 360, the coin icon at
        // 280 and the count at 225.
        float adjustedY = screenHeight - screenHeight / 2 + 160;

        // Draw "LEVEL X COMPLETED" text
        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(camera.getMatrix());

        Graphics.glowState.setTexture(GameSprites.font3Texture);
        GameSprites.font3Small.drawText(Graphics.glowState, screenWidth / 2, adjustedY, "LEVEL " + String.valueOf(levelNumber), 1);
        GameSprites.font3Small.drawText(Graphics.glowState, screenWidth / 2, adjustedY - 40, "COMPLETED!", 1);

        // Draw coin icon
        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(camera.getMatrix());

        Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
        Graphics.glowState.addRotatedTexturedQuad(new com.eltetix.colorcut.Engine.Vector2(screenWidth / 2, adjustedY - 120), 40, 40, 0, GameSprites.shopCoinI);
        Graphics.glowState.drawAll();

        // Draw coin count (animated)
        Graphics.glowState.setTexture(GameSprites.font3Texture);
        GameSprites.font3Wide.drawText(Graphics.glowState, screenWidth / 2, adjustedY - 175, String.valueOf(displayedCount), 1);

        // The tap prompt shows only when there is no boss; otherwise the boss stage draws itself.
        if (boss == null) {
            // Draw "TAP TO NEXT"
            Graphics.glowState.setTexture(GameSprites.font3Texture);
            GameSprites.font3Wide.drawText(Graphics.glowState,
                    screenWidth / 2 - screenWidth / 23,
                    titlePos.y,
                    "TAP TO NEXT", 1);
        } else {
            boss.draw(camera);
        }
    }

    public void drawHud() {
        // Two level markers sit at height screenHeight - 45, screenWidth/5 either side of centre,
        // with the bar between them 30 units shorter than their gap. For a width of 270 the
        // markers are at 81 and 189 and the bar is 78 wide, from 96 to 174; a ratio of 0.5 gives a
        // 39-wide fill centred at 115.5, starting at the bar's left end.
        float offsetFromBottom = 45f;
        Vector2 barCenter = new Vector2(screenWidth / 2, screenHeight - offsetFromBottom);
        float dotSpacing = screenWidth / 5f;
        Vector2 leftDotPosition = new Vector2(barCenter.x - dotSpacing, barCenter.y);
        Vector2 rightDotPosition = new Vector2(barCenter.x + dotSpacing, barCenter.y);

        Graphics.spriteRenderer.use();
// ===== GLOW / CIRCLE =====
        Graphics.glowState.setTexture(GameSprites.recLevelAtlas);

        Graphics.glowState.addRotatedTexturedQuad(
                leftDotPosition,
                30f, 30f,
                0f,
                GameSprites.recLevelRegion
        );

        Graphics.glowState.addRotatedTexturedQuad(
                rightDotPosition,
                30f, 30f,
                0f,
                GameSprites.recLevelRegion
        );
        Graphics.spriteRenderer.draw(camera.getMatrix());
        Graphics.glowState.drawAll();
        Graphics.spriteRenderer.unuse();
        //===========================

        if (GameScene.status == 0) {
            progress = world.ball.position.y;
        }
        float progressRatio = progress / world.cameraPosition.y;
        // Progress bar
        float barWidth = (rightDotPosition.x - leftDotPosition.x - 30f) ;
        float progressWidth = barWidth * progressRatio;
        float offsetx = 15f;

        Graphics.textRenderer.use();
        Graphics.shapeState.reset();
// Background
        Graphics.shapeState.addRotatedQuad(
                barCenter.x,
                barCenter.y,
                barWidth,
                5f,
                0f,
                ThemeColor.WHITE.getRgba()
        );

// Progress
        if (progress > 0f) {
            Graphics.shapeState.addRotatedQuad(
                    leftDotPosition.x + offsetx + progressWidth / 2f,
                    barCenter.y,
                    progressWidth,
                    5f,
                    0f,
                    ThemeColor.RED.getRgba()
            );
        }
        Graphics.textRenderer.drawOpaque(camera.getMatrix());
        Graphics.shapeState.drawAll();


        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(camera.getMatrix());
// Text
        Graphics.glowState.setTexture(GameSprites.font3Texture);


        // The labels show levelNumber+1 and +2, the current and next level counted from 1.
        GameSprites.font3Wide.drawText(
                Graphics.glowState,
                leftDotPosition.x,
                leftDotPosition.y - 7.5f,
                String.valueOf(levelNumber + 1),
                1
        );

        GameSprites.font3Wide.drawText(
                Graphics.glowState,
                rightDotPosition.x,
                rightDotPosition.y - 7.5f,
                String.valueOf(levelNumber + 2),
                1
        );
        Graphics.spriteRenderer.unuse();
    }

}
