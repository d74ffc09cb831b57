package Y

import android.view.View

/**
 * Merged click listener, chosen by kind. Kind 14: the click of a tag in the search filter's
 * single-select panel (after the tag has flipped its own selection); its first-commit caller shows
 * nothing more it does, so it does nothing else.
 */
class SingleSelectTagClickListener(private val target: Any?, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
