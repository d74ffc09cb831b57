/*
 * Connects a full-screen part-show page to the shared part-show view model, and reacts to the
 * intermediate search state and to layout animations. onCreate finds the layout and observes the
 * intermediate state. It then gives four callback objects to the part-show view model, may post an
 * enter event, and registers this object as a scroll listener. onDestroy removes that observer,
 * posts the matching exit event under the same test, and resets the group-buy search bar. Of the
 * scroll and animation hooks, only onLayoutAnimationEnd does anything.
 */
package com.ss.android.ugc.aweme.partshow.helper.delegate

import X.SearchExperimentGate
import X.SearchIntermediateViewModelProvider
import X.SearchPartShowEnterEvent
import X.SearchPartShowExitEvent
import X.SearchPartShowViewModelProvider
import X.LifeActivityConfig
import X.SearchPartShowTouchCallback
import X.SearchPartShowEnterRunnable
import X.SearchPartShowAnimationState
import X.SearchPartShowPlayerCallback
import X.SearchPartShowStateCallback
import X.SearchPartShowScrollListener
import X.SearchPartShowBaseDelegate
import X.SearchPartShowDelegateHelper
import X.ViewPostHelper

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.bytedance.locallife.groupon.service.HostGrouponSearchBarService
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.discover.model.SearchIntermediateViewModel
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.partshow.widget.SearchPartShowLayout
import com.ss.android.ugc.aweme.search.activity.SearchPartShowResultActivity
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.bytex.async.stack.broken_chain.DelegateAnimatorListener
import com.ss.android.ugc.lifeservices.R

/**
 * pageParams controls two things: the enter and exit events (when syncEventType is 1) and the
 * delayed enter runnable (when the search_scene extra matches).
 */
class SearchPartShowLifeFullScreenDelegate(activity: FragmentActivity, val pageParams: LifeActivityConfig?): SearchPartShowBaseDelegate(activity), SearchPartShowScrollListener {

    private var partShowLayout: SearchPartShowLayout? = null

    private var searchViewModel: SearchIntermediateViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Kept so the state observer and onLayoutAnimationEnd can reach the gesture manager; if
        // the view is not found, those calls do nothing.
        partShowLayout = activity.findViewById(R.id.icw)
        // Kept so onDestroy can remove the same observer from the same LiveData.
        searchViewModel = SearchIntermediateViewModelProvider.getInstance(activity).also {
            it.getIntermediateState().observe(activity, searchStateObserver)
        }
        // The provider is looked up again for each assignment, and each assignment is skipped if
        // the lookup returns null.
        SearchPartShowViewModelProvider.getInstance(activity)?.stateCallback = stateCallback
        SearchPartShowViewModelProvider.getInstance(activity)?.enterCallback = enterCallback
        SearchPartShowViewModelProvider.getInstance(activity)?.delegateHelper = delegateHelper
        SearchPartShowViewModelProvider.getInstance(activity)?.playerCallback = playerCallback
        // A null pageParams or a null syncEventType counts as 0, so only an explicit 1 posts the
        // enter event; onDestroy uses the same test before posting the exit event.
        if ((pageParams?.syncEventType ?: 0) == 1) {
            (activity as? SearchPartShowResultActivity)?.also {
                if (it.isEnterEventDisabled()) {
                    // nothing
                } else {
                    EventBusWrapper.post(SearchPartShowEnterEvent(activity))
                }

            } ?: EventBusWrapper.post(SearchPartShowEnterEvent(activity))
        }
        // Every scroll callback this registers is empty in this class.
        partShowLayout?.getSearchPartShowGestureHandleManager()?.scrollHelper?.addScrollListener(this)
    }

    /**
     * A state of 0 turns gestures off unless the experiment gate is enabled; any other value
     * resets the gesture manager. For example, t=0 with the gate off sets gestureEnabled to false,
     * and t=1 calls resetState.
     */
    private val searchStateObserver = Observer<Int> { t ->
        if (t == 0) {
            if (!SearchExperimentGate.isEnabled()) {
                partShowLayout?.getSearchPartShowGestureHandleManager()?.gestureEnabled?.setValue(false)
            }
        } else {
            partShowLayout?.getSearchPartShowGestureHandleManager()?.resetState()
        }
    }

    private val stateCallback = SearchPartShowStateCallback(this)

    private val enterCallback = SearchPartShowTouchCallback(this)

    private val delegateHelper = SearchPartShowDelegateHelper(activity)

    private val playerCallback = SearchPartShowPlayerCallback(this)

    private var animatorListener: DelegateAnimatorListener? = null

    override fun onDestroy() {
        searchViewModel?.getIntermediateState()?.removeObserver(searchStateObserver)
        if ((pageParams?.syncEventType ?: 0) == 1) {
            EventBusWrapper.post(SearchPartShowExitEvent())
        }
        // Runs on every destroy, whatever syncEventType is.
        HostGrouponSearchBarService.INSTANCE.resetSearchBar(NearbyPageType.TAB_GROUP_BUY)
    }

    override fun onScrollEnd() {
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onLayoutAnimationEnd(animation: Animator, layout: SearchPartShowLayout?) {
        // A null extraParams map or a missing key also returns early.
        if (pageParams?.extraParams?.get("search_scene") != "slideup_to_fullpage_search") {
            return
        }

        // The layout passed in must be tagged as a page-enter animation, but the runnable is
        // posted on partShowLayout 300 ms later; nothing is posted if partShowLayout is null.
        if (layout?.getTag(R.id.ict) == SearchPartShowAnimationState.ANIMATION_PAGE_ENTER) {
            partShowLayout?.also {
                ViewPostHelper.postDelayed(it, SearchPartShowEnterRunnable(this), 300)
            }
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onScrollStart() {
    }

    override fun onScroll(dx: Int, dy: Int) {
    }

}
