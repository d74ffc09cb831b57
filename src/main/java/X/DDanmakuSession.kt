package X

import Y.AObjectS42S0000000_17
import com.bytedance.common.ultra.danmaku.empty.ESHolderKey
import com.ss.android.ugc.aweme.feed.danmaku.ddanmaku.DDanmakuGuideGenerator
import com.ss.android.ugc.aweme.feed.model.Aweme

/** One item's DDanmaku session: its aweme, session ops, model type and holder, its comment loader and the host it draws on. */
class DDanmakuSession(
    val aweme: Aweme,
    val ops: List<AObjectS42S0000000_17>,
    val modelType: Int,
    val holderKey: ESHolderKey,
    val guideGenerator: DDanmakuGuideGenerator,
    val guideCallback: DDanmakuGuideCallback,
) {
    var commentLoader: DanmakuCommentLoader? = null
    var renderHost: DanmakuRenderHost? = null
    var closed: Boolean = false

    fun close() {
        closed = true
        renderHost = null
    }
}
