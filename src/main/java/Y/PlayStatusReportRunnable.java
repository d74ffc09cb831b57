package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * Kind 1 is FeedPlayCommonPresenterV2.reportPlayStatus (session id, react type, position, item): the
 * play status report, whose content no first-commit code shows.
 */
public final class PlayStatusReportRunnable implements Runnable {
    public final String sessionId;
    public final int reactType;
    public final long position;
    public final Object item;
    public final int kind;

    public PlayStatusReportRunnable(String sessionId, int reactType, long position, Object item, int kind) {
        this.sessionId = sessionId;
        this.reactType = reactType;
        this.position = position;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
