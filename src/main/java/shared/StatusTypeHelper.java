package shared;

/** The status of a default view, by code. */
public final class StatusTypeHelper {
    private StatusTypeHelper() {
    }

    public static int create(int code) {
        return code;
    }
}
