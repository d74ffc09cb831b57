package shared;

/** The notice adapter's long-click handler for interactive general rows; nothing shows what a long click does. */
public final class NoticeClickHelper implements LongClickCallback {
    public final Object adapter;

    public NoticeClickHelper(Object adapter) {
        this.adapter = adapter;
    }
}
