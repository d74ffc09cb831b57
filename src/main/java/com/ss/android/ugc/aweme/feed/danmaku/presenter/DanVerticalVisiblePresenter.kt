/*
 * Controls the vertical danmaku view for one scene: it shows or hides the view from the danmaku
 * service's per-video enabled check, records that choice in the item's data center, and sends a
 * danmaku_pub_show event plus a component monitor report while the view is visible.
 * onFeedModelBind stores the feed and sets visibility. observeVM then wires fragment-scoped
 * observers that recompute visibility or retry a pending show event, and onUnBind clears the
 * data-center flag. The bound feed is the state that reportShowEvent and updateVisibility share,
 * so reportShowEvent returns early before any bind, and observeVM only attaches its feed observer
 * if a feed is already bound.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import X.AdTypeUtils
import X.DanVerticalMonitorCallback
import X.DanVerticalWindowSizeListener
import X.DanmakuDebugFlags
import X.DanmakuFeedModel
import X.ViewUtils2
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.bytedance.dux.tools.isVisibile
import com.bytedance.dux.window.DuxWindowAdaptManager
import com.bytedance.dux.window.bean.WindowSizeConfig
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.core.service.FeedComponentMonitorService
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.main.IMainActivity
import com.ss.android.ugc.aweme.metrics.MobUtils
import com.ss.android.ugc.aweme.pad_api.business.tab.IPadBottomTabService
import com.ss.android.ugc.aweme.pad_api.business.tab.PadBottomTabVM
import com.ss.android.ugc.aweme.pad_api.multi_screen.experiment.IPadMultiScreenExperimentDelegate
import com.ss.android.ugc.aweme.pad_api.multi_screen.multi_screen.IPadMultiScreenDelegate
import kotlin.math.roundToInt

class DanVerticalVisiblePresenter(
    private val sceneKey: String,
    private val guidePresenter: DanGuidePresenter?,
    private val anchorView: View?
) : DanBasePresenter() {

    /**
     * Mirrors the bound feed's shouldReport flag; while it is true, each emission seen by the feed
     * observer in observeVM retries reportShowEvent.
     */
    private var showEventPending = false
    /**
     * Fixed value sent as danmaku_pub_show_style on every show event.
     */
    private val showStyle = "3"
    private val monitorCallback = DanVerticalMonitorCallback(this)

    private var feedItem: DanmakuFeedModel? = null

    override fun onFeedModelBind(feed: DanmakuFeedModel) {
        this.feedItem = feed
        // Visibility follows the service check for this scene and the bound video id; a feed
        // without an aweme passes a null id.
        view.visibility = if (DanmakuService.getService().isDanmakuEnabled(
                sceneKey,
                feed.aweme?.aid
            )
        ) View.VISIBLE else View.GONE
        // Only a visible view marks the data center, and only when the feed's model is
        // VideoItemParams; a hidden view leaves the earlier flag as it was.
        if (view.isVisibile()) {
            (feed.model as? VideoItemParams)?.run {
                mDataCenter?.setVerticalDanmakuShown(View.VISIBLE)
            }
        }
        checkPadMultiScreenExperimentState()

        // This debug override runs after the service check, so with both flags set the view stays
        // gone whatever the enabled state is, and the data-center flag set above is not reverted.
        if (DanmakuDebugFlags.isHidden && DanmakuDebugFlags.isHiddenOnSwitch) {
            view.visibility = View.GONE
        }

        guidePresenter?.showGuideIfNeeded()

        // Reporting starts at bind when the feed asks for it; reportShowEvent still skips if the
        // view ended up not visible.
        showEventPending = feed.shouldReport
        if (showEventPending) {
            reportShowEvent()
        }
    }

    override fun onUnBind() {
        super.onUnBind()
        (feedItem?.model as? VideoItemParams)?.run {
            // Passing GONE stores false, so the data center no longer marks vertical danmaku as
            // shown for the unbound item.
            mDataCenter?.setVerticalDanmakuShown(View.GONE)
        }
    }

    override fun observeVM(fragment: Fragment) {
        if (DanmakuService.getService().shouldAdjustPadding()) {
            // 4dp is converted to pixels with the screen density and rounded; at density 2.75 it
            // gives 11px on every side.
            val ndp = 4f
            val padding = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                ndp,
                ViewUtils2.getResources().displayMetrics
            ).roundToInt()
            view.setPadding(padding, padding, padding, padding)
        }
        // Every danmaku state change reruns updateVisibility, which can also fire the show event.
        DanmakuService.getService().observeDanmakuState(fragment, {
            updateVisibility()
        }, sceneKey, false)
        // Registered only if a feed is already bound when observeVM runs; each emission retries
        // the show event while it is still pending.
        feedItem?.observe(fragment) {
            if (showEventPending) {
                reportShowEvent()
            }
        }
        // The window-size and screen-mode listeners are set up only when multi-screen is enabled
        // and the host is the main activity.
        if (IPadMultiScreenExperimentDelegate.instance.isMultiScreenEnabled() && qContext.context() is IMainActivity) {
            DuxWindowAdaptManager.addWindowSizeChangeListener(
                WindowSizeConfig(fragment),
                false,
                DanVerticalWindowSizeListener(this@DanVerticalVisiblePresenter)
            )
            IPadMultiScreenDelegate.getScreenModeLiveData(qContext.activity())?.observe(qContext.lifecycleOwner()) {
                checkPadMultiScreenExperimentState()
            }
            ViewModelProviders.of(qContext.activity()).get(PadBottomTabVM::class.java).tabLiveData.observe(qContext.lifecycleOwner()) {
                view?.let { checkPadMultiScreenExperimentState() }
            }
        }
    }

    fun updateVisibility() {
        // When enabled, the view is shown and the event reported, though the report still requires
        // feed.shouldReport; otherwise the view is only hidden, and the data-center flag is left
        // as it was.
        if (DanmakuService.getService().isDanmakuEnabled(sceneKey, feedItem?.aweme?.aid)) {
            checkPadMultiScreenExperimentState()
            view.visibility = View.VISIBLE
            reportShowEvent()
            return
        }
        view.visibility = View.GONE
    }

    fun reportShowEvent() {
        val feed = feedItem ?: return
        // Reports only for a bound feed whose view is visible and whose shouldReport is true; the
        // event is sent again on each call that meets these conditions.
        if (view.visibility != View.VISIBLE || !feed.shouldReport) return
        // The log_pb value is looked up through the request id derived from the aweme and the page
        // type.
        val requestId = MobUtils.getRequestId(feed.aweme, feed.pageType)
        val logPb = LogPbManager.getInstance().getAwemeLogPb(requestId)
        val params = arrayOf(
            "enter_from" to feed.eventType,
            "group_id" to feed.aweme?.aid,
            "account_type" to feed.accountType,
            "author_id" to feed.aweme?.authorUid,
            "log_pb" to logPb,
            "danmaku_pub_show_style" to showStyle,
            "ad_type" to AdTypeUtils.getAdType(feed.aweme).toString()
        )
        // The pair array is spread into the event map; a null aweme gives null group_id and
        // author_id values.
        MobClickHelper.onEventV3("danmaku_pub_show", mapOf(*params))

        // The component monitor gets the same show through the callback built with this presenter.
        FeedComponentMonitorService.instance.reportShow(monitorCallback)
    }

    fun checkPadMultiScreenExperimentState(): Boolean {
        if (qContext.context() !is IMainActivity) {
            return false
        }
        val service = IPadBottomTabService.get()
        qContext.activity()
        service.isBottomTabShowing()
        val service1 = IPadBottomTabService.get()
        qContext.activity()
        service1.isBottomTabShowing()
        return false
    }
}
