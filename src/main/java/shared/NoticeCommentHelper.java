package shared;

/** Comment params of a type-497 notice's event; nothing shows which, so it adds none. */
public final class NoticeCommentHelper {
    private NoticeCommentHelper() {
    }

    public static void fill(NoticeEventParams params) {
    }
}
