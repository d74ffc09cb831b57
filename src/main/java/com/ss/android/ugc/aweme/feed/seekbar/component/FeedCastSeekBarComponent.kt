/*
 * Keeps a cast session in step with the feed's seek bar. The progress observer and both seek
 * callbacks each ask ICastService to sync progress. The observer skips its sync while the bar is
 * being dragged, so during a drag only onSeekStart and onSeekProgress trigger syncing.
 */
package com.ss.android.ugc.aweme.feed.seekbar.component

import X.CastSeekBarListener
import X.ProSeekBarContext
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.ss.android.ugc.aweme.feed.panel.IBaseListFragmentPanel
import com.ss.android.ugc.aweme.projectscreen_api.api.ICastService

class FeedCastSeekBarComponent(context: ProSeekBarContext, activity: FragmentActivity) : AbsFeedProSeekBarComponent(context), CastSeekBarListener {
    /**
     * This class only builds the observer and never attaches it to any LiveData, so whoever holds
     * the component must register it for it to run.
     */
    val progressObserver: Observer<Float>

    init {
        ICastService.getInstance().getViewModel()

        progressObserver = object : Observer<Float> {
            override fun onChanged(value: Float) {
                // Only sync with the cast device while the user is not dragging the bar.
                if (context.getSeekBarState().isDragging().value != true) {
                    val service = ICastService.getInstance()
                    currentAweme
                    service.syncProgress()
                }
            }
        }
    }

    /**
     * Syncs once when a drag begins and always returns false, as onSeekProgress also does.
     */
    override fun onSeekStart(): Boolean {
        val service = ICastService.getInstance()
        currentAweme
        service.syncProgress()
        return false
    }

    override fun onSeekProgress(progress: Float): Boolean {
        val service = ICastService.getInstance()
        currentAweme
        service.syncProgress()
        return false
    }

    override fun onFragmentPanelChanged(old: IBaseListFragmentPanel?, new: IBaseListFragmentPanel?) {
        old?.getFragment()
        new?.getFragment()
    }
}
