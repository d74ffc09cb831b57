package X

import com.ss.android.ugc.aweme.base.utils.KeyboardUtils
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView

/** Follows the keyboard over the visual search mask: whether it shows now. */
class MaskKeyboardListener(val maskView: VisualCircleSearchPageMaskView) : KeyboardUtils.KeyboardListener {
    var keyboardShown = false
        private set

    override fun onKeyboardChanged(shown: Boolean) {
        keyboardShown = shown
    }
}
