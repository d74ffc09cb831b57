package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * Kind 6 is FeedPlayCommonPresenterV2.scheduleNonLiveTask (presenter, params).
 */
public final class NonLiveTaskRunnable implements Runnable {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public NonLiveTaskRunnable(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
