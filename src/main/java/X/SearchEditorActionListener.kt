package X

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView

/** The keyboard's search key in the visual search mask's box searches the text, as the search button does. */
class SearchEditorActionListener(val maskView: VisualCircleSearchPageMaskView) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        maskView.searchByText(view?.text?.toString(), null, MaskLayerExitMethod.SEARCH_BUTTON)
        return true
    }
}
