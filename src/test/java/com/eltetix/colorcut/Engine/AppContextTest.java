/*
 * Drives AppContext's renderer callbacks by hand under Robolectric to check what the current
 * screen receives each frame. The activity is built, the surface callbacks run, and a recording
 * screen is installed. Then the fake clock is advanced and onDrawFrame is called to check three
 * things: update and present each run once per frame, update gets the elapsed time, and a touch
 * dispatched to the graphics view reaches the screen on the next frame only.
 */
package com.eltetix.colorcut.Engine;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppContextTest {

    /**
     * Records what AppContext hands it: each deltaTime passed to update, the touch events readable
     * from the input during that update, and a count of present calls.
     */
    static class RecordingScreen extends Screen {
        List<Float> updates = new ArrayList<>();
        List<Input.ControlBounds> touches = new ArrayList<>();
        int presents;

        RecordingScreen(AppContext context) {
            super(context);
        }

        @Override public void update(float deltaTime) {
            updates.add(deltaTime);
            touches.addAll(context.getInput().getTouchEvents());
        }
        @Override public void present(float deltaTime) { presents++; }
        @Override public void pause() { }
        @Override public void resume() { }
        @Override public void dispose() { }
    }

    @Test
    public void framesAndTouchesReachTheCurrentScreen() {
        AppContext app = Robolectric.buildActivity(AppContext.class).setup().get();
        // The renderer callbacks are called directly, in the order a GL thread would call them,
        // with null for the GL objects; the size passed is the graphics view's own.
        app.onSurfaceCreated(null, null);
        app.onSurfaceChanged(null, app.getGraphics().getWidth(), app.getGraphics().getHeight());
        RecordingScreen screen = new RecordingScreen(app);
        app.setScreen(screen);
        assertEquals(screen, app.getCurrentScreen());

        ShadowSystemClock.advanceBy(Duration.ofMillis(60));
        app.onDrawFrame(null);
        assertEquals(1, screen.updates.size());
        assertEquals(1, screen.presents);
        // The 60 ms advanced on the Robolectric clock arrives as 0.06, so the delta reaches the
        // screen in seconds.
        assertEquals(0.06f, screen.updates.get(0), 0.0001f);

        app.getGraphics().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 200, 0));
        // The screen reads touches only inside update, so nothing is seen until a frame runs.
        assertEquals(0, screen.touches.size());
        app.onDrawFrame(null);
        assertEquals(1, screen.touches.size());
        Input.ControlBounds touch = screen.touches.get(0);
        assertEquals(0, touch.type);
        assertEquals(100f, touch.x, 0.01f);
        assertEquals(200f, touch.y, 0.01f);
        // A third frame adds nothing, so each touch event is handed to the screen once.
        app.onDrawFrame(null);
        assertEquals(1, screen.touches.size());
    }
}
