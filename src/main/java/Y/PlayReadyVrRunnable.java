package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * Kind 28 is the feed page's VR task of FeedPlayCommonPresenterV2.onPlayReady (the item's params).
 */
public final class PlayReadyVrRunnable implements Runnable {
    public final Object l0;
    public final int kind;

    public PlayReadyVrRunnable(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
