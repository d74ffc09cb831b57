package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment

/** Makes a Dito fragment's popup helper (its lazy `ditoPageInPopupHelper`). */
class DitoPageInPopupHelperFactory(private val fragment: DitoFragment) : () -> DitoPageInPopupHelper {
    override fun invoke(): DitoPageInPopupHelper = DitoPageInPopupHelper(fragment)
}
