package X

import com.bytedance.common.ultra.danmaku.empty.ESHolderKey
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer
import kotlinx.coroutines.CoroutineScope

/** Follows the item's player for the DDanmaku path: the play position comes through its callback. */
class DDanmakuRenderController(
    val scope: CoroutineScope,
    val player: ISimPlayer?,
    val callback: DDanmakuRenderCallback,
    val holderKey: ESHolderKey,
    var feedModel: DanmakuFeedModel?,
) {
    fun playPosition(): Long = callback(player)
}
