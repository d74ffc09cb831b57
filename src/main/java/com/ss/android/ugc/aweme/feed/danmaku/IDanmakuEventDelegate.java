/*
 * Receives danmaku events one at a time, with a shared default delegate exposed as a constant.
 */
package com.ss.android.ugc.aweme.feed.danmaku;

import X.DanmakuEventDelegateDefault;
import X.DanmakuEvent;

public interface IDanmakuEventDelegate {

    DanmakuEventDelegateDefault DEFAULT_DELEGATE = DanmakuEventDelegateDefault.INSTANCE;
    void onEvent(DanmakuEvent event);
}
