package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * Kind 1 is FeedPlayCommonPresenterV2.reportPlayStatus (session id, react type, position, item): the
 * play status report, whose content no first-commit code shows.
 */
public final class PlayStatusReportRunnable implements Runnable {
    public final String s0;
    public final int i0;
    public final long j0;
    public final Object l0;
    public final int kind;

    public PlayStatusReportRunnable(String s0, int i0, long j0, Object l0, int kind) {
        this.s0 = s0;
        this.i0 = i0;
        this.j0 = j0;
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
