/*
 * Drives an AnimatorSet of two 100 ms alpha fades played in sequence, with the Choreographer
 * paused and the main Looper advanced by hand in 10 ms steps. One test checks that the second fade
 * starts only after the first and that each full run gives the set's listener exactly one start
 * and one end, including a second run of the same set. The other checks that cancel stops both
 * fades and that the set can then be started again.
 */
package app.level;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AnimatorSetTest {
    private ObjectAnimator fadeA;
    private ObjectAnimator fadeB;
    private int starts;
    private int ends;
    private final AnimatorSet set = new AnimatorSet();

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true); // frames come only as the clock is advanced
        View a = new View(RuntimeEnvironment.getApplication());
        View b = new View(RuntimeEnvironment.getApplication());
        fadeA = ObjectAnimator.ofFloat(a, "alpha", 0f, 1f).setDuration(100);
        fadeB = ObjectAnimator.ofFloat(b, "alpha", 0f, 1f).setDuration(100);
        // The counters ignore the view, so set-level and per-animation calls would count alike;
        // the expected totals show only the set reports.
        set.playSequentially(new Animation(a, fadeA), new Animation(b, fadeB)).setListener(new AnimationListener() {
            @Override public void onAnimationStart(View view) { starts++; }
            @Override public void onAnimationEnd(View view) { ends++; }
        });
    }

    private static void advance(long millis) { // in 10 ms steps, so each step can bring a frame
        for (long t = 0; t < millis; t += 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    @Test
    public void secondFollowsFirstAndEachRoundReportsOneStartAndOneEnd() {
        set.start();
        // At 50 ms the first fade is halfway and the second has not begun.
        advance(50);
        assertTrue(fadeA.isRunning());
        assertFalse(fadeB.isRunning());
        // At 170 ms the first 100 ms fade is over and the second is running.
        advance(120);
        assertFalse(fadeA.isRunning());
        assertTrue(fadeB.isRunning());
        // 370 ms is well past the two fades' 200 ms, so the set has ended.
        advance(200);
        assertEquals(1, starts);
        assertEquals(1, ends);

        // The same set started again must report a second start and a second end.
        set.start();
        advance(400);
        assertEquals(2, starts);
        assertEquals(2, ends);
    }

    @Test
    public void cancelStopsBothAndTheSetStartsAgain() {
        set.start();
        advance(50);
        // Cancelled halfway through the first fade.
        set.cancel();
        assertFalse(fadeA.isStarted());
        assertFalse(fadeB.isStarted());
        set.start();
        // After a restart both are expected started at once, though only the first runs yet.
        assertTrue(fadeA.isStarted());
        assertTrue(fadeB.isStarted());
        advance(400);
        assertEquals(2, ends); // the cancelled round ended too, so the count starts afresh
    }
}
