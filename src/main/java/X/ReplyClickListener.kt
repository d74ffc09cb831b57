package X

import android.view.View

/** A click on a rating's reply block; nothing shows what it opens, so it does nothing. */
class ReplyClickListener(private val view: Any?, private val reply: ReplyContentItem?) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
