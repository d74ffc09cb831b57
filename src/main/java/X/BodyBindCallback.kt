package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Told by [com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils.bindContainer] that a Dito page's
 * body (list) container was bound: it is laid out again with what it now shows.
 */
class BodyBindCallback(private val fragment: DitoFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (fragment.view != null) view?.requestLayout()
    }
}
