package com.ss.android.ugc.aweme.poi.ui.detail.component

import X.PoiStyleHelper
import X.PoiUgcFlowState
import android.content.Context
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.ss.android.ugc.aweme.base.ui.SmartAvatarImageView
import com.ss.android.ugc.aweme.views.MentionTextView

/**
 * The reply block under a rating: either the users who replied (reply type 1: avatar, name, tags,
 * text, "more") or the merchant's reply text, cut to two lines with an expand row. The rating
 * card inflates its layout into it once and keeps its parts here.
 */
class PoiMerchantReplyView @JvmOverloads constructor(
    context: Context,
    @JvmField val attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {
    var isBound: Boolean = false
    var scoreExp: PoiStyleHelper? = null
    var flowInfo: PoiUgcFlowState? = null

    var avatar: SmartAvatarImageView? = null
    var userName: DmtTextView? = null
    var userRow: LinearLayout? = null
    var contentText: MentionTextView? = null
    var moreRow: LinearLayout? = null
    var moreText: DmtTextView? = null
    var moreTextView: DmtTextView? = null

    var expandRow: LinearLayout? = null
    var replyText: TextView? = null
    var replyText2: TextView? = null
    var textColor: Int = 0
    var lineColor: Int = 0
    var bgColor: Int = 0

    /** The text view the merchant reply is measured in. */
    val merchantReplyText: TextView?
        get() = replyText

    var isCurrentEntrance: Boolean = false
    var fullReplyText: CharSequence? = null
    var rawReplyText: CharSequence? = null
    var textWidth: Int = 0

    /** The reply as shown: [prefix] followed by [content]. */
    fun buildReplyText(prefix: String, content: String): CharSequence = SpannableStringBuilder(prefix).append(content)

    /** Lays [text] out in the reply's text view. */
    fun layoutReplyText(text: CharSequence) {
        replyText?.text = text
    }

    /** Shows the reply cut to two lines (the expand row offers the rest). */
    fun showCollapsed() {
        replyText?.maxLines = 2
        replyText?.text = fullReplyText
    }

    private var expandListener: (() -> Unit)? = null
    private var entryListener: (() -> Unit)? = null

    fun setOnExpandListener(listener: () -> Unit) {
        expandListener = listener
    }

    fun setOnReplyEntryClickListener(listener: () -> Unit) {
        entryListener = listener
    }
}
