package X

import com.bytedance.common.ultra.danmaku.empty.ESHolderKey
import com.ss.android.ugc.aweme.video.simplayer.ISimPlayer
import com.ss.android.ugc.playerkit.model.BarrageMaskData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows the item's player for the surface path, and the item's barrage mask. */
class DanmakuRenderController(
    val scope: CoroutineScope,
    val player: ISimPlayer?,
    val callback: PresenterRenderCallback,
    val holderKey: ESHolderKey,
    val maskFlow: MutableStateFlow<BarrageMaskData?>,
    var feedModel: DanmakuFeedModel?,
) {
    fun playPosition(): Long = callback(player)
}
