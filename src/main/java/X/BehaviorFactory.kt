package X

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bytedance.ies.ugc.aweme.dito.interact.CustomBottomBehavior

/**
 * Finds the popup behavior of a Dito page's container: the [CustomBottomBehavior] its
 * CoordinatorLayout params hold, or null.
 */
object BehaviorFactory {
    @JvmStatic
    fun create(view: View): CustomBottomBehavior? =
        (view.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? CustomBottomBehavior
}
