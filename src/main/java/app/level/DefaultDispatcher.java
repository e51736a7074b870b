/*
 * Routes work by thread: runOnMain posts to a Handler on the main Looper, runInBackground gives
 * work to a cached pool that creates threads as needed, and isMainThread compares the calling
 * thread with the main Looper's.
 */
package app.level;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The Dispatcher AppExecutor starts with: the main Looper for the main thread, a thread pool for
 * background work.
 */
public class DefaultDispatcher extends Dispatcher {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService background = Executors.newCachedThreadPool();

    @Override
    public void runOnMain(Runnable r) {
        // Posts even when called on the main thread, so the runnable always runs later, never
        // inline.
        mainHandler.post(r);
    }

    @Override
    public void runInBackground(Runnable r) {
        background.execute(r);
    }

    @Override
    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
