package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * Kind 31 is the feed page's first-frame task of FeedPlayCommonPresenterV2.onFirstFrameRendered.
 */
public final class FirstFrameRunnable implements Runnable {
    public final Object l0;
    public final int kind;

    public FirstFrameRunnable(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
