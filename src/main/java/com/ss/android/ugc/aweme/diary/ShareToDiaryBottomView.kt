/*
 * Provides the share-to-diary entry in a detail page's bottom bar. It finds and labels its entry
 * view, reports the bottom space it needs, logs show and click analytics, and on click hands the
 * current item to the tools service. initView decides which view is the clickable content layout,
 * and bind and onClick then act on that view. The isSharing flag is passed to both share calls, so
 * sharing state is kept with this view across clicks.
 */
package com.ss.android.ugc.aweme.diary

import X.AnalyzeConfig
import X.DiaryShareHelper
import X.DiaryShareResultCallback
import X.ViewUtils2

import android.text.TextUtils
import android.view.View
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import com.bytedance.android.alog.Log
import com.bytedance.ies.dmt.ui.toast.DmtToast
import com.bytedance.ies.ugc.appcontext.AppMonitor
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.detail.widget.CommonDetailBottomView
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feedliveshare.api.service.FeedLiveShareService
import com.ss.android.ugc.aweme.forward.service.ForwardService
import com.ss.android.ugc.aweme.tools.external.ToolsExternalBusinessServiceImpl
import com.ss.android.ugc.lifeservices.R
import com.ss.android.ugc.route_monitor.impl.ViewEventTracker

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.internal.Ref

class ShareToDiaryBottomView(view: View, analyzeConfig: AnalyzeConfig, val enabled: Boolean) : CommonDetailBottomView(view, analyzeConfig), View.OnClickListener {

    /**
     * Handed to the tools service's share calls; this class never reads or sets it itself.
     */
    val isSharing = AtomicBoolean(false)

    override fun onShow() {
        super.onShow()
        // Preloads only when the entry is enabled and a current item exists.
        if (enabled && this.managerContext.currentItem() != null) {
            DiaryShareHelper.preload()
        }
    }

    /**
     * An eventType of "collection_video" returns that string, and any other non-empty eventType is
     * returned unchanged. A null or empty eventType gives "others_homepage".
     */
    fun getEnterFrom(): String {
        return if (mFeedParam?.eventType == "collection_video") {
            "collection_video"
        } else if (!TextUtils.isEmpty(mFeedParam?.eventType)) {
            mFeedParam?.eventType!!
        } else if (mFeedParam?.eventType == "from_profile_self") {
            "personal_homepage"
        } else {
            "others_homepage"
        }
    }

    override fun observeSpecificParams(owner: LifecycleOwner) {
        this.managerContext.viewModel.bottomViewChanged.observe(owner) {
            // Recomputed on each bottomViewChanged emission. The value is 218 when enabled and the
            // root is visible, 137 when the root is visible but not enabled, and 0 when the root
            // is hidden.
            val maxRedPoint = if (enabled && mRootLayout.visibility == View.VISIBLE) {
                218
            } else if (mRootLayout.visibility == View.VISIBLE) {
                137
            } else {
                0
            }
            this.managerContext.updateBottomSpace(maxRedPoint)
        }
    }

    override fun observe(center: DataCenter) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun bind(params: VideoItemParams?) {
        super.bind(params)
        // Each bind restores full interactivity and opacity before deciding whether to log.
        mContentLayout.isEnabled = true
        mContentLayout.alpha = 1.0f
        if (mContentLayout.isShown) {
            val eventMap = EventMapBuilder()
            // With no item the show event is skipped, although the layout has already been
            // re-enabled.
            val aweme = aweme ?: return
            eventMap.appendParam("enter_from", getEnterFrom())
            eventMap.appendParam("from_group_id", aweme.aid)
            eventMap.appendParam("enter_method", "share_favourite_video")
            eventMap.appendParam("from_aweme_type", aweme.awemeType)
            eventMap.appendParam("is_enable", "1")
            eventMap.appendParam("is_own_video", if (aweme.authorUid == AccountProxyService.userService().curUserId) "1" else "0")
            eventMap.appendParam("share_to_story_type", ForwardService.provideForwardStatisticsService().getShareToStoryType(aweme))
            MobClickHelper.onEventV3("show_share_to_diary", eventMap.builder())
        }
    }

    override fun initView(view: View?) {
        view ?: return
        mRootLayout = ViewUtils2.findView(R.id.i8m, view)
        mContentLayout = ViewUtils2.findView(R.id.i3_, view)
        if (mContentLayout is TextView) {
            (mContentLayout as TextView).text = ForwardService.getCommonService().shareToDiaryText()
        }
        // If the content layout holds a di1 child, that child becomes the content layout, so the
        // click listener and later bind calls target it. The text is set again below because the
        // replacement may itself be a TextView.
        val vgLayout = ViewUtils2.findView(R.id.di1, mContentLayout)
        if (vgLayout != null) {
            mContentLayout = vgLayout
        }
        mContentLayout.visibility = View.VISIBLE
        ViewUtils2.setOnClick(mContentLayout, this)
        if (mContentLayout is TextView) {
            (mContentLayout as TextView).text = ForwardService.getCommonService().shareToDiaryText()
        }
    }

    override fun onDestroyView() {}

    override fun onClick(v: View?) {
        ViewEventTracker.onViewClick(v)
        val aweme = aweme
        if (aweme != null) {
            val eventMap = EventMapBuilder()
            eventMap.appendParam("enter_from", getEnterFrom())
            eventMap.appendParam("from_group_id", aweme.aid)
            eventMap.appendParam("enter_method", "share_favourite_video")
            eventMap.appendParam("from_aweme_type", aweme.awemeType)
            eventMap.appendParam("is_own_video", if (aweme.authorUid == AccountProxyService.userService().curUserId) "1" else "0")
            eventMap.appendParam("share_to_story_type", ForwardService.provideForwardStatisticsService().getShareToStoryType(aweme))
            val params = eventMap.builder()
            // The params are cached through the forward statistics service before the click event
            // is sent, so both receive the same map.
            ForwardService.provideForwardStatisticsService().cacheMob(mContext, params)
            MobClickHelper.onEventV3("click_share_to_diary", params)
        }
        Log.i("SharePhotos", "SharePhotos-> ShareToDiaryBottomView onclick")
        // Sharing needs a FragmentActivity context and an item; without them only the click
        // analytics above have run.
        val activity = mContext as? FragmentActivity ?: return
        val aweme1 = this.aweme ?: return
        // The login prompt does not stop the flow, so the share calls below still run.
        if (!AccountProxyService.userService().isLogin) {
            AccountProxyService.showLogin(activity, "share_to_diary_bottom_view", "share_to_diary_bottom_view")
        }
        // In feed share mode the click ends with a neutral toast and no share.
        if (FeedLiveShareService.getFeedShareRoomService().isFeedShareMode(AppMonitor.getCurrentActivity())) {
            DmtToast.makeNeutralToast(activity, 2131825991).show()
            Log.i("SharePhotos", "SharePhotos-> ShareToDiaryBottomView interception")
            return
        }
        // A mutable long holder, starting at 0, shared with the result callback.
        val enterTime = Ref.LongRef()
        val diaryShareResultCallback = DiaryShareResultCallback(activity, this, enterTime)
        Log.i("SharePhotos", "SharePhotos-> ShareToDiaryBottomView,pos:${aweme1.photosCurPos}")
        // Image sharing at the current photo index is tried first, and a true result ends the
        // click. Otherwise the general diary share runs with the same flag, callback and
        // enter_from.
        if (ToolsExternalBusinessServiceImpl.getInstance().shareImageToDiary(activity, aweme1, aweme1.photosCurPos, isSharing, diaryShareResultCallback, getEnterFrom(), "share_favourite_video", false)) {
            return
        }
        ToolsExternalBusinessServiceImpl.getInstance().shareToDiary(mContext, aweme1, isSharing, diaryShareResultCallback, getEnterFrom(), "share_favourite_video", false)
    }
}
