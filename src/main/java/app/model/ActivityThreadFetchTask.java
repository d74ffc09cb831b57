/*
 * Main-looper task posted by ActivityThreadHelper: it reads the static currentActivityThread into
 * the helper's shared cache, then always notifies the lock in finally, even on failure, so the
 * waiting caller wakes before its timeout.
 */
package app.model;

public final class ActivityThreadFetchTask implements Runnable {
    public final Object lock;

    public ActivityThreadFetchTask(Object lock) {
        this.lock = lock;
    }

    @Override
    public final void run() {
        try {
            ActivityThreadHelper.currentActivityThread = ReflectHelper2.readStaticField(ActivityThreadHelper.activityThreadClass, "currentActivityThread");
        } catch (Exception e) {
            MiraLogger.logError("mira", "ActivityThreadHelper " + "main looper" + " invoke currentActivityThread failed.", e);
        } finally {
            synchronized (lock) {
                lock.notify();
            }
        }
    }
}
