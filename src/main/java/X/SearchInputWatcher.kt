/*
 * Keeps the search box's whole current text in input, rewritten after every edit; the
 * before-change and on-change hooks are left empty.
 */
package X

import android.text.Editable
import android.text.TextWatcher
import com.ss.android.ugc.aweme.search.visualsearch.ui.VisualCircleSearchPageMaskView

/** Follows the text typed in the visual search mask's box. */
class SearchInputWatcher(val maskView: VisualCircleSearchPageMaskView) : TextWatcher {
    var input: String = ""
        private set

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        // A null editable is stored as empty text.
        input = s?.toString() ?: ""
    }
}
