package X

import com.bytedance.ies.ugc.aweme.dito.baseview.DitoStickLayout
import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Helpers of the Dito fragment's scrolls. */
object DitoFragmentHelper {

    /** The layout whose stuck components cover the top of the fragment's list, if it has one. */
    @JvmStatic
    fun resolveHost(fragment: DitoFragment): DitoStickLayout? = fragment.stickContainer
}
