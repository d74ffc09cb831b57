package X;

/** The notice page's shared state: reset when the page's root presenter unbinds. */
public final class NoticeManager2 {
    private NoticeManager2() {
    }

    /** Forgets what the page registered (NoticeRegistry). */
    public static void reset() {
        NoticeRegistry.clear();
    }
}
