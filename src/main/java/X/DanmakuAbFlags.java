package X;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The danmaku experiments that presenters read. experimentGroup is the user's group; groups 1 and 2
 * let DanProxyPresenter attach the feed item fragment before binding. No settings are read here, so
 * every user is in group 0 (no experiment).
 */
public final class DanmakuAbFlags {
    public static final Lazy<Integer> experimentGroup = LazyKt.lazy(() -> 0);

    private DanmakuAbFlags() {
    }
}
