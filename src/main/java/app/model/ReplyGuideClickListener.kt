/*
 * A tap on the reply quick-record guide of a feed video: reports item_reuse_click for the video
 * and opens the guide button's schema (the recording page that replies with a video).
 */
package app.model

import android.view.View
import com.bytedance.router.SmartRouter
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.plato.business.contentconsumption.reply.FeedVideoReplyQuickRecordGuidePresenter

class ReplyGuideClickListener(val presenter: FeedVideoReplyQuickRecordGuidePresenter) : View.OnClickListener {
    override fun onClick(view: View) {
        val aweme = presenter.aweme ?: return
        MobClickHelper.onEventV3(
            "item_reuse_click", EventMapBuilder.newBuilder()
                .appendParam("enter_from", presenter.videoItemParams?.getEventType() ?: "")
                .appendParam("group_id", aweme.aid ?: "")
                .appendParam("author_id", aweme.authorUid ?: "")
                .builder()
        )
        val schema = aweme.guideBtn?.buttons?.firstOrNull()?.schema
        if (!schema.isNullOrEmpty()) {
            SmartRouter.buildRoute(view.context, schema).open()
        }
    }
}
