package X

import com.ss.android.ugc.aweme.feed.panel.IBaseListFragmentPanel

/**
 * The seek bar's callbacks to a cast component: a drag starts, the dragged progress moves (each
 * returns whether it consumed the event), and the feed's list panel changes.
 */
interface CastSeekBarListener {
    fun onSeekStart(): Boolean

    fun onSeekProgress(progress: Float): Boolean

    fun onFragmentPanelChanged(old: IBaseListFragmentPanel?, new: IBaseListFragmentPanel?)
}
