/*
 * Reacts when the feed quick-record guide animation starts. It logs an item_reuse_show event for
 * the presenter's current aweme, then sizes, positions and reveals the guide layout. With no
 * aweme, nothing is logged, but the layout is still updated and shown.
 */
package app.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.meteor.presenter.FeedQuickRecordGuidePresenter
import com.ss.android.ugc.bytex.async.stack.broken_chain.DelegateAnimatorListener

class FeedQuickRecordGuideListener(val presenter: FeedQuickRecordGuidePresenter): AnimatorListenerAdapter() {

    var delegateListener: DelegateAnimatorListener? = null

    override fun onAnimationStart(animation: Animator) {
        // A null videoItemParams, event type or field value is sent as an empty string, so every
        // key is always present in the event.
        presenter.aweme?.let {aweme ->
            MobClickHelper.onEventV3("item_reuse_show", EventMapBuilder.newBuilder()
                .appendParam("enter_from", presenter.videoItemParams?.getEventType() ?: "")
                .appendParam("log_pb" ,LogPbManager.getInstance().getAwemeLogPb(aweme.requestIdP))
                .appendParam("group_id" ,aweme.groupIdForMob ?: "")
                .appendParam("author_id" ,aweme.authorUid ?: "")
                .appendParam("prop_id" ,aweme.stickerIDs ?: "")
                .appendParam("music_id" ,aweme.music?.id ?: "")
                .appendParam("mv_id" ,aweme.uploadMiscInfoStruct.mvThemeId ?: "")
                .builder())
        }
        // The width is 260/375 of the screen width; for an Int width of 1080, that is 748 after
        // integer division.
        UIUtils.updateLayout(
            presenter.guideLayout,
            FeedQuickRecordGuidePresenter.screenWidth * 260 / 375,
            0
        )
        // Only the second margin is derived, from guideMarginPx truncated by toInt(); the other
        // arguments are passed as fixed values.
        UIUtils.updateLayoutMargin(
            presenter.guideLayout,
            -3,
            FeedQuickRecordGuidePresenter.guideMarginPx.toInt(),
            -3,
            -3
        )
        // Visibility is set last so the guide appears with its new size and margin already
        // applied.
        presenter.guideLayout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
    }
}
