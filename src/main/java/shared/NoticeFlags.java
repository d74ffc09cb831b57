package shared;

/** Whether a notice delete is sent without chaining its result logger; off. */
public final class NoticeFlags {
    private NoticeFlags() {
    }

    public static boolean isEnabled() {
        return false;
    }
}
