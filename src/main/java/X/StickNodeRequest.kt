package X

import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

/**
 * A node's view asks the stick plug-in to stick it to the top of the page (or to leave the stick
 * container): the whole component view ([isSubView] false), or a sub-view of [baseView] that sits
 * in [parentView].
 */
class StickNodeRequest(
    val stickView: View?,
    val baseView: BaseDitoView<*>?,
    val parentView: ViewGroup?,
    val nodeTag: String,
    val isSubView: Boolean
)
