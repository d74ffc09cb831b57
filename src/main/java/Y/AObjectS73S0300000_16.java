package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * In FeedPlayCommonPresenterV2: kind 4 the completion task (params, presenter, completed param),
 * kind 5 the ready task (ready param, params, item view model).
 */
public final class AObjectS73S0300000_16 implements Runnable {
    public final Object l0;
    public final Object l1;
    public final Object l2;
    public final int kind;

    public AObjectS73S0300000_16(Object l0, Object l1, Object l2, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.l2 = l2;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
