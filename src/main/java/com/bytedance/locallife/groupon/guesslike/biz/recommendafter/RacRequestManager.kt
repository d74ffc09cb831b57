/*
 * Requests interaction cards for the guess-like feed and inserts the returned card into the list.
 * requestInteractionCards builds an InsertCardsQueryConfig from the common request params, the
 * page type and whichever debug or server config is present. It marks currentRequest as LOADING
 * and launches an InsertCardsRequestTask with a fresh LiveData. It then returns that LiveData, the
 * context and the tracker as an InsertCardsResult. insertInteractionCard takes that result, waits
 * for one value, parses the first card into a GuessLikeNode and inserts it at the index the list
 * view picks. At each exit point the shared tracker records a step value.
 */
package com.bytedance.locallife.groupon.guesslike.biz.recommendafter

import shared.AppDispatchers
import shared.DevInsertConfig
import shared.GsonHolder
import shared.GuessLikeRequestParams
import shared.InsertCardsQueryConfig
import shared.InsertCardsRequestTask
import shared.InsertCardsResult
import shared.InsertCardsServerConfig
import shared.InsertCardsTracker
import shared.InsertedCardRecord
import shared.QueryBizParams
import shared.RacRequest
import shared.RacRequestStatus
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.bytedance.locallife.groupon.guesslike.data.GuessLikeNode
import com.bytedance.locallife.groupon.guesslike.view.viewmodel.BaseViewModel
import com.bytedance.locallife.groupon.guesslike.vm.GuessLikeContext
import com.bytedance.locallife.groupon.struct.tabnotice.GrouponFeedInsertCards
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RacRequestManager {

    /**
     * Written from the calling thread and handed to the request task through `this`; while its
     * status is LOADING, requestInteractionCards refuses to start another request.
     */
    @Volatile
    @JvmField
    var currentRequest: RacRequest? = null

    /**
     * Expects a result produced by requestInteractionCards. A non-null filter that returns false
     * stops here before any observer is attached; a null filter lets the call continue.
     */
    fun insertInteractionCard(
        pureResult: InsertCardsResult,
        triggerCard: BaseViewModel?,
        checkFilter: ((InsertCardsTracker) -> Boolean)?
    ) {
        val guessLikeScope = pureResult.context
        val tracker = pureResult.tracker
        if (checkFilter?.invoke(tracker) == false) {
            tracker.updateStep(300)
            return
        }
        val insertResultCard = pureResult.liveData

        insertResultCard?.apply {
            // observeForever is not tied to a lifecycle, so the observer removes itself on the
            // first value. Only one emission is ever handled.
            observeForever(object : Observer<GrouponFeedInsertCards?> {
                override fun onChanged(value: GrouponFeedInsertCards?) {
                    removeObserver(this)
                    if (value == null) {
                        tracker?.updateStep(400)
                        return
                    }
                    // This event is logged before the success check, so it fires for both
                    // successful and failed responses.
                    guessLikeScope.logEvent(
                        "life_feed_trigger_interaction_result",
                        mutableMapOf(
                            "pre_card_id" to triggerCard?.getCardId(),
                            "pre_feed_card_product_id" to triggerCard?.getBizData()?.getProductId(),
                            "pre_feed_card_poi_id" to triggerCard?.getBizData()?.getPoiId(),
                            "pre_feed_card_room_id" to triggerCard?.getBizData()?.getRoomId()
                        ),
                        triggerCard
                    )
                    if (!value.isSuccess()) {
                        return
                    }
                    tracker?.updateStep(500)
                    val insertCards = value.getCards()
                    // An empty card collection stops here, but the trigger card is not yet marked
                    // as having received an interaction card.
                    if (insertCards == null || insertCards.size() <= 0) {
                        return
                    }
                    tracker?.updateStep(600)
                    triggerCard?.interactionCardInserted = true

                    // Only the first key is used; any further entries in the card collection are
                    // ignored.
                    val cardKeys = value.getCards()?.keySet()
                    val nodeId = cardKeys?.firstOrNull()
                    // runCatching turns a parse exception into null, so a malformed card takes the
                    // same early return as a missing one.
                    val node = runCatching {
                        GsonProtectorUtils.fromJson(
                            GsonHolder.gson(),
                            value.getCards()?.get(nodeId),
                            GuessLikeNode::class.java
                        )
                    }.getOrNull()
                    if (node == null) {
                        return
                    }
                    tracker?.updateStep(700)
                    node.setNodeId(nodeId)
                    // The index is refreshed first so that the following lookup sees the list's
                    // current contents.
                    guessLikeScope.listView.updateInteractionCardIndex()
                    val correctInteractionCardIndex =
                        guessLikeScope.listView.getNeverExposedAndCorrectInteractionCardIndex()
                    // A null index means the list offers no slot, so step 800 is recorded and the
                    // parsed card is dropped.
                    if (correctInteractionCardIndex != null) {
                        val newIndex = correctInteractionCardIndex
                        guessLikeScope.insertedCards.add(InsertedCardRecord(node.getId() ?: "", newIndex))
                        val baselinePreNodeId = (triggerCard as? BaseViewModel)?.node?.getNodeId()
                        // For example, with newIndex 5 and no usable trigger node, the pre-node id
                        // comes from the node at index 4.
                        val lastNodeId = if ((triggerCard as? BaseViewModel) == null || (triggerCard as? BaseViewModel)?.node == null || baselinePreNodeId == null) {
                            // 没有触发卡片的节点时，取插入位置前一个节点的id
                            guessLikeScope.listView.getNodeIdAt(newIndex - 1)
                        } else baselinePreNodeId
                        node.setPreNodeId(lastNodeId)
                        guessLikeScope.listView.insertNode(node, newIndex, false, true)
                        val host = guessLikeScope.host
                        // The host is told the new basic item count after the node is in place; a
                        // null host skips this.
                        host?.onItemCountChanged(guessLikeScope.listView.getAdapter().getBasicItemCount())
                        tracker?.updateStep(900)
                    } else {
                        tracker?.updateStep(800)
                    }
                }
            })
        }
    }

    /**
     * Returns null if the filter rejects the request, a previous request is still LOADING, or
     * neither config is given. In each of these cases no task is launched.
     */
    fun requestInteractionCards(
        guessLikeScope: GuessLikeContext,
        devConfig: DevInsertConfig?,
        servConfig: InsertCardsServerConfig?,
        checkFilter: ((InsertCardsTracker) -> Boolean)?
    ): InsertCardsResult? {
        val mtHasDebugPermission = devConfig != null
        val mtHasServerPermission = servConfig != null
        val tracker = InsertCardsTracker(mtHasDebugPermission, mtHasServerPermission)
        tracker.updateStep(0)
        if (checkFilter?.invoke(tracker) == false) {
            tracker.updateStep(100)
            return null
        }

        // 上一次请求仍在加载中时不再发起新请求
        if (currentRequest != null && currentRequest!!.status == RacRequestStatus.LOADING) {
            return null
        }
        val startTime = System.currentTimeMillis()

        // Falls back to TAB_GROUP_BUY when there is no host or the host reports no page type.
        val pageType = guessLikeScope.host?.getPageType() ?: NearbyPageType.TAB_GROUP_BUY
        val insertCardsQueryConfig = InsertCardsQueryConfig()
        insertCardsQueryConfig.extraMap.putAll(GuessLikeRequestParams.commonParams(guessLikeScope))
        val bizParams = QueryBizParams(pageType.typeValue())
        insertCardsQueryConfig.queryBizParams = bizParams
        val bizIds = mutableListOf<Int>()
        // Biz ids follow the configs given: both configs give [0, 2], and only a server config
        // gives [2].
        if (mtHasDebugPermission) {
            bizParams.devConfig = devConfig
            bizIds.add(0)
        }
        if (mtHasServerPermission) {
            insertCardsQueryConfig.serverConfig = servConfig!!
            bizIds.add(2)
        }
        if (bizIds.isEmpty()) {
            return null
        }
        val liveData = MutableLiveData<GrouponFeedInsertCards>()
        tracker.bizIds = bizIds
        insertCardsQueryConfig.bizIds = bizIds
        val requestId = UUID.randomUUID().toString()
        // A new random id replaces any earlier request, and the same id goes to the task along
        // with this manager.
        currentRequest = RacRequest(requestId)
        currentRequest!!.status = RacRequestStatus.LOADING
        // The task runs on GlobalScope with the request dispatcher, so it outlives any screen
        // lifecycle; its result reaches callers only through liveData.
        GlobalScope.launch(
            AppDispatchers.requestDispatcher(),
            block = InsertCardsRequestTask(
                tracker,
                guessLikeScope,
                insertCardsQueryConfig,
                this,
                startTime,
                liveData,
                requestId,
                null
            )
        )
        return InsertCardsResult(guessLikeScope, liveData, tracker)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
