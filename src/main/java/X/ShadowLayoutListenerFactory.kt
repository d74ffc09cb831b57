package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoTopShadowPlugin

/** Makes the listener that redraws the top-shadow plug-in's shadow each time the page's root is laid out anew. */
class ShadowLayoutListenerFactory(private val plugin: DitoTopShadowPlugin) : () -> View.OnLayoutChangeListener {
    override fun invoke(): View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { _, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                plugin.updateShadow()
            }
        }
}
