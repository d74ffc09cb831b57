package lambdas

import android.graphics.Rect
import com.ss.android.ugc.aweme.feed.danmaku.ultra.compat.DanmakuMaskCompat

/** Reads the item's video rect again into the mask compat's source rect (kind 29); none gives an empty rect. */
class MaskRectUpdater(val compat: DanmakuMaskCompat, val kind: Int) : () -> Unit {
    override fun invoke() {
        val rect = compat.scene.videoLayout.value
        compat.sourceRectFlow.value = if (rect == null) Rect() else Rect(rect)
    }
}
