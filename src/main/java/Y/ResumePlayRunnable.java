package Y;

/**
 * A merged task holder: run() does the work of its kind.
 * Kind 5 is the resume-play task of FeedPlayCommonPresenterV2.onResumePlay (params, resume param).
 */
public final class ResumePlayRunnable implements Runnable {
    public final Object l0;
    public final Object l1;
    public final int kind;

    public ResumePlayRunnable(Object l0, Object l1, int kind) {
        this.l0 = l0;
        this.l1 = l1;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // No first-commit code shows what these kinds do; each does nothing.
    }
}
