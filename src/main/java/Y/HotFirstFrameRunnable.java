package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * Kind 37 is the first-frame task of a non-ad item under "homepage_hot" (FeedPlayCommonPresenterV2).
 */
public final class HotFirstFrameRunnable implements Runnable {
    public final Object l0;
    public final int kind;

    public HotFirstFrameRunnable(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
