package X;

/** The key of the danmaku list view model's list state, under which the panel collects it. */
public final class DanmakuStateKey {
    public static final DanmakuStateKey INSTANCE = new DanmakuStateKey();

    private DanmakuStateKey() {
    }
}
