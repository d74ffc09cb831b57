/*
 * Sends the "slide_on_poi_comment_area" event for the comment area, gated by a Boolean flag in the
 * view model's paramsMap and by the public slideDownReportPending field. onDataState attaches a
 * FlowFeedScrollListener to the fragment's RecyclerView and a FlowFeedInteractCallback to its
 * interact behavior, both built with this plugin. reportSlideDownEvent clears the pending flag
 * after sending, so each time the flag is set true yields at most one event.
 */
package com.ss.android.ugc.aweme.poidetail.comment.plugin

import X.DataState
import X.DitoViewUtils
import X.FlowFeedInteractCallback
import X.FlowFeedScrollListener
import X.PoiUgcCommentViewModel
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 图文流 Mob 埋点插件.
 */
class PoiBusinessUgcFlowFeedMobPlugin : PoiDetailBizContainerPlugin() {

    /**
     * Exposed as a plain field for other classes to set; reportSlideDownEvent only sends while it
     * is true and resets it to false right after.
     */
    @JvmField
    var slideDownReportPending = false

    /**
     * 是否开启评论区滑动埋点
     */
    fun isSlideDownReportOpen(): Boolean {
        // Only a real Boolean true enables reporting; a missing key, a null or any non-Boolean
        // value such as the string "true" reads as off.
        return requireViewModel().paramsMap["isSlideDownReportOpen"] as? Boolean == true
    }

    /**
     * 上报评论区滑动 Mob 埋点
     */
    fun reportSlideDownEvent() {
        if (isSlideDownReportOpen() && slideDownReportPending) {
            // Bundle fields fall back to empty strings, except poi_id. valid_comment_cnt comes
            // from the first PoiUgcCommentViewModel in the "body" list and is null when "body" is
            // not a CopyOnWriteArrayList or holds no such model.
            val paramsMap = EventMapBuilder.newBuilder()
                .appendParam("poi_id", poiBundle?.poiId)
                .appendParam("service_type", poiBundle?.serviceType ?: "")
                .appendParam("group_id", poiBundle?.awemeid ?: "")
                .appendParam("author_id", poiBundle?.authorId ?: "")
                .appendParam(poiBundle?.ugcMobParams)
                .appendParam(
                    "valid_comment_cnt",
                    (requireViewModel()
                        .containerModelMap["body"] as? CopyOnWriteArrayList<*>)
                        ?.filterIsInstance(PoiUgcCommentViewModel::class.java)
                        ?.getOrNull(0)
                        ?.commentData
                        ?.validCommentCount
                )
                .builder()
            ETKit.sendEvent("slide_on_poi_comment_area", paramsMap)
            slideDownReportPending = false
        }
    }

    /**
     * Remembers the RecyclerView that last got the listeners, so repeated data states do not stack
     * duplicates on the same list.
     */
    private var scrollListenerHost: Any? = null

    override fun onDataState(dataState: DataState) {
        fragment?.let {
            // Returns when there is no RecyclerView or it is the same instance. Example: the first
            // DataState attaches both listeners, a second one with the same list returns here, and
            // a recreated list gets a fresh pair.
            val recyclerView = DitoViewUtils.findRecyclerView(it)?.takeIf { list -> list !== scrollListenerHost } ?: return
            scrollListenerHost = recyclerView
            recyclerView.addOnScrollListener(FlowFeedScrollListener(this))
            it.interactBehavior?.addScrollListener(FlowFeedInteractCallback(this))
        }
    }
}
