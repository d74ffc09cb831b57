package X

import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/**
 * Told by [com.bytedance.ies.ugc.aweme.dito.utils.DitoUIUtils.bindContainer] that a Dito page's
 * background container was bound: it is laid out again with what it now shows.
 */
class BackgroundBindCallback(private val fragment: DitoFragment) : (View?) -> Unit {
    override fun invoke(view: View?) {
        if (fragment.view != null) view?.requestLayout()
    }
}
