package shared;

/** Session ids remembered by the notice list, reset when an adapter is made. */
public final class NoticeConstants {
    public static String lastSessionA = "";
    public static String lastSessionB = "";

    private NoticeConstants() {
    }
}
