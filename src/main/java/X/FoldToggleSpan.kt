package X

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ss.android.ugc.aweme.comment.constants.CommentColorMode

/**
 * The body of a rating's text (before its fold label): keeps the view's own text colour in the
 * comment colour [mode], and a tap on it is a tap on the view (its card handles it).
 */
class FoldToggleSpan(private val view: TextView, private val mode: CommentColorMode) : ClickableSpan() {
    override fun onClick(widget: View) {
        view.performClick()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = view.currentTextColor
        ds.isUnderlineText = false
    }
}
