package app.level;

/**
 * A dispatcher base class for use by [AppExecutor]
 * @see DefaultDispatcher
 */
public abstract class Dispatcher {
    /**
     * Nothing is returned, so r must signal its own completion.
     */
    public abstract void runOnMain(Runnable r);

    public abstract void runInBackground(Runnable r);

    /**
     * @return true if the current thread is the main thread
     */
    public abstract boolean isMainThread();
}
