/*
 * Implements the comment-header anchor for trade-goods listings in local-life videos. Show and
 * click callbacks each report a tracking event that combines common and anchor parameters. For ad
 * anchors they also send an ad log through sendAdAnchorLog. A click then sends exactly one ad
 * click report and builds a target schema before opening it through SmartRouter. That schema is
 * the anchor's schema URL plus a resolved enter method, merged life extra JSON, optional
 * previous-entry and share params, a source BTM token and search ad parameters. The class keeps no
 * per-anchor state, so the single instance from the companion object serves every anchor.
 */
package com.ss.android.ugc.aweme.poi.anchor.v2.comment

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import app.model.CommentAnchorClickInfo
import app.model.CommentAnchorContext
import app.model.CommentAnchorDataUtils
import app.model.CommentAnchorView
import app.model.CommentExtraUtils
import app.model.LifeAnchorEventParams
import app.model.LifeBtmConfig
import app.model.LifeCommonEventParams
import app.model.LifeExtraInfoUtils
import app.model.LifeLogParamUtils
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.event.tag.core.EventTag
import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil
import com.bytedance.ies.bullet.service.base.utils.mergeJson
import com.bytedance.ies.ugc.aweme.poi.toolkit.btm.createSourceBtmToken
import com.bytedance.ies.ugc.aweme.poi.toolkit.btm.updatePageBtmParams
import com.bytedance.mt.protector.impl.JSONObjectProtectorUtils
import com.bytedance.router.SmartRouter
import com.google.gson.JsonSyntaxException
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ad.locallife.FeedAdsLocalLifeMobServiceImpl
import com.ss.android.ugc.aweme.comment.param.VideoCommentPageParam
import com.ss.android.ugc.aweme.comment.services.header.CommentAnchorType
import com.ss.android.ugc.aweme.comment.services.header.ICommentAnchorService
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdDataBaseUtils
import com.ss.android.ugc.aweme.commercialize.utils.isLocalLifeAd
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.model.awemeRawAd
import com.ss.android.ugc.aweme.feed.param.FeedParamProvider
import com.ss.android.ugc.aweme.poi.PoiMobServiceImpl
import com.ss.android.ugc.aweme.poi.PoiServiceImpl
import com.ss.android.ugc.aweme.poi.anchor.AnchorType
import com.ss.android.ugc.aweme.router.RouterUrlBuilder
import com.ss.android.ugc.aweme.search.ISearchService
import com.ss.android.ugc.aweme.search.SearchService
import com.ss.android.ugc.aweme.serviceimpl.CommonFeedServiceImpl
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.utils.atLeastZeroInt
import com.ss.ugc.aweme.CommonAnchorStruct
import org.json.JSONObject

/**
 * Attach, detach and update do nothing, so every callback works only from the context and struct
 * it is given.
 */
class LifeGoodsCommentAnchorImpl : ICommentAnchorService {
    /**
     * Fixed type that binds this implementation to trade-goods comment anchors.
     */
    override val anchorType: CommentAnchorType
        get() = CommentAnchorType.POI_TRADE_GOODS_ANCHOR_TYPE

    override fun onAnchorAttach(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct) {
        //no-op
    }

    override fun onAnchorDetach(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct) {
        //no-op
    }

    override fun onAnchorUpdate(anchorContext: CommentAnchorContext, anchorStruct: CommonAnchorStruct) {
        //no-op
    }

    /**
     * Delegates to buildAnchorParams, so a new map is built on every call and callers may change
     * it freely.
     */
    override fun getAnchorParams(
        anchorContext: CommentAnchorContext,
        anchorStruct: CommonAnchorStruct
    ): HashMap<String, String> {
        return buildAnchorParams(anchorContext, anchorStruct)
    }

    /**
     * Returns exactly the same content as getAnchorParams.
     */
    override fun getAnchorLogParams(
        anchorContext: CommentAnchorContext,
        anchorStruct: CommonAnchorStruct
    ): HashMap<String, String> {
        return buildAnchorParams(anchorContext, anchorStruct)
    }

    /**
     * Starts with life_extra_info, which is an empty string when the aweme yields no extra info.
     * It then copies in every tracer info entry as a string, so a tracer key named life_extra_info
     * would replace it. Gson reads numbers in an untyped map as doubles, so tracer {"rank":1} is
     * stored as "1.0".
     */
    fun buildAnchorParams(
        anchorContext: CommentAnchorContext,
        anchorStruct: CommonAnchorStruct
    ): HashMap<String, String> {
        val anchorParams: HashMap<String, String> = HashMap()
        var anchorExtraInfo = ""
        LifeExtraInfoUtils.getLifeExtraInfo(CommentAnchorDataUtils.getAweme(anchorContext))?.let {
            anchorExtraInfo = it.toString() ?: ""
        }
        anchorParams["life_extra_info"] = anchorExtraInfo
        // Only JsonSyntaxException is caught; the map then keeps whatever was put before the
        // failing parse, which is at least life_extra_info.
        try {
            val tracerInfo: HashMap<String, Any>? = GsonUtil.fromJson(
                anchorStruct.basicInfo?.tracerInfo, HashMap<String, Any>().javaClass)
            tracerInfo?.let { tracerInfoNotNull ->
                for ((key, value) in tracerInfoNotNull) {
                    anchorParams.put(key, value.toString())
                }
            }
        } catch (_: JsonSyntaxException) {
        }
        return anchorParams
    }

    override fun onAnchorShow(
        anchorContext: CommentAnchorContext,
        anchorStruct: CommonAnchorStruct,
        isVisible: Boolean,
    ) {
        // A struct without trade-goods comment data stops here, so no tracking or ad event is sent
        // for it.
        val commonGoodsStruct = CommentAnchorDataUtils.getTradeGoodsLifeComment(anchorStruct) ?: return
        val aweme = CommentAnchorDataUtils.getAweme(anchorContext)
        val enterFrom = CommentAnchorDataUtils.getEnterFrom(anchorContext)
        // Both parameter groups are added to one event before a single report call.
        EventTag("life_comment_entrance_show").apply {
            add(
                LifeCommonEventParams(
                    anchorContext.getContext() as? Activity,
                    aweme,
                    enterFrom
                )
            )
            add(
                LifeAnchorEventParams(
                    aweme,
                    enterFrom,
                    AnchorType.Goods,
                    commonGoodsStruct
                )
            )
        }.report()

        // Sent for every shown goods anchor, before and independent of the ad-anchor check below.
        FeedAdsLocalLifeMobServiceImpl.getInstance().reportAnchorShow(aweme)

        // ad comment anchor
        val isAd = FeedAdDataBaseUtils.isAdAnchor(aweme, enterFrom)
        // Ad anchors get an extra ad-log show event on top of the regular tracking above.
        if (isAd) {
            sendAdAnchorLog(
                aweme,
                "anchor_ad_entrance_show",
                enterFrom
            )
        }
    }

    /**
     * Sends nothing when the aweme has no raw ad or no creative id. Callers pass the event name:
     * the entrance show and click names, or "click" from the click report branch.
     */
    fun sendAdAnchorLog(aweme: Aweme?, event: String, enterFrom: String?) {
        val rawAd = aweme?.awemeRawAd ?: return
        // Acts only as a guard: without a creative id no ad log is sent.
        val creativeId = rawAd.creativeId?.toLong() ?: return
        // Reads anchor_type from the anchor's tracer JSON. A missing tracer, a parse error or a
        // missing key all yield an empty string.
        val anchorType = aweme.commonAnchor?.basicInfo?.tracerInfo?.let { tracerInfo ->
            runCatching {
                JSONObjectProtectorUtils.get(
                    "anchor_type",
                    JSONObject(JSONTokenerGetter.get(tracerInfo))
                )
            }.getOrNull()
        } ?: ""
        // Every log built here has the "anchor" tag, cardcomment fixed at 1 and refer fixed at
        // feed_anchor_ad; the other extras come from the aweme and may be empty.
        AdLogService.getInstance().onAdEvent(
            "anchor",
            event,
            aweme.awemeRawAd
        ).apply {
            appendExtraDataParam("enter_from", enterFrom)
            appendExtraDataParam("author_id", aweme.authorUid ?: "")
            appendExtraDataParam("anchor_id", aweme.commonAnchor?.basicInfo?.id ?: "")
            appendExtraDataParam("group_id", aweme.groupId ?: "")
            appendExtraDataParam("anchor_type", anchorType)
            appendExtraDataParam("stock_type", aweme.awemeRawAd?.stock_type)
            appendExtraDataParam("hardtosoft", aweme.awemeRawAd?.adEventData?.getHardToSoft())
            appendExtraDataParam("cardcomment", 1)
            appendParam("refer", "feed_anchor_ad")
        }.send()
    }

    /**
     * Returns false only when goods data, context or aweme is missing, and true once the click is
     * handled, even if nothing is opened. Tracking and ad click reports are sent before any
     * navigation, so a later false return still leaves those events sent.
     */
    override fun onAnchorClick(
        anchorContext: CommentAnchorContext,
        anchorView: CommentAnchorView,
        anchorStruct: CommonAnchorStruct,
        clickInfo: CommentAnchorClickInfo,
    ): Boolean {
        val commentModel = anchorContext.pageParam as? VideoCommentPageParam
        val aweme = CommentAnchorDataUtils.getAweme(anchorContext)
        val enterFrom = CommentAnchorDataUtils.getEnterFrom(anchorContext)
        // This is the only early return that comes before any event is reported.
        val commonGoodsStruct = CommentAnchorDataUtils.getTradeGoodsLifeComment(anchorStruct) ?: return false
        val fragment = anchorContext.fragment
        // click_comment, comment_ad scene
        EventTag("life_comment_entrance_click").apply {
            add(
                LifeCommonEventParams(
                    anchorContext.getContext() as? Activity,
                    aweme,
                    enterFrom
                )
            )
            add(
                LifeAnchorEventParams(
                    aweme,
                    enterFrom,
                    AnchorType.Goods,
                    commonGoodsStruct
                )
            )
        }.report()
        // The comment POI click event is sent for every click, ad or not.
        PoiMobServiceImpl.getInstance().sendCommentPoiEvent("comment_ad", "comment_poi_click", "product_point_comment", aweme)

        // ad comment anchor
        val isAd = FeedAdDataBaseUtils.isAdAnchor(aweme, enterFrom)
        if (isAd) {
            sendAdAnchorLog(
                aweme,
                "anchor_ad_entrance_click",
                enterFrom
            )
        }

        // ad click report
        val rawAd = aweme?.awemeRawAd
        // Exactly one click report is sent. If the raw ad has the origin and ad-type pair checked
        // here, search pages send an ad-log "click" for non-hard ads and "otherclick" otherwise,
        // and other pages always send "otherclick". Otherwise a positive click report type sends
        // an ad-log "click", and anything else sends a comment ad "click".
        if (rawAd != null && rawAd.originalSystemOrigin == 72 && rawAd.getOriginalAdType() == 63) {
            if (FeedAdDataBaseUtils.isSearchPage(enterFrom)) {
                val searchRawAd = aweme?.awemeRawAd
                // 非硬广, 上报点击事件
                if (searchRawAd != null && !searchRawAd.isHardAd()) {
                    sendAdAnchorLog(aweme, "click", enterFrom)
                } else {
                    PoiMobServiceImpl.getInstance().sendCommentAdEvent("comment_ad", "otherclick", "product_point_comment", aweme)
                }
            } else {
                PoiMobServiceImpl.getInstance().sendCommentAdEvent("comment_ad", "otherclick", "product_point_comment", aweme)
            }
        } else if (aweme?.awemeRawAd?.getClickReportType().atLeastZeroInt() > 0) {
            sendAdAnchorLog(aweme, "click", enterFrom)
        } else {
            PoiMobServiceImpl.getInstance().sendCommentAdEvent("comment_ad", "click", "product_point_comment", aweme)
        }

        // Reaching these returns means all click events above were already reported.
        val context = anchorContext.getContext() ?: return false
        val feedParamProvider = aweme ?: return false
        val fromUserId = FeedParamProvider.getParam(context).mentionedUserId
        // Missing anchor tags or schema info end the click as handled, without navigation.
        val anchorTags = commonGoodsStruct.tradeGoodsCommentAnchorTags ?: return true
        val schema = anchorTags.schemaInfo() ?: return true
        val iPoiService = PoiServiceImpl.getInstance()

        // The enter method comes first from the life_enter_method log param; the block below
        // supplies a fallback only when that is null.
        var commentMethod = LifeLogParamUtils.getLogParam(
            context as? Activity,
            "life_enter_method",
            FeedParamProvider.getParam(context).logExtra
        )

        // Fallbacks work like this. On a "scan" entry the feed's enter method is used, or
        // click_comment if that is null. For a search-page ad, click_comment_tuangou_ad is used
        // when the anchor basic type is 13010. Everything else uses click_comment.
        if (commentMethod == null) { // 对齐默认 enterMethod
            if (enterFrom == "scan") {
                // 扫码场景
                commentMethod = FeedParamProvider.getParam(context).enterMethodValue
                if (commentMethod == null) {
                    // 默认处理 comment 场景
                    commentMethod = "click_comment"
                }
            } else if (FeedAdDataBaseUtils.isSearchPage(enterFrom) && aweme.ad) {
                // 搜索页广告
                commentMethod = if (aweme.commonAnchor?.basicInfo?.type == 13010) {
                    "click_comment_tuangou_ad"
                } else {
                    "click_comment"
                }
            } else {
                // 默认处理 comment 场景
                commentMethod = "click_comment"
            }
        }

        // Collects life extra JSON from three sources in order: the logExtra string, the
        // life_extra_info log param and the comment page extra. A source that fails to parse is
        // skipped without undoing earlier merges.
        val finalQueryParams = JSONObject()
        FeedParamProvider.getParam(context).logExtra?.let { commentParamProviderExtra ->
            (commentParamProviderExtra["life_extra_info"] as? String)?.let {
                runCatching {
                    mergeJson(
                        finalQueryParams,
                        true,
                        JSONObject(JSONTokenerGetter.get(it))
                    )
                }
            }
        }
        LifeLogParamUtils.getLogParam(
            context as? Activity, "life_extra_info",
            FeedParamProvider.getParam(context).logExtra
        )
            ?.let { planBEnterFrom ->
                runCatching {
                    mergeJson(
                        finalQueryParams,
                        true,
                        JSONObject(JSONTokenerGetter.get(planBEnterFrom))
                    )
                }
            }

        if (commentModel?.extra != null) {
            val extraParam = CommentExtraUtils.getExtraParam(commentModel.extra)
            if (!TextUtils.isEmpty(extraParam)) {
                try {
                    // aweme_type is added to the page extra before it is merged, so it is present
                    // only when that extra parses.
                    val extraObject = JSONObject(JSONTokenerGetter.get(extraParam))
                    extraObject.put("aweme_type", aweme.awemeType)
                    mergeJson(finalQueryParams, true, extraObject)
                } catch (e: Throwable) {
                }
            }
        }

        // key: life_extra_info, value: finalQueryParams.toString()
        var queryParams: MutableMap<String, Any>? = if (finalQueryParams.length() > 0) {
            // The merged JSON is passed on as one string under life_extra_info. An empty object
            // leaves the query map null.
            mutableMapOf<String, Any>("life_extra_info" to finalQueryParams.toString())
        } else {
            null
        }

        // Each optional param below creates the map on first need and stores it back. queryParams
        // therefore stays null when nothing applies, and is otherwise shared by all later
        // additions.
        if (LoaderUtil.isNotNullOrEmpty(fromUserId)) {
            val detailParams = queryParams ?: mutableMapOf<String, Any>().also {
                queryParams = it
            }
            detailParams["from_user_id"] = fromUserId ?: ""
        }

        val previousEnterFrom = LifeLogParamUtils.getLogParam(
            context as? Activity, "previous_enter_from",
            FeedParamProvider.getParam(context).logExtra
        )

        // Forwarded only when the log param exists; the same holds for previous_enter_method
        // below.
        if (previousEnterFrom != null) {
            val detailParams = queryParams ?: mutableMapOf<String, Any>().also {
                queryParams = it
            }
            detailParams["previous_enter_from"] = previousEnterFrom
        }

        val previousEnterMethod = LifeLogParamUtils.getLogParam(
            context as? Activity, "previous_enter_method",
            FeedParamProvider.getParam(context).logExtra
        )

        if (previousEnterMethod != null) {
            val detailParams = queryParams ?: mutableMapOf<String, Any>().also {
                queryParams = it
            }
            detailParams["previous_enter_method"] = previousEnterMethod
        }

        // life_share_ext is added only when the POI feed extra map holds a non-empty string under
        // that key.
        val shareExt: Any?
        if (LoaderUtil.isNotNullOrEmpty(
                FeedParamProvider.getParam(context).poiFeedParam.getExtraParamMap()
                    .get("life_share_ext") as? String?
            )
        ) {
            val detailParams = queryParams ?: mutableMapOf<String, Any>().also {
                queryParams = it
            }
            shareExt = FeedParamProvider.getParam(context).poiFeedParam.getExtraParamMap()
                .get("life_share_ext")
            detailParams["life_share_ext"] = shareExt ?: ""
        }

        // The raw anchor schema URL, rewritten step by step below before it is opened.
        var customSchema = schema.schemaUrl()
        val r2ContextParam =
            commonGoodsStruct.tradeGoodsCommentAnchorTags?.standData()
        val extraInfoHashMap: HashMap<String, String> = LinkedHashMap()

        // Only local-life ads add the request id and creative id string, which go into the BTM
        // token context.
        aweme.awemeRawAd?.takeIf {
            it.isLocalLifeAd()
        }?.let {
            extraInfoHashMap["life_ad_req_id"] = aweme.requestIdP ?: ""
            extraInfoHashMap["creative_id"] = aweme.awemeRawAd?.creativeIdStr ?: ""
        }

        // The token is created only when the anchor context has a fragment; without one no
        // source_btm_token is appended.
        val btmR2 = fragment?.let {
            createSourceBtmToken(it,
                "c88666.d84471",
            extraInfoHashMap,
                r2ContextParam,
                canvasLength = LifeBtmConfig.canvasLength()
            )
        }

        // Marks the current video page's BTM params with life_click_anchor. This happens only when
        // the context is a FragmentActivity and the video item params carry a fragment.
        if (context is FragmentActivity) {
            CommonFeedServiceImpl.getInstance().getVideoItemParams(context)?.let {
                if (it is VideoItemParams) {
                    it.fragment?.let { fragmentNotNull ->
                        val btmParams: HashMap<String, String> = LinkedHashMap()
                        btmParams["life_click_anchor"] = "2"
                        updatePageBtmParams(fragmentNotNull, btmParams, null, false)
                    }
                }
            }
        }

        // Logs the stand data that was passed as the BTM token context.
        ALog.d("life-anchor-btm", "standData: $r2ContextParam")

        // Appends the token as a query parameter, so a schema with query a=1 ends with
        // a=1&source_btm_token=<token>. A parse failure keeps the schema without the token.
        btmR2?.let { btmR2NotNull ->
            try {
                customSchema = Uri.parse(customSchema).buildUpon()
                    .appendQueryParameter("source_btm_token", btmR2NotNull)
                    .build()
                    .toString()
            } catch (e: Exception) {
            }
        }

        // The service rebuilds the schema from enter method, query params and the "comment_anchor"
        // source. A null service or a null result keeps the current schema.
        if (iPoiService != null) {
            iPoiService.buildGoodsAnchorSchema(
                customSchema,
                feedParamProvider,
                enterFrom ?: "",
                commentMethod,
                null,
                queryParams,
                "comment_anchor", true
            )?.toString()?.let {
                customSchema = it
            }
        }

        // search page ad: carry ad log extra and search params
        if (aweme.ad && FeedAdDataBaseUtils.isSearchPage(enterFrom)) {
            // Search-page ads also carry the ad log extra and a search_params JSON string. In that
            // JSON, value, search_result_id and list_item_id all hold the creative id string, and
            // enter_method is always click_comment.
            customSchema = RouterUrlBuilder.newBuilder(customSchema)
                .addParmas("ad_logextra", aweme.awemeRawAd?.logExtra)
                .addParmas("search_params", JSONObject().apply {
                    put("search_id", SearchService.iCurrentItemMobParam?.searchId ?: "")
                    put("value", aweme.awemeRawAd?.creativeIdStr)
                    put("search_result_id", aweme.awemeRawAd?.creativeIdStr)
                    put("list_item_id", aweme.awemeRawAd?.creativeIdStr)
                    put("is_other_channel", "effective_ad")
                    put(
                        "enter_from",
                        enterFrom
                    )
                    put("enter_method", "click_comment")
                    // The search id above comes from SearchService and the keyword from
                    // ISearchService.getOrDefault(); both fall back to an empty string.
                    put("search_keyword", ISearchService.getOrDefault().iCurrentItemMobParam?.searchKeyword ?: "")
                }.toString())
                .build()
                .toString()
        }

        // Opens the final schema; the click is then reported as handled.
        SmartRouter.buildRoute(
            context,
            customSchema
        ).open()
        return true
    }

    /**
     * The anchor is never hidden and never pinned by this implementation.
     */
    override fun isAnchorHidden(): Boolean = false

    override fun isAnchorPinned(): Boolean = false

    companion object {
        @JvmField
        @Volatile
        var instance: LifeGoodsCommentAnchorImpl? = null

        /**
         * Double-checked locking on the class object. The volatile field lets a thread that skips
         * the lock see a fully constructed instance, and the inner check stops two threads from
         * each creating one.
         */
        @JvmStatic
        fun getInstance(): LifeGoodsCommentAnchorImpl {
            if (instance == null) {
                synchronized(
                    LifeGoodsCommentAnchorImpl::class.java
                ) {
                    if (instance == null) {
                        instance = LifeGoodsCommentAnchorImpl()
                    }
                }
            }
            // Reached only after the field was set in this call or an earlier one.
            return instance!!
        }
    }
}
