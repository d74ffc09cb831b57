package com.ss.android.ugc.aweme.feed.long_press.utils

import androidx.fragment.app.FragmentActivity

/** Opens the feed's long-press panel. */
object FeedLongPressHelper {
    /** The panel it opens (its dialog and its module tree) is in no file of the first commit, so nothing opens. */
    @JvmStatic
    fun showLongPressPanel(activity: FragmentActivity, params: LongPressPanelLaunchParams) {}
}
