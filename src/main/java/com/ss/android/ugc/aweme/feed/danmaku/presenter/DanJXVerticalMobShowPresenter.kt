/*
 * Reports the show event for the danmaku posting entry in the vertical layout, and marks the bound
 * item's data center visible while bound. Binding stores the model, sets the data center to
 * VISIBLE and reports at once if danmaku is visible. observeVM registers a danmaku state observer
 * under the source page and a visibility observer built around this presenter. Unbind sets the
 * data center to GONE through the model it still holds.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import X.AdTypeUtils
import X.DanmakuFeedModel
import X.MobShowStateObserver
import Y.MobShowVisibilityObserver
import android.view.View
import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.danmaku.DanmakuService
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.metrics.MobUtils

class DanJXVerticalMobShowPresenter(val sourcePage: String) : DanBasePresenter() {
    var currentModel: DanmakuFeedModel? = null
    var shown = false
    /**
     * Sent as danmaku_pub_show_style with every show event.
     */
    val showStyle = "3"

    override fun onUnBind() {
        super.onUnBind()
        (currentModel?.model as? VideoItemParams)?.mDataCenter?.setVisible(View.GONE)
    }

    fun reportShow() {
        val model = currentModel ?: return
        // Nothing is sent unless both this view and the model's danmaku are visible.
        if (view.visibility == View.VISIBLE && model.isDanmakuVisible()) {
            // The request id finds the log_pb attached to the event.
            val requestId = MobUtils.getRequestId(model.aweme, model.pageType)
            val awemeLogPb = LogPbManager.getInstance().getAwemeLogPb(requestId)
            MobClickHelper.onEventV3(
                "danmaku_pub_show", mapOf(
                    "enter_from" to model.eventType,
                    "group_id" to model.aweme?.aid,
                    "account_type" to model.accountType,
                    "author_id" to model.aweme?.authorUid,
                    "log_pb" to awemeLogPb,
                    "danmaku_pub_show_style" to showStyle,
                    "ad_type" to AdTypeUtils.getAdType(model.aweme).toString()
                )
            )
        }
    }

    override fun onFeedModelBind(feedModel: DanmakuFeedModel) {
        currentModel = feedModel
        (feedModel.model as? VideoItemParams)?.mDataCenter?.setVisible(View.VISIBLE)
        // Records visibility at bind time; a hidden danmaku means no report here.
        shown = feedModel.isDanmakuVisible()
        if (shown) reportShow()
    }

    override fun observeVM(fragment: Fragment) {
        DanmakuService.getService().observeDanmakuState(fragment, MobShowStateObserver(), sourcePage, false)
        currentModel?.observeVisibility(fragment, MobShowVisibilityObserver(this, 77))
    }
}
