/*
 * Reacts when the reply quick-record guide animation starts. It logs an item_reuse_show event for
 * the presenter's current aweme, then sizes, positions and reveals the guide layout. The event is
 * sent only when the presenter has an aweme, with missing fields sent as empty strings. The layout
 * changes run either way, and the end of the animation does nothing.
 */
package app.model

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.bytedance.common.utility.UIUtils
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.reply.FeedVideoReplyQuickRecordGuidePresenter
import com.ss.android.ugc.bytex.async.stack.broken_chain.DelegateAnimatorListener

class ReplyQuickRecordGuideListener(val presenter: FeedVideoReplyQuickRecordGuidePresenter) : AnimatorListenerAdapter() {

    var delegateListener: DelegateAnimatorListener? = null

    override fun onAnimationStart(animation: Animator) {
        presenter.aweme?.let { aweme ->
            MobClickHelper.onEventV3(
                "item_reuse_show", EventMapBuilder.newBuilder()
                    .appendParam("enter_from", presenter.videoItemParams.getEventType() ?: "")
                    .appendParam(
                        "log_pb",
                        LogPbManager.getInstance().getAwemeLogPb(aweme.requestIdP)
                    )
                    .appendParam("group_id", aweme.groupIdForMob ?: "")
                    .appendParam("author_id", aweme.authorUid ?: "")
                    .appendParam("prop_id", aweme.stickerIDs ?: "")
                    .appendParam("music_id", aweme.music?.id ?: "")
                    .appendParam("mv_id", aweme.uploadMiscInfoStruct.mvThemeId ?: "")
                    .builder()
            )
        }
        // The width is 260/375 of the screen width and the height argument is 0. If screenWidth is
        // an Int, 1080 gives 1080 * 260 / 375 = 748; multiplying first avoids the loss that
        // dividing first would cause.
        UIUtils.updateLayout(
            presenter.guideLayout,
            FeedVideoReplyQuickRecordGuidePresenter.screenWidth * 260 / 375,
            0
        )
        // Only the second margin comes from guideMarginPx, truncated by toInt(), so 12.7 becomes
        // 12; the other three are passed as fixed values.
        UIUtils.updateLayoutMargin(
            presenter.guideLayout,
            -3,
            FeedVideoReplyQuickRecordGuidePresenter.guideMarginPx.toInt(),
            -3,
            -3
        )
        // The layout is shown only after its size and margin are set, so it never appears with its
        // old bounds.
        presenter.guideLayout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
    }
}
