package shared;

/** Where a notice came from. */
public enum NoticeSource {
    FROM_NET(0), FROM_CACHE(1), FROM_PRELOAD(2);

    private final int code;

    NoticeSource(int code) {
        this.code = code;
    }

    public int code() {
        return code;
    }
}
