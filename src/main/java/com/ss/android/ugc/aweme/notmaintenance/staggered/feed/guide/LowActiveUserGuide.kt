/*
 * Implements a NearbyGuide for the staggered nearby feed. Construction registers this object on
 * the event bus and adds a scroll listener to the panel's RecyclerView. The root view is built
 * lazily by GuideRootViewFactory, and the animation view is looked up from it on demand.
 * GuideShowEvent toggles guideVisible. GuideSizeEvent either records a pending height or, when
 * enabled, stores the size and posts GuideSizeRunnable.
 */
package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.guide

import X.GuideDismissCallback
import X.GuideRootViewFactory
import X.GuideScrollListener
import X.GuideShowEvent
import X.GuideSizeEvent
import X.GuideSizeRunnable
import X.LocationRequestConfig
import X.NearbyGuide
import X.NearbyGuideConfig
import X.ViewPostHelper
import X.ViewUtils2

import android.app.Activity
import android.view.View

import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.base.ui.AnimationImageView
import com.ss.android.ugc.aweme.base.utils.UnitUtils
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.StaggeredNearbyFeedFragmentPanel
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.lifeservices.R

import org.greenrobot.eventbus.Subscribe

class LowActiveUserGuide(
    val panel: StaggeredNearbyFeedFragmentPanel,
    val hostView: View
) : NearbyGuide {
    var dismissCallback: (() -> Unit)? = null
    @JvmField var animationView: AnimationImageView? = null
    var maskView: LowActiveUserGuideMaskView? = null
    /**
     * The factory runs on the first getRootView call, so the root view is not built until
     * something asks for it.
     */
    val rootViewLazy = lazy(GuideRootViewFactory(this))
    val strokeWidth = UnitUtils.dp2px(2.0)
    var pendingHeight = 0
    var lastWidth = 0
    var lastHeight = 0
    @JvmField var guideVisible = true
    var firstLayout = true
    var guideShown = false
    /** Cleared by the panel whenever its page is hidden. */
    @JvmField var showing = false
    @JvmField var pending = false

    /**
     * These flags are static, so every instance shares them. sGuideEnabled gates size handling,
     * and sGuideSuppressed blocks shouldShow.
     */
    companion object {
        @JvmField
        var sGuideEnabled = false

        @JvmField
        var sGuideSuppressed = false
    }

    init {
        EventBusWrapper.register(this)
        panel.recyclerView.addOnScrollListener(GuideScrollListener())
    }

    fun getRootView(): View = rootViewLazy.value

    fun getAnimationView(): AnimationImageView? {
        // The view is cached after the first non-null lookup. A null result is looked up again on
        // the next call.
        if (animationView == null) animationView = ViewUtils2.findViewById(R.id.fn9, getRootView()) as AnimationImageView?
        return animationView
    }

    @Subscribe
    fun onLowActiveUserGuideShowEvent(event: GuideShowEvent) {
        guideVisible = event.visible
    }

    @Subscribe
    fun onLowActiveUserGuideSizeEvent(event: GuideSizeEvent?) {
        // A type 0 event only stores its height. It returns before the enabled check, so it is
        // recorded even while sGuideEnabled is false.
        if (event != null && event.type == 0) { pendingHeight = event.height; return }
        if (!sGuideEnabled) return
        // A null event passes the first check and is recorded here as a 0 width and 0 height.
        lastWidth = event?.width ?: 0
        lastHeight = event?.height ?: 0
        // The runnable is posted on the root view with a 50 ms delay, which also builds the root
        // view if it does not exist yet.
        getRootView()?.let { ViewPostHelper.postDelayed(it, GuideSizeRunnable(this), 50L) }
    }

    override fun shouldShow(activity: Activity, type: NearbyPageType, from: String): Boolean {
        // Only these two call origins can show the guide. Every other origin returns false before
        // the config or stored flag is read.
        if (from != "from_set_user_visible_hint" && from != "from_on_view_created") return false
        if (!NearbyGuideConfig.enabled) return false
        if (sGuideSuppressed) return false
        val repo = Keva.getRepo("nearbyr")
        // The guide is offered only while the "low_active_user_guided" flag in the "nearbyr"
        // repository is false or absent.
        return !repo.getBoolean("low_active_user_guided", false)
    }

    /**
     * This method only stores the dismiss callback and sets guideShown.
     */
    override fun show(activity: Activity, type: NearbyPageType, requestConfig: LocationRequestConfig?, callback: GuideDismissCallback) {
        dismissCallback = callback
        guideShown = true
    }

    override fun getLevel(): Int = 105
}
