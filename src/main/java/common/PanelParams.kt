package common

import android.util.Log

/**
 * What the opener of a subscribe panel says about it: its id and four flags. The flags' meaning is
 * shown only by how the panels test them (a toast or the success panel shows when the panel is
 * not hidden or is disabled; in the other version, when it is not subscribed or is cancelled), so
 * they are plain values the opener sets, all off by default.
 */
class PanelParams @JvmOverloads constructor(
    val id: String?,
    private val hidden: Boolean = false,
    private val disabled: Boolean = false,
    private val subscribed: Boolean = false,
    private val cancelled: Boolean = false,
) {
    /** The panel's id; the success panel's show count is kept under it. */
    val panelId: String? get() = id

    /** The callback set for the success panel that the panel opened, if any. */
    var callback: X.SuccessPanelCallback? = null
        private set

    /** The last report handed in: its code and message. */
    var lastReport: Pair<Int, String>? = null
        private set

    fun isHidden(): Boolean = hidden
    fun isDisabled(): Boolean = disabled
    fun isSubscribed(): Boolean = subscribed
    fun isCancelled(): Boolean = cancelled

    fun setCallback(callback: X.SuccessPanelCallback?) {
        this.callback = callback
    }

    /** Keeps and logs a report of what went wrong (code 0 for the success panel's failures). */
    fun report(code: Int, message: String) {
        lastReport = code to message
        Log.w("PanelParams", "$id: $code $message")
    }
}
