/*
 * Keeps a separate nearby publish feed and merges a newly published video into the main nearby
 * feed. A NearbyRefreshEvent that arrives at least 10 seconds after the last accepted one makes
 * publishPresenter request the publish feed, whose data reaches feedFetchModel through the exposed
 * presenter and model. A type-2 PublishMessage then builds a list with the new aweme first and its
 * duplicates removed, stores its id in the landing filter set, writes the list into
 * fetchPresenter's model and refreshes the panel. Both handlers only run once this object is
 * registered with EventBus.
 */
package com.ss.android.ugc.aweme.notmaintenance.publish

import shared.FeedFetchPresenter
import shared.FetchParams
import shared.NearbyFilterHolder
import shared.NearbyRefreshEvent
import shared.NearbyRefreshState
import shared.PublishMessage
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.bizmodule.fullfeed.present.NearbyFeedFetchModel
import com.ss.android.ugc.aweme.common.presenter.IBaseListView
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import com.ss.android.ugc.aweme.feed.panel.FragmentPanel
import com.ss.android.ugc.aweme.notmaintenance.staggered.feed.panel.CellFeedFragmentPanel
import com.ss.android.ugc.aweme.util.CrashlyticsLog
import com.ss.android.ugc.aweme.utils.atLeastEmptyString
import com.ss.android.ugc.aweme.utils.compactListToMutable
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

public class PublishHandler(panel: CellFeedFragmentPanel, private val fetchPresenter: FeedFetchPresenter, private val feedType: Int) {
    /**
     * Time of the last accepted refresh in ms; starting at 0 lets the first event through.
     */
    private var lastRefreshTime = 0L
    private val panel: FragmentPanel = panel
    /**
     * Reported as is_publish_first: 0 when the publish feed's list was the base, 1 when the main
     * model's was; -1 only before the first merge.
     */
    private var publishFirstFlag: Int = -1

    private val publishPresenter: FeedFetchPresenter = FeedFetchPresenter("nearby_publish")

    private val feedFetchModel: NearbyFeedFetchModel = NearbyFeedFetchModel(20)
    /** The publish feed's presenter and model, which the panel binds together. */
    @JvmField val presenter: FeedFetchPresenter = publishPresenter
    @JvmField val model: NearbyFeedFetchModel = feedFetchModel
    private val refreshIntervalMs = 10000

    @Subscribe
    public fun onNearbyRefreshFeedEvent(nearbyRefreshEvent: NearbyRefreshEvent) {
        // Set before the throttle check, so even skipped events update the shared flag; a null
        // flag becomes false.
        NearbyRefreshState.refreshFlag = nearbyRefreshEvent.flag ?: false
        val currentTimeMillis = System.currentTimeMillis()
        // Ignore refresh events that arrive within the throttle interval
        if (Math.abs(currentTimeMillis - lastRefreshTime) < refreshIntervalMs) {
            return
        }
        // Only accepted events move the timestamp: with one accepted at 100000 ms, an event at
        // 105000 is skipped and one at 110000 goes through.
        lastRefreshTime = currentTimeMillis
        publishPresenter.sendRequest(1, FetchParams(1, feedType, 1, 1, 0, 1).apply {
            pullType = 1
            this.feedType = this@PublishHandler.feedType
            pageType = 1
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onPublishMessage(publishMessage: PublishMessage) {
        // Other message types are ignored; each guard below logs and returns before any list or
        // filter is touched.
        if (publishMessage.type == 2) {
            if (!publishMessage.isLandingToNearby) {
                CrashlyticsLog.log("PublishHandler onPublishMessage !publishMessage.isLandingToNearby")
                return
            }
            if (fetchPresenter.getModel() == null) {
                CrashlyticsLog.log("PublishHandler onPublishMessage mFetchPresenter.model is null")
                return
            }
            val aweme = publishMessage.aweme
            if (aweme == null) {
                CrashlyticsLog.log("PublishHandler onPublishMessage aweme is null")
                return
            }
            // Nothing happens, not even the landing event, when the panel is not an IBaseListView.
            if (panel is IBaseListView<*>) {
                val awemeList = ArrayList<Aweme>()
                var feedItemList = feedFetchModel.getData() as FeedItemList?
                val model = fetchPresenter.getModel()!! as NearbyFeedFetchModel
                // The base list is the publish feed's list when it has items and the main
                // presenter is idle, with the aweme always first; otherwise it is the main model's
                // list, and the aweme is added only when isOnlyRefresh is false.
                if (feedItemList != null && !feedItemList.getItemsP().isNullOrEmpty() && !fetchPresenter.isLoading()) {
                    publishFirstFlag = 0
                    awemeList.add(0, aweme)
                } else {
                    publishFirstFlag = 1
                    feedItemList = model.getData() as FeedItemList?
                    if (feedItemList == null) {
                        CrashlyticsLog.log("PublishHandler onPublishMessage model data is null")
                        return
                    }
                    if (!publishMessage.isOnlyRefresh) {
                        awemeList.add(0, aweme)
                    }
                }
                val aidList = NearbyFilterHolder.getFilterAwemeIds() as MutableSet<String?>?
                aidList?.add(aweme.aid.atLeastEmptyString())
                Keva.getRepo("key_repo_nearby_publish_setting").storeStringSet("key_filter_landing_aweme_id", aidList)
                // Items sharing the new aid are dropped, so with base [A,B,C] and new B the result
                // is [B,A,C], or [A,C] when isOnlyRefresh left B out.
                val currentItems = feedItemList!!.getItemsNotNull()
                val remainingItems = ArrayList<Aweme>()
                if (currentItems != null) {
                    for (item in currentItems) {
                        if (aweme.aid != item.aid) {
                            remainingItems.add(item)
                        }
                    }
                }
                awemeList.addAll(remainingItems)
                // setItemsP rewrites the base FeedItemList itself, so the publish or main model
                // holding it sees the merged items.
                feedItemList.setItemsP(awemeList.compactListToMutable())
                // The main model takes the merged list, and the publish feed's data is then
                // appended after it unless the merged list already is that data.
                model.mData = feedItemList
                if (feedItemList !== feedFetchModel.getData()) {
                    model.appendData(feedFetchModel.getData() as FeedItemList?)
                }
                // The panel gets only the merged list and the publish feed's hasMore, and only
                // while the main presenter is not loading.
                if (!fetchPresenter.isLoading()) {
                    (panel as IBaseListView<Any>?)!!.onRefreshResult(awemeList, feedFetchModel.isHasMore)
                }
                val shootWay = publishMessage.shootWay
                ETKit.sendEvent("fresh_publish_landing", EventMapBuilder.newBuilder().appendParam("shoot_way", shootWay).appendParam("is_publish_first", publishFirstFlag).builder())
            }
        }
    }
}
