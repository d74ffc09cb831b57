/*
 * Moves a vertical detail pager to the next item when QPlayVM reports that playback has finished,
 * unless some state blocks it. The constructor takes the shared AutoPlayViewModel from the
 * fragment's activity, or else from the current activity. observeViewModels registers a page
 * listener and two observers, so it should run once. Before an automatic move the completion
 * observer sets flag b, and when model.e emits, b is copied into a and then cleared.
 */
package com.ss.android.ugc.aweme.detail

import X.AutoPlayViewModelProvider
import X.FeedPanelHolder
import X.PageChangeListener
import X.PlayEnableChecker
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.common.widget.VerticalViewPager
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.familiar.feed.api.FamiliarFeedService
import com.ss.android.ugc.aweme.feed.AutoPlayViewModel
import com.ss.android.ugc.aweme.feed.adapter.AbstractFeedAdapter
import com.ss.android.ugc.aweme.feed.model.FeedPlayCompletedParam
import com.ss.android.ugc.aweme.feed.play.QPlayVM
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.share.viewmodel.DialogShowingManager

class DetailAutoPlayManager(
    val viewPager: VerticalViewPager,
    val fragment: Fragment,
    val feedPanelHolder: FeedPanelHolder,
    val dialogShowingManager: DialogShowingManager,
    val adapter: AbstractFeedAdapter,
    val source: String,
    val playEnableChecker: PlayEnableChecker
) {

    /**
     * Stays null if neither activity is a FragmentActivity; the flag updates below are then
     * skipped.
     */
    var autoPlayViewModel: AutoPlayViewModel? = null

    /**
     * Read only by the completion observer, where true stops advancing; this class never sets it.
     */
    var isPlayLocked = false

    init {
        // The assignment inside let yields Unit, so the current-activity fallback runs only when
        // the fragment has no activity.
        fragment.activity?.let {
            autoPlayViewModel = AutoPlayViewModelProvider.getAutoPlayViewModel(it)
        } ?: AppMonitor.getCurrentActivity()?.let {
            if (it is FragmentActivity) {
                autoPlayViewModel = AutoPlayViewModelProvider.getAutoPlayViewModel(it)
            }
        }
    }

    fun observeViewModels() {
        // QPlayVM is scoped to the fragment.
        val model = ViewModelProviders.of(fragment).get(QPlayVM::class.java)
        // Each call adds another page listener and observers.
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        model.q.observe(fragment,
            object : Observer<FeedPlayCompletedParam> {
                override fun onChanged(param: FeedPlayCompletedParam?) {
                    // A null param throws here.
                    param!!
                    // A null result from enable() falls back to source being "recent_update". For
                    // example, null with "recent_update" continues, while false stops whatever the
                    // source is.
                    var enableAutoPlay = playEnableChecker.enable()
                        ?: TextUtils.equals(source, "recent_update")
                    if (!enableAutoPlay) {
                        return
                    }
                    // This guard and each one after it return early and keep the current page:
                    // while the pager's scrollState isn't 0, while a panel, login dialog or
                    // comment keyboard is showing, or while play is locked.
                    if (viewPager.scrollState != 0) {
                        return
                    }
                    if (dialogShowingManager.isCommentPanelShowing(true)
                        || dialogShowingManager.isSharePanelShowing(true)
                        || dialogShowingManager.isLongPressLayerShowing(true)) {
                        return
                    }
                    if (dialogShowingManager.isDialogShowing("login_panel", true)) {
                        return
                    }
                    if (dialogShowingManager.isDetailPagePanelShowing(true)) {
                        return
                    }
                    if (dialogShowingManager.isDialogShowing("comment_key_board_show", true)) {
                        return
                    }

                    if (isPlayLocked) {
                        return
                    }

                    val aweme = adapter.getWrappedOriginalItem(viewPager.currentItem)
                    // A story item advances only after its last segment. With 3 segments, position
                    // 1 returns and position 2 goes on.
                    if (AwemeUtils.isStoryWrappedAweme(aweme)) {
                        val familiarFeedService = FamiliarFeedService.getFamiliarStoryService()
                        val storyFeedViewModel = familiarFeedService.getStoryFeedViewModel(
                                fragment,
                            fragment,
                                source
                        )
                        if (storyFeedViewModel.getCurrentPosition(aweme) != storyFeedViewModel.getItemCount(
                                aweme
                            ) - 1)  {
                            return
                        }
                    }

                    // Advance only when param.skipAutoPlayNext is false and a next page exists. With
                    // count 5 and current 3, it moves to 4; at 4 nothing happens.
                    if (!param.skipAutoPlayNext && adapter.count - 1 > viewPager.currentItem) {
                        // Touch and scrolling are turned off before the programmatic move, and
                        // this class doesn't turn them back on.
                        viewPager.setCanTouch(false)
                        viewPager.setDisableScroll(true)
                        autoPlayViewModel?.let {
                            // Marks the coming page change as automatic, for the model.e observer
                            // to read.
                            it.b = true
                        }
                        viewPager.moveToPage(viewPager.currentItem + 1, true)
                    }
                }
            })

        model.e.observe(fragment,
            object : Observer<Boolean> {
                override fun onChanged(t: Boolean?) {
                    autoPlayViewModel?.let {
                        // a takes b's value at this emission and b resets, so a later manual
                        // change is not reported as automatic.
                        it.a = it.b
                        it.b = false
                    }
                }
            })
    }
}
