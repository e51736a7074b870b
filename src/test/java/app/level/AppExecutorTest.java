/*
 * Checks that the AppExecutor singleton runs background work on a thread other than the main
 * Looper's and main work on it, and that isMainThread agrees in each case. The runnables write
 * their findings to instance fields that the test then asserts on.
 */
package app.level;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppExecutorTest {
    private Thread ranOn;
    private boolean sawMain;

    @Test
    public void backgroundRunsOffTheMainThreadAndMainOnIt() throws Exception {
        AppExecutor executor = AppExecutor.getInstance();
        CountDownLatch done = new CountDownLatch(1);
        executor.runInBackground(() -> {
            ranOn = Thread.currentThread();
            sawMain = executor.isMainThread();
            done.countDown();
        });
        // Waits up to five seconds for the pool thread; the latch also makes that thread's writes
        // visible to the test.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertNotSame(Looper.getMainLooper().getThread(), ranOn);
        assertFalse(sawMain);

        executor.runOnMain(() -> {
            ranOn = Thread.currentThread();
            sawMain = executor.isMainThread();
        });
        // Robolectric's main Looper runs posted work only when idled, so the runnable runs here,
        // on the test's own thread, which is the main Looper's.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn);
        assertTrue(sawMain);
    }
}
