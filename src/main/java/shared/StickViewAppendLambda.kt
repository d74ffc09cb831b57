package shared

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.baseview.DitoStickLayout
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickPlugin

/**
 * Sticks a whole component view (already taken out of [stickParentView]): the view is marked stuck
 * ("stick_temp") and goes into the stick layout. Answers the wrapper that holds it.
 */
class StickViewAppendLambda(
    private val layout: DitoStickLayout,
    private val stickView: View,
    private val id: String,
    private val plugin: DitoStickPlugin,
    private val stickParentView: ViewGroup,
    private val context: Context
) : () -> ViewGroup? {
    override fun invoke(): ViewGroup? {
        stickView.tag = "stick_temp"
        return layout.addStick(stickView, id, 0, plugin.requireViewModel())
    }
}
