package X

import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * Told of each COI card whose video is opened full screen. The first commit shows nothing that it
 * does with the click, so it keeps nothing.
 */
object CoiClickTracker {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun onClick(aweme: Aweme) {
    }
}
