package shared;

/** The notice page's session id ("" until one is set). */
public final class NoticeSessionHelper {
    public static String sessionId = "";

    private NoticeSessionHelper() {
    }

    public static String sessionId() {
        return sessionId;
    }
}
