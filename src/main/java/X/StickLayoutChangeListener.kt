package X

import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Follows the height of a stick wrapper whose content may change height: the view it stands
 * for in the list (the [docker]) takes the new height, so the list keeps its place.
 */
class StickLayoutChangeListener(
    val wrapper: ViewGroup,
    val docker: BaseDitoView<*>?,
    val viewModel: DitoViewModel,
    val key: String
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val height = bottom - top
        if (height == oldBottom - oldTop || height <= 0) {
            return
        }
        val target = docker ?: return
        val params = target.layoutParams ?: return
        if (params.height != height) {
            params.height = height
            target.layoutParams = params
        }
    }
}
