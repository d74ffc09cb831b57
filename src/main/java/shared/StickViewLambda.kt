package shared

import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.baseview.DitoStickLayout
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickPlugin

/**
 * Sticks a sub-view of [baseView] (already taken out of [stickParentView]): the parent is marked
 * stuck ("stick_temp") and the sub-view goes into the stick layout at its former left edge and
 * width. Answers the wrapper that holds it.
 */
class StickViewLambda(
    private val plugin: DitoStickPlugin,
    private val layout: DitoStickLayout,
    private val stickView: View,
    private val id: String,
    private val baseView: BaseDitoView<*>?,
    private val stickViewLeft: Int,
    private val stickParentView: ViewGroup
) : () -> ViewGroup? {
    override fun invoke(): ViewGroup? {
        stickParentView.tag = "stick_temp"
        val layoutLocation = IntArray(2)
        ApiCallProxy.getLocationInWindow(layout, layoutLocation)
        return layout.addStickWithSubLayout(
            stickView, id, plugin.requireViewModel(), baseView,
            stickViewLeft - layoutLocation[0], stickView.width
        )
    }
}
