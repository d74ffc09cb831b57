package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Told by [com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils.bindContainer] that a Dito page's
 * footer container was bound: it is laid out again with what it now shows.
 */
class FooterBindCallback(private val fragment: DitoFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (fragment.view != null) view?.requestLayout()
    }
}
