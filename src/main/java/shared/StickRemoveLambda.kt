package shared

import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.plugin.DitoStickPlugin

/** A sub-view's stick ended: its parent is no longer marked stuck (the view goes back into it). */
class StickRemoveLambda(
    private val stickParentView: ViewGroup,
    private val plugin: DitoStickPlugin
) : (View?) -> Unit {
    override fun invoke(originView: View?) {
        stickParentView.tag = null
    }
}
