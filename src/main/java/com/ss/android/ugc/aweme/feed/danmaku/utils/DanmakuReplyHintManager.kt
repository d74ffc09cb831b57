package com.ss.android.ugc.aweme.feed.danmaku.utils

import com.bytedance.keva.Keva

/** Whether the danmaku reply tip still shows ("need_input_tip"). */
object DanmakuReplyHintManager {
    @JvmField val keva: Keva = Keva.getRepo("danmaku_reply_hint")
}
