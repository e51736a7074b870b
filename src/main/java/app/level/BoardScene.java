/*
 * Level-select screen that stacks level tiles in a zigzag column, lets the player scroll it by
 * dragging with inertia, and springs it back when it overshoots either end. update reads the
 * frame's touch events and tracks button presses and taps, then adds handleTouches' drag to the
 * running drag total and hands it to moveTiles, which moves and fades the tiles. present draws the
 * background, tile panels and icons, coin count and buttons, then a black overlay. overlayAlpha is
 * shared: it fades out on entry and fades back in after a center or left tap, and the screen
 * switches once it passes 1.
 */
package app.level;

import android.opengl.GLES20;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.Camera2D;
import com.eltetix.colorcut.Engine.Input;
import com.eltetix.colorcut.Engine.OverlapTester;
import com.eltetix.colorcut.Engine.Rect2;
import com.eltetix.colorcut.Engine.Screen;
import com.eltetix.colorcut.Engine.Vector2;

import java.util.ArrayList;
import java.util.List;

public class BoardScene extends Screen {
    float screenWidth = 320;
    float screenHeight = 480;

    float iconAngle = 0.0f;

    Vector2 touchPos, lastPos;
    Camera2D viewport;

    Vector2 centerPos, scorePos;
    float centerSize = 0.0f, centerScale = 1.0f, buttonSize = 45f, buttonOffset = 70f;
    float hitPadding = buttonSize + 12f;
    Vector2 leftPos, rightPos;
    Ball selectedTile;
    Rect2 centerButton, leftButton, rightButton, hitTarget;
    float leftScale = 1f, rightScale = 1f;
    ArrayList<Ball> tiles = new ArrayList<Ball>();
    Vector2 dragDelta = new Vector2(0, 0);
    float dragVelocity = 0.0f;

    float overlayAlpha = 1.0f, fadeSpeed = 0.7f;
    float spinAngle = 0.0f;

    boolean fadeDone = false, centerTriggered = false, leftTriggered = false;
    boolean actionPending = false, touching = false;
    float shadowAlpha = 0.0f;
    boolean atLeftLimit = false, atRightLimit = false, inputLocked = false;

    private int activeId = -1;
    float holdTime = 0.0f;
    int startIndex;

    public BoardScene(AppContext context) {
        super(context);
        screenWidth = screenHeight * 0.526f;
        screenWidth = 252.48f;
        // This assignment replaces the two before it, so the world is 480 units tall and as wide
        // as the display's aspect ratio allows; a 1080x1920 display gives 480*1080/1920 = 270.
        screenWidth = (screenHeight * context.getGraphics().getWidth()) / context.getGraphics().getHeight();
        viewport = new Camera2D(context.getGraphics(), screenWidth, screenHeight);
        touchPos = new Vector2();
        lastPos = new Vector2();
        // layoutTiles indexes tiles with this value, so it stops at the last tile.
        startIndex = Math.min(SaveData.level, ShapeFactory.defaultSize - 1);
        layoutTiles();
    }

    // Returns the drag movement of the first drag event, or zero when a down or up event comes first
    public Vector2 handleTouches(List<Input.ControlBounds> events, float delta) {
        float moveX = 0, moveY = 0;
        for (int i = 0, len = events.size(); i < len; i++) {
            Input.ControlBounds event = events.get(i);
            // A down event records where the finger starts, so the next drag event measures its
            // movement from there.
            if (event.type == 0) {
                touchPos.set(event.x, event.y);
                viewport.touchToWorld(touchPos);
                lastPos.x = touchPos.x;
                lastPos.y = touchPos.y;
                activeId = event.pointer;
                holdTime += delta;
                break;
            }
            if (event.type == 2) {
                holdTime += delta;
                touchPos.x = event.x;
                touchPos.y = event.y;
                viewport.touchToWorld(touchPos);
                // Movement is in world units; a finger going from y 200 to y 212 between events
                // gives moveY = 12.
                moveX = touchPos.x - lastPos.x;
                moveY = touchPos.y - lastPos.y;
                lastPos.x = touchPos.x;
                lastPos.y = touchPos.y;
                break;
            }

            if (event.type == 1) {
                holdTime = 0;
                activeId = -1;
                break;
            }

        }

        return new Vector2(moveX, moveY);
    }

    public void layoutTiles() {
        // With a height of 480 the center button sits at y 80 and the side buttons 70 units to
        // either side of it.
        centerPos = new Vector2(screenWidth / 2, screenHeight / 2 - 160);
        centerSize = 75.0f;
        centerButton = new Rect2(centerPos.x - centerSize / 2, centerPos.y - centerSize / 2, centerSize, centerSize);
        scorePos = new Vector2(screenWidth / 2, 420);
        leftPos = new Vector2(centerPos.x - buttonOffset, centerPos.y);
        leftButton = new Rect2(leftPos.x - buttonSize / 2, leftPos.y - buttonSize / 2, buttonSize, buttonSize);
        rightPos = new Vector2(centerPos.x + buttonOffset, centerPos.y);
        rightButton = new Rect2(rightPos.x - buttonSize / 2, rightPos.y - buttonSize / 2, buttonSize, buttonSize);
        // The side buttons are 140 apart, so tiles step 93.33 sideways, and successive tiles
        // alternate between two x positions.
        float increment = new Vector2(rightPos).distance(leftPos) / 1.5f;
        float lineWidth = Ball.baseSize + increment + Ball.baseSize;
        // Centres the pair of tile columns horizontally, each column inset by Ball.baseSize from
        // its edge of the span.
        float startX = (screenWidth - lineWidth) / 2 + Ball.baseSize;
        // 80 + 75 * 1.8 = 215, the height at which the selected tile ends up.
        float startY = centerPos.y + centerSize * 1.8f;
        Vector2 tileCenter = new Vector2(startX, startY);
        for (int x = 0; x < ShapeFactory.defaultSize; x++) {
            Ball tile = new Ball(new Vector2(tileCenter.x, tileCenter.y));
            tile.levelIndex = x;
            // Every tile up to and including startIndex is marked unlocked. Only unlocked tiles can be
            // tapped to select them.
            if (tile.levelIndex <= startIndex) {
                tile.unlocked = true;
            }
            // Each tile sits 60 higher than the previous one, and flipping the sign makes the next
            // step go back the other way.
            tileCenter.add(increment, 60f);
            increment *= -1;
            tiles.add(tile);
        }
        selectedTile = tiles.get(startIndex);
        Vector2 v = new Vector2(selectedTile.position.x, selectedTile.position.y);
        // The whole column moves so the selected tile lands at startY; with startIndex 3 that tile
        // starts at 215 + 180 = 395, so every tile moves by 180.
        float diff = v.y - startY;
        for (Ball tile : tiles) {
            tile.position.y -= diff;
        }
    }

    @Override
    public void pause() {
    }

    @Override
    public void update(float delta) {
        // Angle of the rotating item icon drawn beside the coin count.
        iconAngle += 30f * delta;
        List<Input.ControlBounds> events = context.getInput().getTouchEvents();
        for (Input.ControlBounds event : events) {
            // Any drag locks the spring-back in moveTiles until the finger lifts.
            if (event.type == 2) inputLocked = true;
            if (event.type == 0) {
                touchPos.set(event.x, event.y);
                viewport.touchToWorld(touchPos);
                // A press on a button starts its shrink animation and, through touching, blocks
                // inertia and the end limits.
                if (OverlapTester.pointInRectangle(centerButton, touchPos)) {
                    hitTarget = centerButton;
                    touching = true;
                }
                if (OverlapTester.pointInRectangle(leftButton, touchPos)) {
                    hitTarget = leftButton;
                    touching = true;
                }
                if (OverlapTester.pointInRectangle(rightButton, touchPos)) {
                    hitTarget = rightButton;
                    touching = true;
                }
            }
            if (event.type == 1) {
                touching = false;
                centerScale = 1f;
                leftScale = 1f;
                rightScale = 1f;
                touchPos.set(event.x, event.y);
                viewport.touchToWorld(touchPos);
                Vector2 delta2 = new Vector2(0, 0);
                // A release counts as a tap only if the total drag since the last release is under
                // 480 / 15 = 32 world units.
                float threshold = screenHeight / 15;

                if (dragDelta.distance(delta2) < threshold) {
                    for (Ball tile : tiles) {
                        // Only unlocked tiles below the button row can be selected, so tiles scrolled
                        // up behind the buttons ignore taps.
                        if (OverlapTester.pointInRectangle(tile.hitBounds, touchPos) && tile.unlocked && tile.position.y > rightPos.y + buttonSize / 2) {
                            // When taps overlap several tiles, the last matching tile in the list
                            // wins.
                            selectedTile = tile;
                            selectedTile.growing = true;
                        }
                    }

                    // The center tap leads to LevelScreen2 and the left tap to LevelScreen3, but
                    // only after the overlay fades in below.
                    if (OverlapTester.pointInRectangle(centerButton, touchPos)){
                        actionPending = true;
                        centerTriggered = true;
                    }
                    if (OverlapTester.pointInRectangle(leftButton, touchPos)) {
                        actionPending = true;
                        leftTriggered = true;
                    }
                }

                // Clearing the total drag starts the next gesture's tap check from zero.
                dragDelta = new Vector2();
                if (inputLocked) inputLocked = false;
                touching = false;
            }
        }

        // The held button's value drops by 3 per second down to 0.5; after 0.1 s it is 0.7.
        if (touching && hitTarget == centerButton) {
            centerScale -= 3.0f * delta;
            if (centerScale < 0.5f) centerScale = 0.5f;
        }else if (touching && hitTarget == leftButton) {
            leftScale -= 3.0f * delta;
            if (leftScale < 0.5f) leftScale = 0.5f;
        }else if (touching && hitTarget == rightButton) {
            rightScale -= 3.0f * delta;
            if (rightScale < 0.5f) rightScale = 0.5f;
        }
        // This reads the same event list already looped over above, so down, drag and up events
        // are seen twice per frame.
        Vector2 deltaVector = handleTouches(events, delta);
        dragDelta.addVector(deltaVector);
        moveTiles(delta, deltaVector);

        // The overlay rises 6 per second, so from 0 it passes 1 in about 0.17 s; during the entry
        // fade present still lowers it by 0.7, a net 5.3 per second.
        if (actionPending) overlayAlpha += 6.0f * delta;
        if (actionPending && centerTriggered && overlayAlpha > 1.0f) {
            context.setScreen(new LevelScreen2(context, selectedTile.levelIndex));
        }
        if (actionPending && leftTriggered && overlayAlpha > 1.0f) context.setScreen(new LevelScreen3(context));
        spinAngle += delta * 80.0f;
    }

    public void moveTiles(float delta, Vector2 drag) {
        for (Ball tile : tiles) {
            tile.update(delta);
            // Tiles fade with distance from the camera center: a tile 80 units away gets 1 - 80 *
            // 3 / 480 = 0.5, and beyond 160 units the value goes negative.
            tile.scale = 1 - new Vector2(0, viewport.position.y).distance(new Vector2(0, tile.position.y)) * 3 / screenHeight;
            // While dragging, tiles follow the finger and the last drag becomes the velocity;
            // after release, tiles keep moving by that amount each frame.
            if (drag.y != 0) {
                tile.position.y += drag.y;
                dragVelocity = drag.y;
            } else if (!touching) {
                tile.position.y += dragVelocity;
            }
        }

        if (!touching) {
            // Friction removes 4 * delta of the velocity each frame; at delta 1/60 a velocity of
            // 10 becomes 9.33.
            if (dragVelocity > 0 && dragVelocity != 0) dragVelocity -= dragVelocity * 4.0f * delta;
            if (dragVelocity < 0 && dragVelocity != 0) dragVelocity -= dragVelocity * 4.0f * delta;
        }

        Ball firstTile = tiles.get(0);
        // Once the first tile passes 155 (center button y plus its size) with no button held,
        // inertia stops.
        if (!touching && firstTile.position.y > centerPos.y + centerSize) {
            atLeftLimit = true;
            dragVelocity = 0;
        } else atLeftLimit = false;
        if (atLeftLimit && !inputLocked) {
            // The pull-back is proportional to the first tile's distance from the center button's
            // y, so it eases in; at y 200 and delta 1/60 it moves 120 * 1.5 / 60 = 3 units.
            float ds = firstTile.position.distance(new Vector2(firstTile.position.x, centerPos.y)) * 1.5f * delta;
            for (Ball tile : tiles) {
                tile.position.y -= ds;
            }
        }
        // Stays null when every tile is unlocked, and then nothing pushes the column back down.
        Ball firstLockedTile = null;
        for (Ball tile : tiles) {
            if (!tile.unlocked) {
                firstLockedTile = tile;
                break;
            }
        }

        // The first locked tile has risen above mid-screen, so the column is pushed back down at
        // 2.5 times a distance per second.
        if (!touching && firstLockedTile != null && firstLockedTile.position.y < screenHeight / 2) {
            atRightLimit = true;
            dragVelocity = 0;
        } else atRightLimit = false;
        // inputLocked keeps this push off while a drag is still in progress, so the player can
        // drag past the limit.
        if (atRightLimit && !inputLocked) {
            float d2 = firstLockedTile.position.distance(new Vector2(firstTile.position.x, screenHeight / 2)) * 2.5f * delta;
            for (Ball tile : tiles) {
                tile.position.y += d2;
            }
        }
    }


    @Override
    public void resume() {
        // present draws through the shared Graphics renderers, and these are initialised again
        // from context on each resume.
        Graphics.init(context);
    }

    @Override
    public void present(float delta) {
        // glClearColor only affects later glClear calls, so this clear uses the colour set in the
        // previous frame.
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);

        GLES20.glEnable(GLES20.GL_BLEND);
        // Standard alpha blending is needed for the faded tiles, the dimmed buttons and the
        // overlay.
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        viewport.apply();

        //back
        Graphics.spriteRenderer.use();
        Graphics.spriteRenderer.draw(viewport.getMatrix());
        Graphics.glowState.setTexture(GameSprites.backTexture);
        // Two full-height backgrounds, 3:4 in shape, are drawn at the camera center, the second
        // layered over the first.
        Graphics.glowState.addRotatedTexturedQuad(viewport.position, viewport.frustumHeight / 1.33f, viewport.frustumHeight, 0, GameSprites.backRegion);
        Graphics.glowState.drawAll();
        Graphics.spriteRenderer.draw(viewport.getMatrix());
        Graphics.glowState.setTexture(GameSprites.backScheme2Texture);
        Graphics.glowState.addRotatedTexturedQuad(viewport.position, viewport.frustumHeight / 1.33f, viewport.frustumHeight, 0, GameSprites.backScheme2Region);
        Graphics.glowState.drawAll();
        Graphics.spriteRenderer.unuse();

        //tiles background
        float xInc = tiles.get(1).position.x - tiles.get(0).position.x;
        float yInc = tiles.get(1).position.y - tiles.get(0).position.y;
        Vector2 center = new Vector2(tiles.get(0).position.x + xInc / 2, tiles.get(0).position.y + yInc / 2);
        float bgSize = xInc - Ball.baseSize;
        boolean even = true;
        Graphics.particleRenderer.use();

        for (Ball tile : tiles) {
            // Panels alternate between two regions, and each is drawn with the alpha of the tile
            // at that point in the loop.
            if (even) {
                Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
                Graphics.glowState.addRotatedTexturedQuad(center, bgSize, bgSize * 0.5f, 0.0f, GameSprites.shopPanelE);
                Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), tile.scale);
                Graphics.glowState.drawAll();
                even = false;
                center.add(0, yInc);
            } else if (!even) {
                Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
                Graphics.glowState.addRotatedTexturedQuad(center, bgSize, bgSize * 0.5f, 0.0f, GameSprites.shopPanelF);
                Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), tile.scale);
                Graphics.glowState.drawAll();
                even = true;
                center.add(0, yInc);
            }

            // The selected tile uses its animated size. A locked tile gets a lock icon and skips
            // its number through continue, and any other unlocked tile gets the plain icon.
            if (tile == selectedTile) {
                Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
                Graphics.glowState.addRotatedTexturedQuad(tile.position, tile.size, tile.size, 0.0f, GameSprites.shopIconD);
            } else if (!tile.unlocked) {
                Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
                Graphics.glowState.addRotatedTexturedQuad(tile.position, Ball.baseSize, Ball.baseSize, 0.0f, GameSprites.shopIconC);
                Graphics.glowState.addRotatedTexturedQuad(tile.position, Ball.baseSize / 2.7f, Ball.baseSize / 2.7f, 0.0f, GameSprites.shopSlotH);
                Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), tile.scale);

                Graphics.glowState.drawAll();
                continue;
            } else {
                Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
                Graphics.glowState.addRotatedTexturedQuad(tile.position, Ball.baseSize, Ball.baseSize, 0.0f, GameSprites.shopIconB);
            }

            Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), tile.scale);
            Graphics.glowState.drawAll();
            Graphics.glowState.setTexture(GameSprites.font3Texture);
            // The level number is shown one-based, lowered by baseSize / 8 to sit in the middle of
            // the icon.
            GameSprites.font3Wide.drawText(Graphics.glowState, tile.position.x, tile.position.y - Ball.baseSize / 2 / 2 / 2, String.valueOf(tile.levelIndex + 1), 1);
            Graphics.glowState.drawAll();
        }



        Graphics.particleRenderer.unuse();

        Ball secondTile = tiles.get(1);
        // The coin text moves left 3 units per digit; 250 coins puts it at x - 20 - 9.
        Vector2 scoreTile = new Vector2(secondTile.position.x + 40, scorePos.y + 20);
        int digCount = String.valueOf(SaveData.coins).length();

        Graphics.spriteRenderer.use();

        Graphics.glowState.setTexture(GameSprites.font3Texture);
        GameSprites.font3Large.drawText(Graphics.glowState, scoreTile.x - 20 - 3*digCount, scoreTile.y - 5,
                String.valueOf(SaveData.coins), 1);

        Graphics.glowState.drawAll();
        Graphics.spriteRenderer.use();

        Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
        Graphics.glowState.addRotatedTexturedQuad(scoreTile, 20, 20, 0.0f, GameSprites.shopCoinI);
        Graphics.glowState.addRotatedTexturedQuad(new Vector2((float) screenWidth / 2, scorePos.y), 100, 62, 0.0f, GameSprites.shopPanelX);
        Graphics.glowState.addRotatedTexturedQuad(new Vector2((float) screenWidth / 2, scorePos.y + 25.974026f), 50, 50, iconAngle, GameSprites.shopItemG);
        Graphics.spriteRenderer.draw(viewport.getMatrix());
        Graphics.glowState.drawAll();

        Graphics.particleRenderer.use();

        // The button values from update are passed as alpha, not size, so a held button dims from
        // 1 toward 0.5 while its quad keeps its fixed size.
        Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), centerScale);

        Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
        Graphics.glowState.addRotatedTexturedQuad(centerPos, centerSize, centerSize, 0.0f, GameSprites.shopIconY);
        Graphics.glowState.drawAll();

        Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), leftScale);

        Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
        Graphics.glowState.addRotatedTexturedQuad(leftPos, buttonSize, buttonSize, 0.0f, GameSprites.shopIconA);
        Graphics.glowState.drawAll();

        Graphics.particleRenderer.drawWithAlpha(viewport.getMatrix(), ThemeColor.WHITE.toVector3(), rightScale);

        Graphics.glowState.setTexture(GameSprites.shopMenuAtlas);
        Graphics.glowState.addRotatedTexturedQuad(rightPos, buttonSize, buttonSize, 0.0f, GameSprites.shopIconZ);
        Graphics.glowState.drawAll();

        Graphics.particleRenderer.unuse();

        Graphics.textRenderer.use();
        Graphics.shapeState.reset();

        if (touching) {
            // touching is only set together with hitTarget, so hitTarget is not null here; the
            // shadow is 12 units larger than the pressed button.
            float shX = hitTarget.lowerLeft.x + hitTarget.width / 2;
            float shY = hitTarget.lowerLeft.y + hitTarget.height / 2;
            float shWidth = hitTarget.width + 12;
            float shHeight = hitTarget.height + 12;
            Graphics.shapeState.addQuad(shX, shY, shWidth, shHeight,
                    new float[]{0, 0, 0, shadowAlpha});
        }

        // A black quad over the whole view at overlayAlpha: fully black on entry, then clearing,
        // and darkening again before a screen change.
        Graphics.shapeState.addQuad(viewport.position.x, viewport.position.y, viewport.frustumWidth, viewport.frustumHeight, new float[]{0,0,0,overlayAlpha});
        Graphics.textRenderer.drawOpaque(viewport.getMatrix());
        Graphics.shapeState.drawAll();
        Graphics.textRenderer.unuse();

        // At 0.7 per second the entry fade takes about 1.43 s; once fadeDone is set, this stops
        // lowering the overlay so a later action can raise it.
        if(!fadeDone) overlayAlpha -= fadeSpeed * delta;
        if (overlayAlpha < 0f) {
            overlayAlpha = 0f;
            fadeDone = true;
        }
    }

    @Override
    public void dispose() {
    }

}
