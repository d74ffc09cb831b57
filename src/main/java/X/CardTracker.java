package X;

/** Counts the nearby cards shown in this process and when the last one was. */
public final class CardTracker {
    public static final CardTracker INSTANCE = new CardTracker();

    public int shownCount;
    public long lastShownTime;

    public synchronized void markShown() {
        shownCount++;
        lastShownTime = System.currentTimeMillis();
    }

    public static void onCardShown() {
        INSTANCE.markShown();
    }

    public static void recordShow() {
        onCardShown();
    }
}
