package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.DitoInteractDialogFragment

/** Finds the dialog that shows a Dito page as a popup, if the page sits in one. */
class DitoPageInPopupHelper(private val fragment: DitoFragment) {

    /** The interact dialog that holds the page: the one it was given, else a dialog parent. */
    val interactFragment: DitoInteractDialogFragment?
        get() = fragment.ditoDialogFragment ?: fragment.parentFragment as? DitoInteractDialogFragment
}
