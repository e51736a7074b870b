package app.level;

import android.view.MotionEvent;
import android.view.View;

import com.eltetix.colorcut.Engine.AppContext;
import com.eltetix.colorcut.Engine.Camera2D;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Runs the game as its host does: builds the launcher Activity, calls the renderer's callbacks
 * frame by frame, and sends touches to the game's view at the view pixels of world points.
 */
class GameHost {
    final AppContext app;
    final View view;

    GameHost() {
        app = Robolectric.buildActivity(AppContext.class).setup().get();
        view = app.getGraphics();
        app.onSurfaceCreated(null, null);
        app.onSurfaceChanged(null, view.getWidth(), view.getHeight());
    }

    /** Steps frames of 1/30 s for the given time. */
    void run(float seconds) {
        for (float t = 0; t < seconds; t += 1 / 30f) {
            ShadowSystemClock.advanceBy(Duration.ofNanos(33_333_333));
            app.onDrawFrame(null);
        }
    }

    void touch(int action, Camera2D camera, float worldX, float worldY) {
        float x = (worldX - camera.position.x) / (camera.frustumWidth * camera.zoom) * view.getWidth() + view.getWidth() / 2f;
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
}
