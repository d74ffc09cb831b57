package X

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/** The "展开"/"收起" label of a rating's text: drawn at [textSizePx] in [color], a tap runs [action]. */
class ExpandSpan(private val textSizePx: Float, private val color: Int, private val action: Runnable?) : ClickableSpan() {
    override fun onClick(widget: View) {
        action?.run()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.textSize = textSizePx
        ds.isUnderlineText = false
    }
}
