package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * In FeedPlayCommonPresenterV2 (params, play param): kind 9 the checked resume, kind 10 the
 * rendered first frame, kind 11 the progress bar of an item whose video control shows one.
 */
public final class AObjectS53S0200000_16 implements Runnable {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public AObjectS53S0200000_16(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
