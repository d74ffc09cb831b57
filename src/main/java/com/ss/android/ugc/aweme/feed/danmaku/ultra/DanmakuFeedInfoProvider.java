package com.ss.android.ugc.aweme.feed.danmaku.ultra;

import kotlin.jvm.functions.Function0;

/**
 * The danmaku module's item source, chosen by kind, holding its presenter (l0): kinds 0 and 4 (the
 * DDanmaku presenter's feature binder and guide generator) and 2 and 3 (the surface presenter's
 * feature binder and overlay controller, whose feedProvider reads it) give the presenter's bound
 * item (feedInfo), null before the first bind.
 */
public final class DanmakuFeedInfoProvider implements Function0<Object> {
    public final Object l0;
    public final int kind;

    public DanmakuFeedInfoProvider(Object l0, int kind) {
        this.l0 = l0;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (l0 instanceof DanmakuModule.DDanmakuPresenter) {
            return ((DanmakuModule.DDanmakuPresenter) l0).getFeedInfo();
        }
        if (l0 instanceof DanmakuModule.Presenter) {
            return ((DanmakuModule.Presenter) l0).getFeedInfo();
        }
        return null;
    }
}
