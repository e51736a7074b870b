/*
 * Drives the app under Robolectric the way its host does. The constructor sets up the Activity and
 * takes its view. It then calls surface-created, then surface-changed with that view's laid-out
 * size, so rendering is ready before any frame. run moves the shadow clock in 1/30 s steps and
 * draws one frame per step. touch maps a world point through a Camera2D to view pixels and sends
 * it to the view. tap and drag build on touch, with a run after every event so the game handles
 * each event in its own frame.
 */
package app.level;

import android.view.MotionEvent;
import android.view.View;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.Camera2D;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Runs the game as its host does: builds the launcher Activity, calls the renderer's callbacks
 * frame by frame, and sends touches to the game's view at the view pixels of world points.
 */
class GameHost {
    final ActivityController<AppContext> controller;
    final AppContext app;
    final View view;

    GameHost() {
        controller = Robolectric.buildActivity(AppContext.class).setup();
        app = controller.get();
        view = app.getGraphics();
        // No GL objects exist under Robolectric, so null stands in for them; created must come
        // before changed.
        app.onSurfaceCreated(null, null);
        app.onSurfaceChanged(null, view.getWidth(), view.getHeight());
    }

    /** Steps frames of 1/30 s for the given time. */
    void run(float seconds) {
        // t grows by 1/30 while below seconds, so run(0.03f) draws exactly one frame: 0 < 0.03,
        // and 0.0333 is not.
        for (float t = 0; t < seconds; t += 1 / 30f) {
            // 33,333,333 ns is 1/30 s, so the clock the game reads moves by the same step as the
            // loop.
            ShadowSystemClock.advanceBy(Duration.ofNanos(33_333_333));
            app.onDrawFrame(null);
        }
    }

    void touch(int action, Camera2D camera, float worldX, float worldY) {
        // The world offset from the camera, as a fraction of the visible width, is scaled to
        // pixels and shifted to the view centre: with camera x 5, frustum 10, zoom 1 and width
        // 1080, world x 5 gives 540 and world x 0 gives 0.
        float x = (worldX - camera.position.x) / (camera.frustumWidth * camera.zoom) * view.getWidth() + view.getWidth() / 2f;
        // Subtracted from the centre because view y grows downward while world y grows upward;
        // worldY equal to the camera's y gives height/2.
        float y = view.getHeight() / 2f - (worldY - camera.position.y) / (camera.frustumHeight * camera.zoom) * view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    /** A tap at a world point: down and up, each in a frame of its own. */
    void tap(Camera2D camera, float worldX, float worldY) {
        touch(MotionEvent.ACTION_DOWN, camera, worldX, worldY);
        run(0.03f);
        touch(MotionEvent.ACTION_UP, camera, worldX, worldY);
        run(0.03f);
    }

    /** A drag from one world point to another in the given number of moves, a frame each. */
    void drag(Camera2D camera, float x0, float y0, float x1, float y1, int moves) {
        touch(MotionEvent.ACTION_DOWN, camera, x0, y0);
        run(0.03f);
        for (int i = 1; i <= moves; i++) {
            // Move i of n lies at fraction i/n along the line, so the last move lands on (x1, y1),
            // where the up is then sent.
            touch(MotionEvent.ACTION_MOVE, camera, x0 + (x1 - x0) * i / moves, y0 + (y1 - y0) * i / moves);
            run(0.03f);
        }
        touch(MotionEvent.ACTION_UP, camera, x1, y1);
        run(0.03f);
    }
}
