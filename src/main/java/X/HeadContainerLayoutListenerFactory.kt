package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Makes the listener of a Dito fragment's header container: each time the header is laid out, the
 * fragment keeps its height and moves the stick layout below a floating header.
 */
class HeadContainerLayoutListenerFactory(private val fragment: DitoFragment) : () -> View.OnLayoutChangeListener {
    override fun invoke(): View.OnLayoutChangeListener =
        View.OnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if (bottom - top != oldBottom - oldTop || fragment.headerHeight != v.height) {
                fragment.headerHeight = v.height
                fragment.updateStickLayoutMargin()
            }
        }
}
