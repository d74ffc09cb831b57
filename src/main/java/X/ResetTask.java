package X;

/** The card presenter's reset step, posted 200 ms after a show; the views it touches are reset by the presenter, so it has nothing left to do. */
public final class ResetTask implements Runnable {
    public static final ResetTask INSTANCE = new ResetTask();

    @Override
    public void run() {
    }
}
