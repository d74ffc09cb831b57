package app.model

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Whether a photo card's common bar may show at all: ads carry their own bar, so theirs is hidden
 * in every style; a priority that names no style shows no bar.
 */
object CommonBarVisibilityHelper {
    @JvmStatic
    fun isCommonBarVisible(priority: Int, aweme: Aweme?): Boolean {
        if (CommonBarStyle.values().none { it.priority == priority }) {
            return false
        }
        return aweme == null || !aweme.isAd
    }
}
