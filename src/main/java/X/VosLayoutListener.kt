/*
 * Passes a view's new size to VosUiModule.onLayoutChanged only when a layout pass changes its
 * width or height.
 */
package X

import android.view.View
import com.ss.android.ugc.aweme.search.voice.module.VosUiModule

/** Tells the voice UI module when its panel container's size changes. */
class VosLayoutListener(private val module: VosUiModule) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int,
    ) {
        val width = right - left
        val height = bottom - top
        // A pure move sends nothing: bounds going from 0..100 to 10..110 keep width 100.
        if (width != oldRight - oldLeft || height != oldBottom - oldTop) {
            module.onLayoutChanged(width, height)
        }
    }
}
