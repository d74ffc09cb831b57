/*
 * Holds the nearby feed as a paged list of Aweme items and merges each fetched page into mData.
 * refreshList, loadLatestList and loadMoreList pick the cursors and then start a fetch in one of
 * two ways: a FetchTask committed with mHandler, or an Rx chain. handleMsg passes handler results
 * to handleData. handleData filters the page, merges it according to mListQueryType (1 replaces, 2
 * prepends, 4 appends), splices in the cards the server sent, fixes the cursors and renumbers
 * awemePosition. Card insertion keeps its counters, id lists and position maps in shared objects
 * (NearbyCardIdCache, CardCacheKeys, NearbyPoiCardUnexposedMobHelper), and a refresh resets them.
 * The insertAwemeIdList queue and insertRequestIndex link successive fetches to the dash-separated
 * ids passed in FetchParams.insertAwemeIds.
 */
package com.ss.android.ugc.aweme.bizmodule.fullfeed.present

import X.CardCacheKeys
import X.CardImageItem
import X.CardRenderMode
import X.DCardCallback
import X.DCardListener
import X.DCardRequest
import X.ExperimentFlagHelper
import X.FeedEvent
import X.FeedEventDispatcher
import X.FeedFlagConfig
import X.FeedPictureExpFlag
import X.FeedRefreshEvent
import X.FeedTimingStats
import X.FetchFlatMapper
import X.FetchModeConfig
import X.FetchParams
import X.FetchRequest
import X.FetchResultMapper
import X.FetchTask
import X.FullScreenChecker
import X.KevaIntReader
import X.LifeCardExpType
import X.LiveAdFeatureFlag
import X.LongValueMap
import X.MultiPoiShowLimit
import X.NearbyCardCache
import X.NearbyCardConverter
import X.NearbyCardIdCache
import X.NearbyCardPictureCache
import X.NearbyFeedException
import X.NearbyLifeCardInfo
import X.NearbyUndertakeRegistry
import X.PerformanceTracker
import X.PoiCardItem
import X.PoiDetailShowLimit
import X.PreloadConfig3
import X.PreviewSource
import X.RankCardConfig
import X.TimeWindowChecker
import X.UnexposedCardFilter
import X.ViewUtils2

import Y.NearbyFeedPageConsumer
import Y.AConsumerS50S0100000_7
import Y.PoiLynxCardTargetBlock
import Y.NearbyTabLoadedRunnable

import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log

import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.keva.Keva
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.ss.android.ugc.aweme.awemeservice.AwemeService
import com.ss.android.ugc.aweme.awemeservice.RequestIdService
import com.ss.android.ugc.aweme.base.TaskManager
import com.ss.android.ugc.aweme.base.api.exceptions.server.ApiServerException
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.bizmodule.fullfeed.api.NearbyFeedItemList
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.data.NearbyFeedMobData
import com.ss.android.ugc.aweme.bizmodule.fullfeed.feedCard.utils.NearbyPoiCardUnexposedMobHelper
import com.ss.android.ugc.aweme.common.presenter.BaseListModel
import com.ss.android.ugc.aweme.common.presenter.IListNotifyListener
import com.ss.android.ugc.aweme.compliance.api.ComplianceServiceProvider
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.FeedItemList
import com.ss.android.ugc.aweme.feed.model.Video
import com.ss.android.ugc.aweme.feed.model.ad.AdNearbyCardStruct
import com.ss.android.ugc.aweme.feed.model.ad.NearbyRawAdData
import com.ss.android.ugc.aweme.feed.model.live.LiveRoomStruct
import com.ss.android.ugc.aweme.feed.model.live.RoomFeedCellStruct
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardStruct
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyLifeCardType
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyMultiPoiDetailCard
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPageType
import com.ss.android.ugc.aweme.feed.model.nearby.NearbyPoiThemeRankCardData
import com.ss.android.ugc.aweme.feed.model.poi.SimplePoiInfoStruct
import com.ss.android.ugc.aweme.feed.monitor.LivePreviewMonitor
import com.ss.android.ugc.aweme.feed.utils.AwemeUtils
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper
import com.ss.android.ugc.aweme.homepage.api.HomeTabService
import com.ss.android.ugc.aweme.live.GsonUtil
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.live.monitor.ILivePreviewMonitor
import com.ss.android.ugc.aweme.poi.PoiServiceImpl
import com.ss.android.ugc.aweme.poi.dcard.DCardServiceImpl
import com.ss.android.ugc.aweme.poi.model.PoiBizStruct
import com.ss.android.ugc.aweme.poi.model.PoiLynxStruct
import com.ss.android.ugc.aweme.poi.model.PoiOpCardStruct
import com.ss.android.ugc.aweme.poi.model.feed.NearbyPoiDetailCardData
import com.ss.android.ugc.aweme.poi.service.IPoiDCardService
import com.ss.android.ugc.aweme.profile.model.User
import com.ss.android.ugc.aweme.utils.DateUtils
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import com.ss.android.ugc.aweme.utils.GsonHolder
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import com.ss.android.ugc.aweme.video.VideoPreloaderManagerUtil
import com.ss.android.ugc.bytex.pthread.base.convergence.hook.ThreadMethodProxy
import com.ss.aweme.paas.call
import com.ss.ugc.aweme.ChallengeCardStruct

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.Serializable
import java.util.ArrayList
import java.util.Arrays
import java.util.Date
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList

open class NearbyFeedFetchModel(count: Int) : BaseListModel<Aweme, FeedItemList>(), Cloneable {
    /**
     * Copied from FetchParams.type at the start of every refresh, load-latest and load-more call.
     */
    @JvmField
    var requestType = 0

    /**
     * Copied from FetchParams.pullType at the start of every load call. Only the task fetch path
     * reads it to decide whether to update refreshTimestamp.
     */
    @JvmField
    var pullType = 0

    /**
     * When set, a type-2 merge whose response has isRefreshClear empties the current items before
     * the new page is put in front of them.
     */
    @JvmField
    var clearOnRefresh = false

    /**
     * The most recent response, kept by appendData. A force-append response is added onto it
     * instead of replacing it.
     */
    @JvmField
    var lastResponse: FeedItemList? = null

    @JvmField
    var auxCount = 0

    @JvmField
    var auxIndex = 0

    @JvmField
    var auxLabel = ""

    @JvmField
    var auxValue = ""

    @JvmField
    var refreshTimestamp = ""

    /**
     * Operation cards taken from a refresh response. insertOpCards removes each card it places, so
     * cards whose position is beyond the current list wait here for later pages.
     */
    @JvmField
    var poiOpCards: MutableList<PoiOpCardStruct>? = null

    /**
     * Read again from mData on each insertPoiCards call. Cards placed in the feed are removed
     * through the iterator.
     */
    @JvmField
    var poiLynxCards: MutableList<PoiCardItem?>? = null

    /**
     * Queue of aweme ids split from FetchParams.insertAwemeIds. handleData drops the head once per
     * response, and null means no ids are pending.
     */
    @JvmField
    var insertAwemeIdList: MutableList<String>? = null

    /**
     * Counts fetches since the last plain refresh; each fetch adds one and a plain refresh sets it
     * back to 0. loadMoreList uses it to pick an entry from insertAwemeIdList.
     */
    @JvmField
    var insertRequestIndex = 0

    /**
     * Stays at -1 until a refresh that carries insert ids copies request.insertType. While it is
     * -1, loadMoreList falls back to a plain fetch.
     */
    @JvmField
    var insertType = -1

    @JvmField
    var auxFlag = false

    /**
     * Rebuilt on each type-1 merge: cards are keyed by card id, and expType records the life card
     * experiment type that decides forced rank card insertion.
     */
    @JvmField
    val cardCache: NearbyCardCache = NearbyCardCache()

    /**
     * Cleared after the first type-1 merge, so insertForceRankCard is tried only on that first
     * refresh of this model.
     */
    @JvmField
    var isFirstRefresh = true

    /**
     * Number of items in the last non-null response page. It is recorded before any filtering or
     * card insertion.
     */
    @JvmField
    var lastDataSize = 0

    /**
     * True when the latest fetch request carried a non-empty extraId.
     */
    @JvmField
    var hasExtraId = false

    /**
     * Subscription of the Rx fetch in flight. fetchListRx disposes it before subscribing again, so
     * only the newest request is delivered.
     */
    @JvmField
    var fetchDisposable: Disposable? = null

    @JvmField
    val featureFlag: Boolean? = false

    /**
     * The constructor argument becomes the page size passed as count to every fetch.
     */
    init {
        pageCount = count
    }

    // Parses the card's raw JSON as T once and caches the result per card type on the struct.
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T : Serializable> parseCardData(struct: NearbyLifeCardStruct): T? {
        // Finds the enum entry whose type code equals the struct's template type. If no entry
        // matches, the loop ends and the method returns null.
        for (cardType in NearbyLifeCardType.values()) {
            if (cardType.getType() != struct.getTemplateType()) {
                continue
            }
            if (cardType == NearbyLifeCardType.NOTHING) {
                return null
            }
            val rawData = struct.getRawData()
            if (rawData == null || rawData.length == 0) {
                return null
            }
            // If the cached object has another class, the safe cast gives null and no reparse is
            // tried.
            val cached = struct.getParsedCache().get(cardType) as Serializable?
            if (cached != null) {
                return cached as? T
            }
            // Any parse exception is swallowed here and gives null. Nothing is cached then, so the
            // next call parses again.
            return runCatching {
                val parsed: T? = GsonUtil.getGson().fromJson(struct.getRawData(), T::class.java)
                if (parsed != null) {
                    (struct.getParsedCache() as MutableMap<NearbyLifeCardType, Serializable>)[cardType] = parsed
                }
                parsed
            }.getOrNull()
        }
        return null
    }

    /**
     * Inserts the life cards of a NearbyFeedItemList page into that page's own items, before the
     * page is merged into mData. Each card type has its own limits: frequency, compliance and
     * stored show count. Accepted ids and absolute positions go into shared caches. listType is
     * the query type: 1 first reports and clears the previous round's unexposed cards and resets
     * the id lists, and other values keep counting from where the last page stopped.
     */
    fun insertNearbyCards(listType: Int, feedItemList: FeedItemList) {
        // The timing start is recorded before the full-screen check, so a skipped call still
        // leaves a start time.
        FeedTimingStats.insertStartTime = System.currentTimeMillis()

        // In this case only event 301 is dispatched. The item total and the caches are not
        // changed.
        if (FullScreenChecker.shouldSkipInsert()) {
            CrashlyticsWrapper.log(Log.WARN, "NearbyFeedModel", "insert the poi card only in full screen mode")
            FeedEventDispatcher.dispatch(FeedEvent(301))
            return
        } else {
            if (listType == 1) {
                // Resetting these id lists on a refresh makes this round's show-count checks start
                // from zero.
                NearbyCardIdCache.poiDetailCardIds.clear()
                NearbyCardIdCache.multiPoiCardIds.clear()

                // One timestamp is shared by every pending card, so all of them get the same end
                // time.
                val mCurrentTime: Long? = System.currentTimeMillis()
                CrashlyticsWrapper.log(
                    Log.DEBUG,
                    "NearbyPoiCardMobKeva",
                    StringBuilder("origin : ").append(NearbyPoiCardUnexposedMobHelper.unexposedCards.map { it.cardId }.toString())
                        .append(" , updateAllInfo code : ")
                        .append(399)
                        .append(" ，")
                        .append(" thread : ")
                        .append(ThreadMethodProxy.currentThread())
                        .toString()
                )

                // Every card still waiting in the shared unexposed list is stamped with code 399
                // and an end time before it is reported.
                NearbyPoiCardUnexposedMobHelper.exposeChecked = false
                NearbyPoiCardUnexposedMobHelper.unexposedCards.forEach {
                    it.code = 399
                    it.videoIndex = null
                    it.endTime = mCurrentTime
                }
                CrashlyticsWrapper.log(
                    Log.DEBUG,
                    "NearbyPoiCardMobKeva",
                    StringBuilder().append("mobCardUnexposed, infoList : ")
                        .append(NearbyPoiCardUnexposedMobHelper.unexposedCards.map { it.cardId }.toString())
                        .append(" ，")
                        .append(" thread : ")
                        .append(ThreadMethodProxy.currentThread())
                        .toString()
                )
                // Sends one event per stamped card. duration is the end time minus the start time.
                // Because videoIndex was just set to null, video_index and index_diff are left out
                // on this path.
                if (NearbyPoiCardUnexposedMobHelper.unexposedCards.isNotEmpty()) {
                    NearbyPoiCardUnexposedMobHelper.unexposedCards.forEach { nextCard ->
                        ETKit.Companion.sendEvent("nearby_unexposed_poi_card", HashMap<String, String>().apply {
                            ViewUtils2.putSafely(this, "id", nextCard.cardId)
                            ViewUtils2.putSafely(this, "type", nextCard.type.toString())
                            ViewUtils2.putSafely(this, "code", nextCard.code.toString())
                            ViewUtils2.putSafely(this, "card_index", nextCard.cardIndex.toString())
                            nextCard.message?.let {
                                ViewUtils2.putSafely(this, "msg", it)
                            }
                            nextCard.endTime?.let {
                                ViewUtils2.putSafely(this, "duration", (it - nextCard.startTime).toString())
                            }
                            nextCard.videoIndex?.let {
                                ViewUtils2.putSafely(this, "video_index", it.toString())
                                ViewUtils2.putSafely(this, "index_diff", (nextCard.cardIndex - it).toString())
                            }
                        })
                    }
                }

                CrashlyticsWrapper.log(
                    Log.DEBUG,
                    "NearbyPoiCardMobKeva",
                    StringBuilder().append("reset ，").append(" thread : ").append(ThreadMethodProxy.currentThread()).toString()
                )
                (NearbyPoiCardUnexposedMobHelper.unexposedCards as ArrayList<*>).clear()
            }

            // The exposure check flag is reset for every page, not only on refresh.
            NearbyPoiCardUnexposedMobHelper.exposeChecked = false
            // previousItemCount is the running total before this page and is used to turn page
            // positions into absolute ones. Example: 20 earlier items and a page of 10 makes the
            // total 30. The total grows even when the page is not a NearbyFeedItemList.
            val previousItemCount = CardCacheKeys.totalFeedItemCount
            CardCacheKeys.totalFeedItemCount = feedItemList.size() + previousItemCount
            if (feedItemList !is NearbyFeedItemList) {
                return
            }

            // A page without life card info inserts nothing, but it has already been counted in
            // the total above.
            val lifeCardInfo: NearbyLifeCardInfo = feedItemList.getLifeCardInfo() ?: return

            // The frequency event from the response is dispatched whether or not any card is later
            // inserted.
            lifeCardInfo.getFreqEvent()?.let {
                FeedEventDispatcher.dispatch(it)
            }

            val list: List<NearbyLifeCardStruct>? = lifeCardInfo.getCards()
            // These counters start from the ids already recorded in this round and grow with each
            // accepted card. That makes later pages' show-limit checks include cards accepted
            // earlier.
            var feedPoiDetailCardInsertCount = NearbyCardIdCache.poiDetailCardIds.size
            var feedMultiPoiCardInsertCount = NearbyCardIdCache.multiPoiCardIds.size
            val unexposedCardInfoList = ArrayList<NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo>()

            if (list != null && list.size > 0 && feedItemList.items != null) {
                var inserted = 0
                for (nextCard in list) {
                    // Each card carries the response-level mob extra so later events can report
                    // it.
                    nextCard.setMobExtra(lifeCardInfo.getMobExtra())
                    val insertCardType: Int = nextCard.getTemplateType()
                    val cardTypeValue: Int? = nextCard.getTemplateType()

                    // The "before freq control" event is built and sent for every card, including
                    // ones rejected further down.
                    val mapEnterFrom = HashMap<String, String>()
                    ViewUtils2.putSafely(mapEnterFrom, "enter_from", "homepage_fresh")
                    // Only the multi-POI type uses the cached parse and reports a main title, made
                    // from the title plus its suffix.
                    if (cardTypeValue != null && cardTypeValue == NearbyLifeCardType.LIFE_CARD_MULTI_POI_DETAIL.getType()) {
                        val card = parseCardData<NearbyMultiPoiDetailCard>(nextCard)
                        if (card != null) {
                            ViewUtils2.putSafely(
                                mapEnterFrom,
                                "card_main_title",
                                (card.getMainTitle() ?: "") + (card.getMainTitleSuffix() ?: "")
                            )
                            ViewUtils2.putSafely(mapEnterFrom, "card_sub_title", card.getSubTitle() ?: "")
                            ViewUtils2.putSafely(mapEnterFrom, "poi_card_id", card.getPoiCardId() ?: "")
                        }
                    } else {
                        // Other types are still parsed as a multi-POI card just to pull a subtitle
                        // and a card id. A failed parse only leaves those fields out.
                        val card = runCatching {
                            GsonUtil.getGson().fromJson(nextCard.getRawData(), NearbyMultiPoiDetailCard::class.java)
                        }.getOrNull()
                        if (card != null) {
                            ViewUtils2.putSafely(mapEnterFrom, "card_sub_title", card.getSubTitle() ?: "")
                            ViewUtils2.putSafely(mapEnterFrom, "poi_card_id", card.getPoiCardId() ?: "")
                        }
                    }
                    ViewUtils2.putSafely(mapEnterFrom, "life_card_channel_req_id", nextCard.getChannelReqId() ?: "")
                    ViewUtils2.putSafely(mapEnterFrom, "card_index_in_one_req", nextCard.getPosition().toString())
                    ViewUtils2.putSafely(mapEnterFrom, "card_type", cardTypeValue.toString())
                    ETKit.Companion.sendEvent("feed_poi_card_before_freq_control", mapEnterFrom)

                    val poiDetailType = NearbyLifeCardType.LIFE_CARD_POI_DETAIL
                    var lynxAid: String?
                    var withNative = false
                    // For a POI detail card, the run block yields the POI id when the card passes
                    // every check, and null otherwise. The checks are: no frequency limit, a
                    // successful parse, a show type that is null or 1, and room under the show
                    // limit.
                    if (insertCardType == poiDetailType.getType()) {
                        lynxAid = run poiDetail@{
                            if (!CardCacheKeys.isPoiDetailFreqLimited()) {
                                val data = parseCardData<NearbyPoiDetailCardData>(nextCard)
                                if (data != null && (nextCard.getShowType() == null || nextCard.getShowType() == 1)) {
                                    // The stored show count plus this round's accepted count must
                                    // stay below the maximum. Example: 2 stored, 1 this round and
                                    // a limit of 3 gives 3 >= 3, so event 304 is sent and the card
                                    // is skipped.
                                    if (KevaIntReader.getInt(CardCacheKeys.keva, "key_feed_poi_detail_card_show_times") +
                                        feedPoiDetailCardInsertCount >= PoiDetailShowLimit.getInstance().getMaxShowTimes()
                                    ) {
                                        FeedEventDispatcher.dispatch(
                                            FeedEvent(304, NearbyLifeCardType.LIFE_CARD_POI_DETAIL.getType())
                                        )
                                        return@poiDetail null
                                    }
                                    val poiInfo: SimplePoiInfoStruct? = data.getPoiInfo()
                                    if (poiInfo != null) {
                                        return@poiDetail poiInfo.getPoiId()
                                    }
                                }
                            } else {
                                // Under frequency control, an event is dispatched only if a code
                                // is configured. In both cases the block falls through to null.
                                CrashlyticsWrapper.log("NearbyFeedModel", "hit frequency control for poi detail card")
                                val code = CardCacheKeys.poiDetailFreqCode
                                if (code != null) {
                                    FeedEventDispatcher.dispatch(FeedEvent(code, poiDetailType.getType()))
                                }
                            }
                            null
                        }
                        // A card without an id is skipped entirely: it is neither inserted nor
                        // recorded as unexposed.
                        if (lynxAid.isNullOrEmpty()) {
                            continue
                        }
                        StringBuilderCache.release(
                            StringBuilderCache.get()
                                .append("tryToInsertFeedPoiCard: bg_img_list.size = ")
                                .append(nextCard.getBgImgList()?.size ?: 0)
                        )
                        // The count goes up even for a repeated id. Only the id list,
                        // poiDetailCardCount and lastPoiDetailCardId are deduplicated.
                        feedPoiDetailCardInsertCount++
                        val poiDetailCardIds: CopyOnWriteArrayList<String> = NearbyCardIdCache.poiDetailCardIds
                        if (!poiDetailCardIds.contains(lynxAid)) {
                            poiDetailCardIds.add(lynxAid)
                            NearbyCardIdCache.poiDetailCardCount++
                            NearbyCardIdCache.lastPoiDetailCardId = lynxAid
                        }
                        // The flag lives in the companion, so the performance marker starts at
                        // most once per process, for the first accepted detail card. Which marker
                        // is used depends on the POI service's picture flags.
                        if (poiDetailPerfPending) {
                            if (PoiServiceImpl.getInstance().isPoiDetailCardPictureExpPlanB()) {
                                PerformanceTracker.markStart("feed_card_container_effect_v2")
                            } else if (PoiServiceImpl.getInstance().isPoiDetailCardUseNewBackground()) {
                                PerformanceTracker.markStart("feed_card_container_effect")
                            }
                            poiDetailPerfPending = false
                        }
                        // With the picture flag on, background images are collected by style.
                        // Styles 0 to 2 take the single background, style 3 takes the whole list,
                        // and styles 4 and 5 pass 3 and 6 with the list to takeImages. Other
                        // styles collect nothing.
                        if (FeedPictureExpFlag.enabled.value as Boolean) {
                            val images = ArrayList<CardImageItem>()
                            if (nextCard.getTemplateType() == NearbyLifeCardType.LIFE_CARD_POI_DETAIL.getType()) {
                                when (PoiServiceImpl.getInstance().getPoiDetailCardPictureExpStyle()) {
                                    0, 1, 2 -> {
                                        val model: UrlModel? = nextCard.getBgImg()
                                        if (model != null) {
                                            ViewUtils2.addTo(CardImageItem(model), images)
                                        }
                                    }
                                    3 -> {
                                        val bgImgList: List<UrlModel>? = nextCard.getBgImgList()
                                        if (bgImgList != null) {
                                            for (model in bgImgList) {
                                                ViewUtils2.addTo(CardImageItem(model), images)
                                            }
                                        }
                                    }
                                    4 -> {
                                        val bgImgList: List<UrlModel>? = nextCard.getBgImgList()
                                        if (bgImgList != null) {
                                            val taken = NearbyCardPictureCache.takeImages(3, bgImgList)
                                            if (taken != null) {
                                                images.addAll(taken)
                                            }
                                        }
                                    }
                                    5 -> {
                                        val bgImgList: List<UrlModel>? = nextCard.getBgImgList()
                                        if (bgImgList != null) {
                                            val taken = NearbyCardPictureCache.takeImages(6, bgImgList)
                                            if (taken != null) {
                                                images.addAll(taken)
                                            }
                                        }
                                    }
                                }
                            }
                            // The images are only queued here. They wait in pendingImages for the
                            // preload scheduled after the loop.
                            if (images.isNotEmpty()) {
                                NearbyCardPictureCache.pendingImages.addAll(images)
                            }
                        }
                    } else {
                        // Checks for a multi-POI card run in this order: personal recommendation
                        // must be on (otherwise event 305), then the frequency limit, then a
                        // successful parse and room under the show limit.
                        val multiPoiType = NearbyLifeCardType.LIFE_CARD_MULTI_POI_DETAIL
                        if (insertCardType == multiPoiType.getType()) {
                            if (!ComplianceServiceProvider.businessService().isPersonalRecommendOn()) {
                                CrashlyticsWrapper.log("NearbyFeedModel", "personal recommend off for multi poi detail card")
                                FeedEventDispatcher.dispatch(FeedEvent(305, multiPoiType.getType()))
                                lynxAid = null
                            } else if (CardCacheKeys.isMultiPoiFreqLimited()) {
                                CrashlyticsWrapper.log("NearbyFeedModel", "hit frequency control for multi poi detail card")
                                val code = CardCacheKeys.multiPoiFreqCode
                                if (code != null) {
                                    FeedEventDispatcher.dispatch(FeedEvent(code, multiPoiType.getType()))
                                }
                                lynxAid = null
                            } else {
                                val card = NearbyCardConverter.parseMultiPoiCard(nextCard)
                                if (card != null) {
                                    // Example: 1 stored show and 1 card accepted this round
                                    // against a limit of 3 gives 2 < 3, so the card's id is used.
                                    if (KevaIntReader.getInt(CardCacheKeys.keva, "key_feed_multi_poi_detail_card_show_times") +
                                        feedMultiPoiCardInsertCount < MultiPoiShowLimit.getInstance().getMaxShowTimes()
                                    ) {
                                        lynxAid = card.getPoiCardId()
                                    } else {
                                        FeedEventDispatcher.dispatch(FeedEvent(304, multiPoiType.getType()))
                                        lynxAid = null
                                    }
                                } else {
                                    lynxAid = null
                                }
                            }
                            // Like the detail-card flag, these markers start once per process and
                            // only for a card that got an id.
                            if (multiPoiPerfPending && !TextUtils.isEmpty(lynxAid)) {
                                PerformanceTracker.markStart("nearby_resource_multi_poi_detail_card")
                                PerformanceTracker.markStart("multi_poi_card_performance")
                                multiPoiPerfPending = false
                            }
                            if (lynxAid.isNullOrEmpty()) {
                                continue
                            }
                            // As with detail cards, the count grows per accepted card while the id
                            // list and the counter are deduplicated.
                            feedMultiPoiCardInsertCount++
                            val multiPoiCardIds: CopyOnWriteArrayList<String> = NearbyCardIdCache.multiPoiCardIds
                            if (!multiPoiCardIds.contains(lynxAid)) {
                                multiPoiCardIds.add(lynxAid)
                                NearbyCardIdCache.multiPoiCardCount++
                                NearbyCardIdCache.lastMultiPoiCardId = lynxAid
                            }
                        } else {
                            // Other template types are not skipped. They go on to insertion with a
                            // null aid.
                            lynxAid = null
                        }
                    }

                    // Every life card becomes a synthetic Aweme of type 121 that carries its
                    // struct and id.
                    val aweme = Aweme()
                    aweme.awemeType = 121
                    aweme.nearbyLifeCardStruct = nextCard
                    aweme.aid = lynxAid
                    // A video is attached only to POI detail cards under picture style 6, taken
                    // from the card video in the POI info. If the raw data cannot be parsed, the
                    // card is logged and has no video.
                    val video: Video? = run convert@{
                        if (nextCard.getTemplateType() == NearbyLifeCardType.LIFE_CARD_POI_DETAIL.getType() &&
                            PoiServiceImpl.getInstance().getPoiDetailCardPictureExpStyle() == 6
                        ) {
                            val data: NearbyPoiDetailCardData?
                            try {
                                data = com.ss.android.ugc.aweme.utils.GsonUtil.fromJson(
                                    nextCard.getRawData(),
                                    NearbyPoiDetailCardData::class.java
                                )
                            } catch (e: Exception) {
                                CrashlyticsWrapper.log(Log.ERROR, "NearbyFeedModel", "convertVideoData: fail")
                                return@convert null
                            }
                            val cardVideo = data?.getPoiInfo()?.getCardVideo()
                            if (cardVideo != null) {
                                return@convert cardVideo.getVideo()
                            }
                        }
                        null
                    }
                    aweme.video = video
                    // Records the insert time on the card itself.
                    nextCard.setInsertTime(System.currentTimeMillis())
                    // Clamps the server position into [0, items.size]. Example: with 10 items, 15
                    // becomes 10 (append) and -2 becomes 0.
                    var position = nextCard.getPosition()
                    if (position > feedItemList.items.size) {
                        position = feedItemList.items.size
                    } else if (position < 0) {
                        position = 0
                    }
                    // dCardIndex is the card's index in the whole feed: 0 plus the position on
                    // refresh, otherwise the current mData size plus the position. Example: 20
                    // items already shown and position 3 gives 23.
                    if (insertCardType == NearbyLifeCardType.LIFE_CARD_MULTI_POI_DETAIL.getType()) {
                        val dCardIndex = (if (listType == 1) 0 else getItems()!!.size) + position
                        val card = NearbyCardConverter.parseMultiPoiCard(nextCard)
                        if (card != null) {
                            // The render mode decides the path. With native, a DCard request
                            // carries the aweme and the position is recorded now. Without native,
                            // the request carries a listener and no position is recorded here. Any
                            // other mode inserts directly into the page.
                            if (card.getRenderMode() == CardRenderMode.AB_CARD_LYNX_WITH_NATIVE.getMode()) {
                                withNative = true
                            }
                            val withoutNative = card.getRenderMode() == CardRenderMode.AB_CARD_LYNX_WITHOUT_NATIVE.getMode()
                            // The with-native path records the position and bumps the total
                            // without adding the aweme to the page's items in this method.
                            if (withNative) {
                                val dCardAweme = NearbyCardConverter.buildDCardAweme(aweme, nextCard, card)
                                val service: IPoiDCardService = DCardServiceImpl.getInstance()
                                service.requestCard(
                                    DCardRequest("homepage_fresh", dCardAweme, dCardIndex, aweme, DCardCallback(), 16)
                                )
                                CardCacheKeys.cardPositionMap.put(aweme.aid ?: "", position + previousItemCount + 1)
                                CardCacheKeys.totalFeedItemCount++
                                FeedEventDispatcher.onCardInserted(nextCard)
                            } else if (withoutNative) {
                                val dCardAweme = NearbyCardConverter.buildDCardAweme(aweme, nextCard, card)
                                val service: IPoiDCardService = DCardServiceImpl.getInstance()
                                service.requestCard(
                                    DCardRequest(
                                        "homepage_fresh",
                                        dCardAweme,
                                        dCardIndex,
                                        null,
                                        DCardListener(previousItemCount, aweme, nextCard),
                                        24
                                    )
                                )
                            } else {
                                // If parseMultiPoiCard returns null, no path runs, yet the card is
                                // still counted as inserted and recorded as unexposed below.
                                feedItemList.itemsP?.add(position, aweme)
                                CardCacheKeys.cardPositionMap.put(aweme.aid ?: "", position + previousItemCount + 1)
                                CardCacheKeys.totalFeedItemCount++
                                FeedEventDispatcher.onCardInserted(nextCard)
                            }
                        }
                    } else {
                        // cardPositionMap stores one more than the zero-based absolute index.
                        // Example: 20 earlier items and position 3 gives 24.
                        feedItemList.items.add(position, aweme)
                        CardCacheKeys.cardPositionMap.put(lynxAid, previousItemCount + position + 1)
                        CardCacheKeys.totalFeedItemCount++
                        FeedEventDispatcher.onCardInserted(nextCard)
                    }
                    // inserted counts cards that reached this point, whichever insert path ran.
                    inserted++
                    val currentTimeMillis = System.currentTimeMillis()
                    // The unexposed record uses the index in the whole feed, on the same basis as
                    // dCardIndex.
                    val baseIndex = if (listType == 1) 0 else getItems()!!.size
                    unexposedCardInfoList.add(
                        NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo(
                            insertCardType,
                            baseIndex + position,
                            lynxAid,
                            currentTimeMillis
                        )
                    )
                }
                // The new records are merged into the shared list. Entries matched by the filter
                // built from them are removed first, then the new ones are appended.
                if (unexposedCardInfoList.isNotEmpty()) {
                    CrashlyticsWrapper.log(
                        Log.DEBUG,
                        "NearbyPoiCardMobKeva",
                        StringBuilder("origin : ")
                            .append(NearbyPoiCardUnexposedMobHelper.unexposedCards.map { it.cardId }.toString())
                            .append(" , add : ")
                            .append(unexposedCardInfoList.map { it.cardId }.toString())
                            .append(" ，")
                            .append(" thread : ")
                            .append(ThreadMethodProxy.currentThread())
                            .toString()
                    )
                    val unexposedCards =
                        NearbyPoiCardUnexposedMobHelper.unexposedCards as ArrayList<NearbyPoiCardUnexposedMobHelper.CardUnexposedInfo>
                    unexposedCards.removeAll(UnexposedCardFilter(unexposedCardInfoList))
                    unexposedCards.addAll(unexposedCardInfoList)
                }
                // The 3000 ms preload is scheduled only once while preloadScheduled stays set, so
                // later pages do not queue more runs.
                if (!NearbyCardPictureCache.preloadScheduled) {
                    NearbyCardPictureCache.preloadScheduled = true
                    NearbyCardPictureCache.schedulePreload(3000L)
                }
                // The end time is written only when a start time exists, so a zero start gives
                // zero for both.
                FeedTimingStats.insertEndTime =
                    if (FeedTimingStats.insertStartTime != 0L) System.currentTimeMillis() else 0L
                FeedTimingStats.insertedCount = inserted
            }
        }
    }

    /**
     * Returning false makes handleMsg pass every successful result on to handleData.
     */
    final override fun needInterceptHandleData(): Boolean {
        return false
    }

    /**
     * Returns null while no page has been merged yet.
     */
    final override fun getItems(): MutableList<Aweme>? {
        return if (mData == null) null else (mData as FeedItemList).items
    }

    /**
     * False until a page exists. After that it follows the merged data's hasMore flag.
     */
    final override fun isHasMore(): Boolean {
        return mData != null && (mData as FeedItemList).isHasMore
    }

    /**
     * Places each pending operation card at its absolute position in mData. A card whose position
     * exceeds the current size stays in poiOpCards for a later call. Example: with 10 items,
     * positions 5 and 25 place the first and keep the second. mData must be non-null here.
     */
    fun insertOpCards() {
        if (CollectionUtils.isEmpty(poiOpCards)) {
            return
        } else {
            val itr = poiOpCards!!.iterator()
            while (itr.hasNext()) {
                val struct = itr.next()
                // Cards are placed in list order, so each insertion shifts the items behind it,
                // including any cards placed earlier in the same call.
                if (struct.getPosition() <= (mData as FeedItemList).size()) {
                    val aweme = Aweme()
                    aweme.aid = ""
                    aweme.awemeType = 3002
                    aweme.poiOpCardStruct = struct
                    if ((mData as FeedItemList).items != null) {
                        (mData as FeedItemList).items.add(struct.getPosition().toInt(), aweme)
                    }
                    // Only placed cards are removed, so a card is never inserted twice.
                    itr.remove()
                }
            }
        }
    }

    /**
     * Inserts Lynx POI cards the same way as operation cards, but only when the gate call returns
     * true and mData is a NearbyFeedItemList.
     */
    fun insertPoiCards() {
        if (call(PoiLynxCardTargetBlock(6)) != true) {
            return
        } else if (mData !is NearbyFeedItemList) {
            return
        } else {
            // The field is reassigned from mData on every call rather than kept between pages.
            poiLynxCards = (mData as NearbyFeedItemList).getPoiLynxCards()
            if (CollectionUtils.isEmpty(poiLynxCards)) {
                return
            } else {
                val itr = poiLynxCards!!.iterator()
                while (itr.hasNext()) {
                    val cardItem = itr.next()
                    // Null entries and cards beyond the current size are left in the list.
                    if (cardItem != null && cardItem.getPosition() <= (mData as FeedItemList).size()) {
                        val aweme = Aweme()
                        aweme.aid = ""
                        aweme.awemeType = 105
                        val struct: PoiLynxStruct? = cardItem.getLynxStruct()
                        if (struct != null) {
                            struct.setExtra(cardItem.getExtra())
                        }
                        val poiBizStruct = PoiBizStruct()
                        poiBizStruct.setLynxStruct(struct)
                        aweme.poiBizStruct = poiBizStruct
                        if ((mData as FeedItemList).items != null) {
                            (mData as FeedItemList).items.add(cardItem.getPosition().toInt(), aweme)
                        }
                        itr.remove()
                    }
                }
            }
        }
    }

    /**
     * The load methods read params[1] as FetchParams, so exactly two arguments are required.
     */
    final override fun checkParams(vararg params: Any?): Boolean {
        return params != null && params.size == 2
    }

    /**
     * Does nothing when no page has been merged.
     */
    final override fun setItems(items: List<Aweme>?) {
        if (mData != null) {
            (mData as FeedItemList).setItems(items)
        }
    }

    /**
     * Keeps lastResponse in step with the newest data. A response is appended onto the previous
     * one only when both have items and the new one has isForceAppend; then its items are added
     * and its network info key is taken.
     */
    fun appendData(data: FeedItemList?) {
        if (this.lastResponse == null || this.lastResponse!!.items == null || data == null || data.items == null || !data.isForceAppend) {
            this.lastResponse = data
        } else {
            this.lastResponse!!.setNetworkInfoKey(data.networkInfoKey)
            this.lastResponse!!.items.addAll(data.items)
        }
    }

    /**
     * Passes maxCursor -1 when items exist and 0 when the list is empty, with the current
     * minCursor. mData must be non-null, because it is cast without a check.
     */
    final override fun loadLatestList(vararg params: Any?) {
        val request = (params[1] as FetchParams)
        requestType = request.type
        pullType = request.pullType
        // The refresh event is posted right after the fetch starts, not when it completes.
        fetchList(
            if (!CollectionUtils.isEmpty(getItems())) -1L else 0L,
            (mData as FeedItemList).minCursor, pageCount, request
        )
        EventBusWrapper.post(FeedRefreshEvent())
    }

    fun insertChallengeCards(challengeCardStruct: MutableList<ChallengeCardStruct>?) {
        if (CollectionUtils.isEmpty(challengeCardStruct)) return
        val itr = challengeCardStruct!!.iterator()
        while (itr.hasNext()) {
            val struct = itr.next()
            val position = struct.getPosition()
            if (position != null && position <= (mData as FeedItemList).size()) {
                val aweme = Aweme()
                aweme.aid = ""
                aweme.challengeCardStruct = struct
                if ((mData as FeedItemList).items != null) {
                    (mData as FeedItemList).items.add(position.toInt(), aweme)
                }
                itr.remove()
            }
        }
    }

    /**
     * An Exception in the message notifies every listener of the failure. Any other object is
     * treated as a FeedItemList, merged, and then reported as success. The loading status is reset
     * in both cases.
     */
    final override fun handleMsg(msg: Message) {
        if (msg.obj is Exception) {
            if (mNotifyListeners != null) {
                for (listener in mNotifyListeners!!) {
                    listener.onFailed(msg.obj as Exception)
                }
            }
            resetLoadingStatus(msg)
        } else {
            if (!needInterceptHandleData()) {
                handleData(msg.obj as FeedItemList?)
                if (mNotifyListeners != null) {
                    for (listener in mNotifyListeners!!) {
                        listener.onSuccess()
                    }
                }
            }
            resetLoadingStatus(msg)
        }
    }

    /**
     * Clears the list cursors (0, 0). If insert ids were given, the first id and the request's
     * insertType go with the fetch.
     */
    final override fun refreshList(vararg params: Any?) {
        val request = (params[1] as FetchParams)
        requestType = request.type
        pullType = request.pullType
        val s = request.insertAwemeIds

        if (TextUtils.isEmpty(s)) {
            insertAwemeIdList = null
        } else {
            // Splits the id string on dashes and drops trailing empty pieces. Example: "a-b-"
            // becomes [a, b].
            insertAwemeIdList = ArrayList(Arrays.asList(*s.split("-".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()))
        }

        // Here insertRequestIndex is not reset, unlike the plain branch below.
        if (insertAwemeIdList != null && insertAwemeIdList!!.size > 0) {
            insertType = request.insertType
            if (FeedFlagConfig.useRxFetch) {
                fetchListRx(0, 0, pageCount, insertAwemeIdList!![0], insertType, request)
            } else {
                fetchListWithTask(0, 0, pageCount, insertAwemeIdList!![0], insertType, request)
            }
        } else {
            // A plain refresh clears the queue and the index, so the next load-more fetches
            // without an id.
            insertAwemeIdList = null
            insertRequestIndex = 0
            fetchList(0, 0, pageCount, request)
        }
        EventBusWrapper.post(FeedRefreshEvent())
    }

    /**
     * Removes the first item whose aid matches, and tells IListNotifyListener listeners its old
     * index. Returns false only when no item matches.
     */
    final override fun deleteItem(deleteAweme: Aweme?): Boolean {
        val aweme = deleteAweme
        val items = getItems()
        if (aweme == null || aweme.aid == null || items == null || items.isEmpty()) {
            CrashlyticsWrapper.log(
                Log.ERROR,
                "DeleteAweme",
                "aweme is null or items is null, delete failed"
            )
            // A null aweme, a null aid or an empty list is logged and still returns true.
            return true
        }
        val aid = aweme.aid

        // index stays -1 when nothing matched. In that case no listener is called.
        var index = -1
        val itr = items.iterator()
        var count = 0
        while (itr.hasNext()) {
            val aweme0 = itr.next()
            if (aweme0 != null && aid == aweme0.aid) {
                itr.remove()
                index = count
                break
            } else {
                ++count
            }
        }
        CrashlyticsWrapper.log(
            Log.ERROR, "DeleteAweme", StringBuilder("delete aweme : ")
                .append(aid)
                .append(", index is ")
                .append(index)
                .toString()
        )
        if (index >= 0) {
            if (!CollectionUtils.isEmpty(mNotifyListeners)) {
                for (listener in mNotifyListeners!!) {
                    if (listener is IListNotifyListener) {
                        listener.onItemDeletedNew(index, aid)
                    }
                }
            }
            return true
        }
        return false
    }

    /**
     * Pages forward from the current maxCursor, or from 0 when the list is empty, with minCursor
     * -1.
     */
    final override fun loadMoreList(vararg params: Any?) {
        val request = params[1] as FetchParams
        requestType = request.type
        pullType = request.pullType
        val s = request.insertAwemeIds

        if (TextUtils.isEmpty(s)) {
            insertAwemeIdList = null
        } else {
            insertAwemeIdList = ArrayList(Arrays.asList(*s.split("-".toRegex()).dropLastWhile {
                it.isEmpty()
            }.toTypedArray()))
        }
        CrashlyticsWrapper.log(
            Log.INFO, "NearbyFeedModel", StringBuilder("loadMoreList call,type:")
                .append(requestType)
                .append(",pullType:")
                .append(pullType)
                .toString()
        )

        // A queued id is used only when one exists at insertRequestIndex and insertType has been
        // set. Otherwise a plain fetch starts.
        if (insertAwemeIdList == null || insertAwemeIdList!!.size <= insertRequestIndex || insertType == -1) {
            fetchList(
                if (!CollectionUtils.isEmpty(getItems())) (mData as FeedItemList).maxCursor else 0L,
                -1L, pageCount, request
            )
        } else if (FeedFlagConfig.useRxFetch) {
            fetchListRx(
                if (!CollectionUtils.isEmpty(getItems())) (mData as FeedItemList).maxCursor else 0L,
                -1L, pageCount, insertAwemeIdList!![insertRequestIndex], insertType, request
            )
        } else {
            fetchListWithTask(
                if (!CollectionUtils.isEmpty(getItems())) (mData as FeedItemList).maxCursor else 0L,
                -1L, pageCount, insertAwemeIdList!![insertRequestIndex], insertType, request
            )
        }
    }

    /**
     * Merges one fetched page into mData. First it updates the mob data and lastResponse. An empty
     * page then only adjusts hasMore. Otherwise the page is filtered, cards are placed, and the
     * page is merged by mListQueryType. Last, the cursors are updated and every item's position is
     * renumbered.
     */
    public override fun handleData(data: FeedItemList?) {
        // Like the insert timing, this time is written only when a fetch start was recorded.
        FeedTimingStats.dataHandleTime = if (FeedTimingStats.fetchStartTime != 0L) System.currentTimeMillis() else 0L
        if (insertAwemeIdList != null && insertAwemeIdList!!.size > 0) {
            // One queued insert id is consumed per response, whether or not the response has
            // items.
            insertAwemeIdList!!.removeAt(0)
        }
        // A null page or one without items counts as empty.
        mIsNewDataEmpty = data == null || CollectionUtils.isEmpty(data.items)
        if (data != null && data.items != null) {
            lastDataSize = data.items.size
        }
        // A malformed mob data string is ignored, and the merge continues.
        try {
            if (data is NearbyFeedItemList && !TextUtils.isEmpty(data.getMobData())) {
                val nearbyFeedMobData = com.ss.android.ugc.aweme.utils.GsonUtil.fromJson(
                    data.getMobData(),
                    NearbyFeedMobData::class.java
                )
                val manager = NearbyUndertakeRegistry.getManager(NearbyPageType.TAB_NEARBY)
                manager?.updateMobData(nearbyFeedMobData)
            }
        } catch (e: Exception) {
        }
        // lastResponse is updated before the empty check, so it also records empty pages.
        appendData(data)
        // An empty refresh clears mData. An empty type-4 page turns off hasMore, which stops
        // further load-more. An empty type-2 page changes nothing.
        if (mIsNewDataEmpty) {
            if (mListQueryType == 1) {
                mData = null
            }
            if (mData != null && mListQueryType != 2) {
                (mData as FeedItemList).setHasMore(0)
            }
            return
        }

        // Applies only to type-2 merges, and only when the response asks for a clear and the list
        // holds items.
        if (clearOnRefresh) {
            if (mListQueryType == 2) {
                if (data!!.isRefreshClear && !isDataEmpty) {
                    (mData as FeedItemList).items.clear()
                }
            }
        }
        // With the experiment flag off, the raw ad data is parsed into its struct and a card Aweme
        // is added to the page.
        if (!ExperimentFlagHelper.isEnabled() && data is NearbyFeedItemList) {
            val nearbyAdCardStruct: AdNearbyCardStruct? = data.getAdNearbyCard()
            if (nearbyAdCardStruct != null) {
                val nearbyRawAdData: NearbyRawAdData? = GsonProtectorUtils.fromJson(
                    GsonHolder.getInstance().getGson(),
                    nearbyAdCardStruct.getRawAdData(), NearbyRawAdData::class.java
                )
                nearbyAdCardStruct.setRawAdData(nearbyRawAdData)
                val aweme = Aweme()
                aweme.aid = ""
                aweme.adNearbyCardStruct = nearbyAdCardStruct
                if (data.items != null) {
                    // The ad goes at its position, or at the end when that position is past the
                    // page. Example: position 8 on a 5-item page appends it.
                    if (nearbyAdCardStruct.getPosition() <= data.items.size) {
                        data.items.add(
                            nearbyAdCardStruct.getPosition().toInt(),
                            aweme
                        )
                    } else {
                        data.items.add(aweme)
                    }
                }
            }
        }

        // Without the live plugin, every live or VS item is removed from the page, and a drop is
        // reported to the preview monitor when one exists.
        if (!LiveOuterService.getInstance().getLivePluginService().hasPluginInstalled()) {
            val iterator = data!!.items.iterator()
            while (iterator.hasNext()) {
                val aweme = iterator.next()
                if (aweme != null && (aweme.isLive || aweme.isVS)) {
                    if (LiveOuterService.getInstance().getLivePreviewMonitor() != null) {
                        val livePreviewMonitor: ILivePreviewMonitor = LiveOuterService.getInstance().getLivePreviewMonitor()
                        (livePreviewMonitor as LivePreviewMonitor).reportDrop(
                            PreviewSource.NEARBY_FEED,
                            "plugin_not_installed",
                            null
                        )
                    }
                    iterator.remove()
                }
            }
        }

        // For merges other than refresh, new items with a non-empty aid that already appear in
        // mData are removed. That keeps each aid at most once across pages.
        if (mListQueryType != 1) {
            val iterator = data!!.items.iterator()
            val removedAids = ArrayList<String>()
            while (iterator.hasNext()) {
                val aweme = iterator.next()
                if (!TextUtils.equals(aweme.aid, "") && !isDataEmpty &&
                    AwemeUtils.indexOfAweme(aweme, (mData as FeedItemList).items) >= 0
                ) {
                    iterator.remove()
                    removedAids.add(aweme.aid)
                }
            }
        }
        // For each fatal id, the first matching item is removed from the data already shown.
        if (data!!.extra != null && data.extra.fatalItemIds != null && !data.extra.fatalItemIds.isEmpty()) {
            for (awemeId in data.extra.fatalItemIds) {
                if (!(mData == null || (mData as FeedItemList).items == null || (mData as FeedItemList).items
                        .isEmpty())
                ) {
                    val iterator2 = (mData as FeedItemList).items.iterator()
                    while (iterator2.hasNext()) {
                        val aweme = iterator2.next()
                        if (!TextUtils.isEmpty(aweme.aid) && aweme.aid == awemeId) {
                            iterator2.remove()
                            break
                        }
                    }
                }
            }
        }
        // Only types 1, 2 and 4 merge the page. Any other type still updates the cursors and
        // positions below.
        when (mListQueryType) {
            // A refresh replaces mData, so the card insertions below work on the new page
            // directly.
            1 -> {
                mData = data
                if (data is NearbyFeedItemList) {
                    val lifeCardInfo: NearbyLifeCardInfo? = data.getLifeCardInfo()
                    // The card cache is rebuilt from scratch. A card without an id is stored under
                    // an empty key, and the last such card wins.
                    cardCache.cardMap.clear()
                    cardCache.expType = lifeCardInfo?.getExpType() ?: 0
                    if (lifeCardInfo != null) {
                        val cards: List<NearbyLifeCardStruct>? = lifeCardInfo.getCards()
                        if (cards != null) {
                            for (struct in cards) {
                                cardCache.cardMap.put(struct.getCardId() ?: "", struct)
                            }
                        }
                    }
                }
                // Live ad authors are filled before cards are inserted, so card items are never
                // touched.
                fillLiveOwnerAuthors(data)
                insertNearbyCards(mListQueryType, data)
                // The forced rank card is tried only on this model's first refresh, when the
                // response's experiment type asks for forced insertion.
                if (isFirstRefresh && this.cardCache.expType == LifeCardExpType.LIFECARD_EXP_FORCE_INSERT.getType()) {
                    insertForceRankCard()
                }

                // Life cards are placed first. Challenge, operation and Lynx cards follow at
                // absolute positions, so each later insertion shifts the ones before it.
                insertChallengeCards(data.challengeCardStructList)
                if (!ExperimentFlagHelper.isEnabled()) {
                    // Operation cards are taken from the response only on refresh. Type-4 pages
                    // reuse the cards still waiting from earlier pages.
                    poiOpCards = data.poiOpCardStructs
                    insertOpCards()
                    insertPoiCards()
                }
                isFirstRefresh = false
            }
            // The new page goes in front of the existing items, and the combined list is then set
            // back on mData.
            2 -> {
                data.items.addAll(getItems()!!)
                (mData as FeedItemList).setItems(data.items)
            }
            // On load-more, life cards go into the new page. Challenge, operation and Lynx cards
            // are checked against the current mData size before the page is appended.
            4 -> {
                fillLiveOwnerAuthors(data)
                insertNearbyCards(mListQueryType, data)
                insertChallengeCards(data.challengeCardStructList)
                if (!ExperimentFlagHelper.isEnabled()) {
                    insertOpCards()
                    insertPoiCards()
                }
                // With no existing data, the page is taken as the whole list, and the stack is
                // logged.
                if (mData == null) {
                    CrashlyticsWrapper.log(
                        Log.ERROR,
                        "NearbyFeedModel",
                        StringBuilder("data error:")
                            .append(Log.getStackTraceString(Throwable()))
                            .toString()
                    )
                    mData = data
                } else {
                    (mData as FeedItemList).items.addAll(data.items)
                    // hasMore stays true only if both the old and the new data say so.
                    val currentData = mData as FeedItemList
                    currentData.setHasMore(currentData.getHasMore() and data.getHasMore())
                }
            }
        }
        (mData as FeedItemList).cursor = data.cursor
        // maxCursor keeps the smaller value, and minCursor below keeps the larger. Example:
        // existing max 500 with a new max 300 gives 300. A zero existing cursor is left at zero.
        if ((mData as FeedItemList).maxCursor != 0L) {
            (mData as FeedItemList).maxCursor = Math.min(
                (mData as FeedItemList).maxCursor,
                data.maxCursor
            )
        }
        if ((mData as FeedItemList).minCursor != 0L) {
            (mData as FeedItemList).minCursor = Math.max((mData as FeedItemList).minCursor, data.minCursor)
        }

        // Every item, inserted cards included, gets its current index as awemePosition.
        var i = 0
        while (i < (this.mData as FeedItemList).items.size) {
            ((this.mData as FeedItemList).items[i] as Aweme).awemePosition = i
            ++i
        }
    }

    // Force-inserts the first rank card of a refresh unless it was shown or clicked recently.
    private fun insertForceRankCard() {
        // Works on mData, so it must run after mData has been replaced by the refresh page.
        if (mData !is NearbyFeedItemList) {
            return
        }
        val lifeCardInfo: NearbyLifeCardInfo? = (mData as NearbyFeedItemList).getLifeCardInfo()
        // Needs life card info and the force-insert switch in CardCacheKeys.
        if (lifeCardInfo == null || !CardCacheKeys.isForceInsertEnabled()) {
            return
        }
        val list: List<NearbyLifeCardStruct>? = lifeCardInfo.getCards()
        if (list == null || list.size <= 0 || (mData as FeedItemList).items == null) {
            return
        }
        // Only the first card of the response is considered, and only if it is a POI rank card.
        val struct = list[0]
        struct.setMobExtra(lifeCardInfo.getMobExtra())
        if (struct.getTemplateType() != NearbyLifeCardType.LIFE_CARD_POI_RANK.getType()) {
            return
        }
        val card = parseCardData<NearbyPoiThemeRankCardData>(struct) ?: return

        val poiId = card.getCardId()
        if (TextUtils.isEmpty(poiId)) {
            return
        }
        // An id already in insertedRankCardIds is never force-inserted again.
        if (poiId == null || poiId.length == 0 || ViewUtils2.containsIn(poiId, CardCacheKeys.insertedRankCardIds)) {
            return
        }
        // The first time through, the call only starts the timer and inserts nothing.
        if (!CardCacheKeys.isTimerStarted()) {
            CardCacheKeys.startTime = Date().time
            CardCacheKeys.timerStarted = true
            return
        }
        val keva: Keva = CardCacheKeys.keva
        // The stored click list holds a day value at index 0 followed by clicked ids. A list with
        // one entry is cleared. A list from another day is cleared. A same-day list that contains
        // this id blocks insertion.
        val stringArray = keva.getStringArray("key_feed_card_click_list", arrayOf<String>())
        if (stringArray.size != 0) {
            if (stringArray.size < 2) {
                keva.storeStringArray("key_feed_card_click_list", arrayOf<String>())
            } else {
                // If the day value cannot be parsed, it stays 0 and is then checked like any other
                // day.
                var clickDay = 0L
                try {
                    clickDay = stringArray[0].toLong()
                } catch (e: Exception) {
                }
                if (DateUtils.isSameDay(clickDay)) {
                    if (stringArray.contains(poiId)) {
                        return
                    }
                } else {
                    keva.storeStringArray("key_feed_card_click_list", arrayOf<String>())
                }
            }
        }
        // A click recorded for this id blocks insertion while its time falls inside the configured
        // click interval. A missing time counts as 0.
        val clickTimeMap: LongValueMap<String, Long> = CardCacheKeys.clickTimeMap
        if (ViewUtils2.containsKey(clickTimeMap, poiId)) {
            val clickTime = ViewUtils2.getFrom(clickTimeMap, poiId) as Long?
            val lastClickTime = clickTime ?: 0L
            if (TimeWindowChecker.isInWindow(RankCardConfig.getInstance().getClickInterval(), lastClickTime)) {
                return
            }
        }
        // The id goes to the front of insertedRankCardIds so later refreshes skip it.
        CardCacheKeys.insertedRankCardIds.add(0, poiId)
        val aweme = Aweme()
        aweme.awemeType = 121
        aweme.nearbyLifeCardStruct = struct
        aweme.aid = poiId
        // The position is clamped to the mData list the same way as in insertNearbyCards.
        var position = struct.getPosition()
        if (position > (mData as FeedItemList).items.size) {
            position = (mData as FeedItemList).items.size
        } else if (position < 0) {
            position = 0
        }
        (mData as FeedItemList).items.add(position, aweme)
    }

    /**
     * Sets the request id on each item. Non-live items and ads are passed through
     * AwemeService.updateAweme, and the returned object is stored in the list. The request id and
     * the index are then registered under the aid joined with pageType. Example: aid "123" with
     * pageType 7 gives the key "1237".
     */
    fun prepareAwemeList(pageType: Int, requestId: String, awemeList: MutableList<Aweme?>) {
        if (awemeList.size == 0) {
            return
        }
        // All items of one call share the same request timestamp.
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val size = awemeList.size
        for (i in 0 until size) {
            var aweme = awemeList[i]
            if (aweme != null) {
                aweme.setRequestId(requestId)
                if (!aweme.isLive || aweme.getAd()) {
                    aweme = AwemeService.getInstance().updateAweme(aweme)
                    // When updateAweme returns null, the original entry stays in the list with
                    // only its request id set.
                    if (aweme == null) {
                        continue
                    }
                }
                aweme.nearbyVideoRequestTime = elapsedRealtime

                RequestIdService.getInstance().setRequestIdAndIndex(
                    StringBuilder().append(aweme.aid).append(pageType).toString(),
                    requestId, i
                )
                awemeList.set(i, aweme)
            }
        }
        // The tab status is updated directly on the main thread. From any other thread the update
        // is posted as a runnable.
        if (ThreadMethodProxy.currentThread() == ThreadMethodProxy.getLooperThread(ViewUtils2.mainLooper())) {
            HomeTabService.INSTANCE.updateTabStatus("homepage_nearby", false, true)
        } else {
            ThreadUtils.post(NearbyTabLoadedRunnable(1))
        }
    }

    /**
     * Starts a fetch without an insert id, on the path that FeedFlagConfig selects.
     */
    fun fetchList(maxCursor: Long, minCursor: Long, count: Int, request: FetchParams) {
        if (FeedFlagConfig.useRxFetch) {
            fetchListRx(maxCursor, minCursor, count, "", 0, request)
        } else {
            fetchListWithTask(maxCursor, minCursor, count, "", 0, request)
        }
    }

    /**
     * Builds a FetchRequest that carries this model and the cursors, then commits a FetchTask with
     * mHandler. Fetch mode 1 commits directly; any other mode uses the normal commit with what =
     * 0.
     */
    fun fetchListWithTask(
        maxCursor: Long,
        minCursor: Long,
        count: Int,
        insertAwemeIds: String,
        insertType: Int,
        request: FetchParams
    ) {
        val fetchType = request.type
        val fetchPullType = request.pullType
        // Only pull types 0 and 1 refresh the timestamp on this path.
        if (fetchPullType == 0 || fetchPullType == 1) {
            refreshTimestamp = System.currentTimeMillis().toString()
        }
        val s = request.extraId
        // Each fetch, including plain ones, moves insertRequestIndex forward by one.
        insertRequestIndex++
        CrashlyticsWrapper.log(
            Log.INFO,
            "NearbyFeedModel",
            StringBuilder("start to fetchList,type:")
                .append(fetchType)
                .append(",pullType:")
                .append(fetchPullType)
                .toString()
        )
        hasExtraId = !TextUtils.isEmpty(s)
        val fetchRequest = FetchRequest(
            this,
            fetchType,
            fetchPullType,
            maxCursor,
            minCursor,
            count,
            insertAwemeIds,
            insertType,
            request
        )
        if ((FetchModeConfig.fetchMode.value as Number).toInt() == 1) {
            TaskManager.inst().commitDirectly(mHandler, FetchTask(this, fetchRequest, fetchType))
        } else {
            TaskManager.inst().commit(mHandler, FetchTask(this, fetchRequest, fetchType), 0)
        }
    }

    /**
     * The Rx form of fetchListWithTask. A single emission is flat-mapped into the fetch, mapped,
     * and passed to the page consumer. Those steps run on the io scheduler. The final consumers
     * run on the main thread.
     */
    fun fetchListRx(
        maxCursor: Long,
        minCursor: Long,
        count: Int,
        insertAwemeIds: String,
        insertType: Int,
        request: FetchParams
    ) {
        val fetchType = request.type
        val fetchPullType = request.pullType
        val s = request.extraId
        // As on the task path, each fetch moves insertRequestIndex forward.
        insertRequestIndex++
        CrashlyticsWrapper.log(
            Log.INFO,
            "NearbyFeedModel",
            StringBuilder("start to fetchList,type:")
                .append(fetchType)
                .append(",pullType:")
                .append(fetchPullType)
                .toString()
        )
        hasExtraId = !TextUtils.isEmpty(s)
        // A fetch still in flight is disposed, so its result is never delivered once a newer
        // request starts.
        if (fetchDisposable != null && !fetchDisposable!!.isDisposed) {
            fetchDisposable!!.dispose()
        }
        // The two consumer instances, built with 60 and 61, receive the result and the error of
        // the chain.
        fetchDisposable =
            Observable.just(1).flatMap(
                FetchFlatMapper(
                    this,
                    fetchType,
                    fetchPullType,
                    maxCursor,
                    minCursor,
                    count,
                    insertAwemeIds,
                    insertType,
                    request
                )
            ).map(
                FetchResultMapper(
                    this,
                    fetchPullType,
                    fetchType
                )
            ).doOnNext(
                NearbyFeedPageConsumer(
                    this,
                    fetchType,
                    1
                )
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                AConsumerS50S0100000_7(
                    this,
                    60
                ), AConsumerS50S0100000_7(this, 61)
            )
    }

    /**
     * State here is shared by every instance of the model.
     */
    companion object {
        /**
         * One-shot flags: insertNearbyCards starts the performance markers once, for the first
         * accepted card of each type, and then clears the flag.
         */
        @JvmField
        var multiPoiPerfPending = true

        @JvmField
        var poiDetailPerfPending = true

        /**
         * Preloads the given video only on the first call, and only when the configured preload
         * count exceeds the default. The flag is cleared on every call, so later calls do nothing.
         */
        @JvmStatic
        fun preloadFirstAweme(aweme: Aweme) {
            val shouldPreload = PreloadConfig3.firstPreload &&
                (PreloadConfig3.preloadCount.value as Number).toInt() > PreloadConfig3.defaultPreloadCount
            PreloadConfig3.firstPreload = false
            if (shouldPreload) {
                VideoPreloaderManagerUtil.preloadVideo(aweme, (PreloadConfig3.preloadCount.value as Number).toInt())
            }
        }

        /**
         * For each live ad item whose room has an owner with both uid and secUid, a User is built
         * from that owner's fields and set as the item's author.
         */
        @JvmStatic
        fun fillLiveOwnerAuthors(data: FeedItemList?) {
            // Skips the work when the flag is off or the list is null or empty.
            if (!(LiveAdFeatureFlag.enabled.value as Boolean) || data == null || data.size() <= 0 || data.itemsP == null) {
                return
            }
            for (aweme in data.itemsP) {
                if (aweme != null && aweme.getAd() && aweme.isLive) {
                    aweme.mRoomFeedCellStruct?.getRoomStruct()?.let { room ->
                        room.owner?.let { owner ->
                            val roomStruct: LiveRoomStruct? = aweme.mRoomFeedCellStruct?.getRoomStruct()

                            if (!TextUtils.isEmpty(owner.uid) && !TextUtils.isEmpty(owner.secUid)) {
                                val user0 = User()
                                user0.uid = owner.uid
                                user0.secUid = owner.secUid
                                user0.nickname = owner.nickname
                                user0.shortId = owner.shortId
                                user0.uniqueId = owner.uniqueId
                                user0.signature = owner.signature
                                user0.avatarThumb = owner.avatarThumb
                                user0.avatarLarger = owner.avatarLarger
                                user0.avatarMedium = owner.avatarMedium

                                // A negative follow status is raised to 0.
                                user0.followStatus = owner.followStatus.atLeastZeroInt()

                                val cellStruct: RoomFeedCellStruct? = aweme.mRoomFeedCellStruct
                                if (cellStruct != null) {
                                    cellStruct.room = roomStruct
                                }
                                aweme.mRoomFeedCellStruct = cellStruct

                                aweme.author = user0
                            }
                        }
                    }
                }
            }
        }

        /**
         * A NearbyFeedItemList with a non-zero status code is turned into an ApiServerException
         * carrying the status message. Other list types are not checked.
         */
        @JvmStatic
        fun checkFetchResult(queryType: Int, data: FeedItemList?) {
            if (data !is NearbyFeedItemList) {
                return
            }
            if (data.statusCode != 0) {
                val e = ApiServerException(data.statusCode)
                e.setErrorMsg(data.status_msg)
                throw e
            }
            // Only a refresh (queryType 1) with a non-empty block message throws
            // NearbyFeedException. Other query types go on.
            val message = data.getBlockMessage()
            if (queryType != 1) {
                if (queryType == 2) {
                    TextUtils.isEmpty(message)
                }
            } else if (!TextUtils.isEmpty(message)) {
                throw NearbyFeedException(message)
            }
        }
    }
}
