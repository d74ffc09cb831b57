package shared;

/** An unread flag as the event's 1/0 value. */
public final class UnreadStatusHelper {
    private UnreadStatusHelper() {
    }

    public static int wrap(boolean unread) {
        return unread ? 1 : 0;
    }
}
