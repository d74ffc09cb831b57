package lambdas

import android.graphics.Rect
import com.bytedance.common.ultra.danmaku.view.IDanmakuView
import com.ss.android.ugc.aweme.feed.danmaku.ultra.compat.DanmakuMaskCompat

/** Reads the danmaku view's rect on screen into the mask compat's target rect (kind 10). */
class MaskLayoutUpdater(val view: IDanmakuView, val compat: DanmakuMaskCompat, val kind: Int) : () -> Unit {
    override fun invoke() {
        val v = view.view
        val location = IntArray(2)
        v.getLocationOnScreen(location)
        compat.targetRectFlow.value = Rect(location[0], location[1], location[0] + v.width, location[1] + v.height)
    }
}
