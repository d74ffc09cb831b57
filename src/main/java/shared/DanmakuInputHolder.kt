package shared

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * What the danmaku input panel was opened with, kept by DanmakuInputFragmentVM until it is cleared:
 * the item and entry, the item the input is for (feedInfo: a feed model, a reply or a blocking
 * word), its draft, its hints and toasts, whether it is locked (and its tag), whether it may open
 * landscape, its sending rules and callbacks.
 */
open class DanmakuInputHolder {
    open var aweme: Aweme? = null
    open var enterFrom: String? = null
    var feedInfo: Any? = null
    var danmakuState: DanmakuInputDraft? = null
    var content: String? = null
    var hint: CharSequence? = null
    var customHint: CharSequence? = null
    var replyHint: CharSequence? = null
    var enableDecoratedEmoji: Boolean = false
    var inputLocked: Boolean = false
    var lockedTag: String? = null
    var canLandscape: Boolean = false
    /** 1 portrait; anything else counts as landscape. */
    var screenMode: Int = 1
    var limitFrequency: Boolean = false
    var tooLongToast: String? = null
    var tooFrequentToast: String? = null
    var emptyToast: String? = null
    /** Handles a send instead of the default path; false cancels the send. */
    var eventCallback: ((String, Any?) -> Boolean)? = null
    var onDismissListener: (() -> Unit)? = null
}
