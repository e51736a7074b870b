/*
 * Singleton Dispatcher that forwards main-thread work, background work and the main-thread check
 * to a delegate dispatcher, which starts as a DefaultDispatcher. Two static Executor adapters
 * route execute calls through getInstance into that same delegate.
 */
package app.level;

import java.util.concurrent.Executor;

public class AppExecutor extends Dispatcher {
    private static volatile AppExecutor instance;
    private Dispatcher defaultDispatcher = new DefaultDispatcher();
    private Dispatcher dispatcher = defaultDispatcher;

    private AppExecutor() {}

    /**
     * Double-checked locking: the volatile field lets the fast path skip the lock once the
     * instance is set, and the second null check inside the lock stops two threads from each
     * creating one.
     */
    public static AppExecutor getInstance() {
        if (instance != null) return instance;
        synchronized (AppExecutor.class) {
            if (instance == null) instance = new AppExecutor();
            return instance;
        }
    }

    private static final Executor backgroundExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().runInBackground(command);
        }
    };

    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            getInstance().runOnMain(command);
        }
    };

    @Override
    public void runOnMain(Runnable r) {
        dispatcher.runOnMain(r);
    }

    @Override
    public void runInBackground(Runnable r) {
        dispatcher.runInBackground(r);
    }

    @Override
    public boolean isMainThread() {
        return dispatcher.isMainThread();
    }
}
