/*
 * Holds one feed item's danmaku session on the surface path, with a comment task attached after
 * creation and a closed flag.
 */
package X

import Y.AObjectS42S0000000_17
import com.bytedance.common.ultra.danmaku.empty.ESHolderKey
import com.ss.android.ugc.aweme.feed.model.Aweme

/** One item's danmaku session on the surface path. */
class DanmakuSession(
    val aweme: Aweme,
    val ops: List<AObjectS42S0000000_17>,
    val modelType: Int,
    val holderKey: ESHolderKey,
    val guideCallback: PresenterGuideCallback,
) {
    var commentTask: DanmakuCommentTask? = null
    var closed: Boolean = false

    /**
     * Only sets closed; commentTask and the other fields are left as they are.
     */
    fun close() {
        closed = true
    }
}
