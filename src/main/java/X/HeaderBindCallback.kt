package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Told by [com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils.bindContainer] that a Dito page's
 * header container was bound: the fragment keeps the header's height and places the stick layout
 * below it again.
 */
class HeaderBindCallback(private val fragment: DitoFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        view ?: return
        fragment.headerHeight = view.height
        fragment.updateStickLayoutMargin()
    }
}
