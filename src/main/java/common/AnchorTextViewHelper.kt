package common

import android.widget.TextView
import com.ss.ugc.aweme.AnchorPreSeparator
import com.ss.ugc.aweme.AnchorTextInfo

/** Binds the parts of an anchor's text line to their views. */
object AnchorTextViewHelper {
    /**
     * Shows the separator that stands between the text before it and the text after it: the
     * separator's own text, or nothing when there is no separator.
     */
    @JvmStatic
    fun bindSeparator(view: TextView, previous: AnchorTextInfo?, separator: AnchorPreSeparator?, next: AnchorTextInfo?) {
        view.text = separator?.text ?: ""
    }
}
