package X

import com.ss.android.ugc.aweme.common.MobClickHelper

/** Tracks the watch-history pages of the live tab. */
object HistoryEventTracker {
    /** One exit from a history page, with where it was left from. */
    @JvmStatic
    fun trackExit(enterFrom: String) {
        MobClickHelper.onEventV3("exit_history_page", mapOf("enter_from" to enterFrom))
    }
}
