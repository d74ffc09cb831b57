package X

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

/** Loads an item's danmaku comments from the meta it carries (DDanmaku path). */
class DanmakuCommentLoader(val config: DanmakuConfig, val model: DanmakuFeedModel, val meta: Any)
