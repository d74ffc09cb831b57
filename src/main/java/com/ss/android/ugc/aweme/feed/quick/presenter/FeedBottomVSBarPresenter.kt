/*
 * Places an externally supplied live VS bar view into this presenter's container and feeds it
 * content plus an analytics map. `onSyncBind` creates and fills the view, `asyncPageSelected`
 * hands page-selection work to a background executor, and `onAsyncUnBind` releases the bar data.
 * `liveVSBar` is the state shared between bind and unbind.
 */
package com.ss.android.ugc.aweme.feed.quick.presenter

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import bolts.Task
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.constants.BottomBarName
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.kiwi.model.QModel
import com.ss.android.ugc.aweme.live.LiveOuterService
import app.model.ViewUtils
import lambdas.BarPageSelectedCallable

class FeedBottomVSBarPresenter: FeedKtAsyncPresenter() {
    val barName = BottomBarName.SHOW.nameValue

    var vsContent: String? = null
    var liveVSBar: View? = null


    override fun onSyncBind(model: QModel?) {
        super.onSyncBind(model)
        if (model == null) return
        // The cast requires any non-null model to be a `VideoItemParams`; any other type throws
        // here.
        videoItemParams = model as VideoItemParams
        vsContent = videoItemParams.aweme?.vsBar?.content
        if (vsContent != null) {
            query.containerView?.let {
                // If the container is not a `ViewGroup`, the whole sync bind stops, because the
                // bar has nowhere to be added.
                val container = it as? ViewGroup ?: return
                ViewUtils.prepareContainer(container)
                liveVSBar = LiveOuterService.getInstance().getLiveVSBar(container.context)
                var realEventType = videoItemParams.eventType
                // Profile feeds get the tab appended. For example, "personal_homepage" with tab
                // "like" becomes "personal_homepage_like"; an empty tab leaves the event type as
                // is.
                if (realEventType != null && realEventType.contains("personal_homepage")) {
                    val tabName = videoItemParams.feedParam?.tabName ?: ""
                    if (!TextUtils.isEmpty(tabName)) {
                        realEventType = "${videoItemParams.eventType}_${videoItemParams.feedParam?.tabName ?: ""}"
                    }
                }
                liveVSBar?.let {
                    val eventMap = HashMap<String, String>()
                    eventMap["enter_from_merge"] = (realEventType ?: "")
                    eventMap["request_id"] = videoItemParams.aweme?.requestIdP ?: ""
                    eventMap["previous_page"] = videoItemParams.feedParam?.previousPage ?: ""
                    eventMap["video_id"] = videoItemParams.aweme?.aid ?: ""
                    eventMap["author_id"] = videoItemParams.aweme?.authorUid ?: ""
                    // `enter_from` uses the raw `mEventType`, unlike `enter_from_merge` above.
                    // `group_id` falls back to "-1" from `mAweme`, whereas `video_id` falls back
                    // to "" from `videoItemParams.aweme`.
                    eventMap["enter_from"] = mEventType ?: ""
                    eventMap["bar_name"] = barName
                    eventMap["group_id"] = mAweme?.aid ?: "-1"
                    eventMap["is_trending_video"] = if ((videoItemParams.aweme?.hotListStruct) != null) "1" else "0"
                    eventMap["vs_trending_id"] = videoItemParams.aweme?.hotListStruct?.sentenceId?.toString() ?: ""
                    eventMap["vs_trending_topic"] = videoItemParams.aweme?.hotListStruct?.sentence ?: ""
                    eventMap["vs_challenge_tag_id"] = videoItemParams.feedParam?.challengeId ?: ""
                    LiveOuterService.getInstance().setLiveBarData(it, vsContent, eventMap)
                    // An Android view that already has a parent cannot be added elsewhere, so the
                    // reused bar is detached first; otherwise `addView` would throw.
                    val parent = it.parent
                    if (parent is ViewGroup) {
                        ViewUtils.detachFromParent(it, parent)
                    }
                    container.addView(it)
                }
            }
        }
    }

    override fun asyncPageSelected() {
        // Runs the page-selected work on the analytics executor instead of the calling thread,
        // passing this presenter and the constant 3.
        Task.call(BarPageSelectedCallable(this, 3), MobClickHelper.getExecutorService())
    }

    override fun onAsyncUnBind() {
        super.onAsyncUnBind()
        // Unbinds only if a bar view was ever created; a bind with null `vsContent` never creates
        // one.
        liveVSBar?.let {
            LiveOuterService.getInstance().unbindBarData(it)
        }
    }
}
