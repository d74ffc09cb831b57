package X;

import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuEventDelegate;

/**
 * The delegate used when a page sets none of its own: it takes every event and does nothing with it.
 */
public final class DanmakuEventDelegateDefault implements IDanmakuEventDelegate {
    public static final DanmakuEventDelegateDefault INSTANCE = new DanmakuEventDelegateDefault();

    private DanmakuEventDelegateDefault() {
    }

    @Override
    public void onEvent(DanmakuEvent event) {
    }
}
