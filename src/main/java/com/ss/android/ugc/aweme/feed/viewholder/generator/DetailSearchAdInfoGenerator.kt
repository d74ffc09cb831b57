/*
 * Builds the extras for two Bundles, one for entering full-screen detail and one for entering a
 * live room. The data comes from the bound producer params, the preview context's host Aweme and
 * SearchService state. bind must run first, because it sets the lateinit fields that fillLiveInfo
 * and isEffectAd read. In fillLiveInfo, a broad search gate writes search ids, keywords and
 * search_params into both bundles. Later steps can overwrite those keys with pipeline or commerce
 * data, and a final block adds ad extras when isEffectAd is true. One-shot flags on the page
 * params are consumed by resetting them after they are read.
 */
package com.ss.android.ugc.aweme.feed.viewholder.generator

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import app.model.ViewUtils
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.livesdk.preview.merge.MergeDataContext
import com.bytedance.livesdk.preview.viewmodel.VHPreviewContext
import com.ss.android.ugc.aweme.feed.adapter.VideoViewHolderProducerParams
import com.ss.android.ugc.aweme.feed.datacontext.HostPreviewContext
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.play.EventTrackingUtils
import com.ss.android.ugc.aweme.live.utils.roomData
import com.ss.android.ugc.aweme.search.SearchService
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds state across calls: the fields set by bind, the cached aweme and the copied card-click
 * flag all stay on the instance between fillLiveInfo calls.
 */
class DetailSearchAdInfoGenerator : IDetailLiveInfoGenerator {
    /**
     * Set only by bind; reading it earlier throws UninitializedPropertyAccessException, which is
     * why isEffectAd and fillLiveInfo need bind first.
     */
    lateinit var producerParams: VideoViewHolderProducerParams
    /**
     * Also set by bind; awemeLazy reads it on first access, so currentAweme must not be touched
     * before bind.
     */
    lateinit var previewContext: VHPreviewContext

    /**
     * Copied from the page params' one-shot flag in fillLiveInfo and never set back to false here,
     * so once true it stays true for later calls on this instance; it gates
     * auto_open_live_ad_landing_page.
     */
    var enterDetailFromCardClick = false

    /**
     * Resolved once on first access and then cached. A later bind with another previewContext does
     * not change it, while fillLiveInfo's local aweme is re-read from previewContext on every
     * call.
     */
    val awemeLazy =
        lazy { (previewContext as? HostPreviewContext)?.hostAweme }

    /**
     * Null when previewContext is not a HostPreviewContext or has no host aweme.
     */
    val currentAweme: Aweme? by awemeLazy

    /**
     * Stores params and previewContext for fillLiveInfo and returns this so the caller can chain
     * the fill call.
     */
    override fun bind(
        params: VideoViewHolderProducerParams,
        previewContext: VHPreviewContext,
        viewContext: Context
    ): IDetailLiveInfoGenerator {
        this.producerParams = params
        this.previewContext = previewContext

        return this
    }

    /**
     * True only for an ad aweme whose raw ad adStyleType is 8, 10, 21 or 26, or whose eventType is
     * one of the two shop values below. For example, an ad with style 10 gives true, and an ad
     * with style 3 under search_order_center_tab_shop also gives true; a non-ad or null aweme
     * always gives false.
     */
    fun isEffectAd(): Boolean {
        var ret = false
        val currentAweme = currentAweme

        if (currentAweme?.ad == true) {
            // A missing raw ad or style type falls back to false through the elvis, leaving only
            // the eventType checks.
            val isEffectStyleType = currentAweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.adStyleType?.let {
                it == 8 || it == 10 || it == 21 || it == 26
            } ?: false
            ret = isEffectStyleType
                    || producerParams.eventType == "search_order_center_tab_shop"
                    || producerParams.eventType == "ecom_search_except_search_order_center_shop"
        }
        return ret
    }

    /**
     * Returns early and writes nothing when there is no host aweme or when the page params' param
     * is null. Later steps overwrite keys written earlier, so order matters: pipeline
     * search_params win over computed ones, and the commerce and ecom_scene_id steps rewrite
     * ecom_live_params last.
     */
    override fun fillLiveInfo(enterFullScreen: Bundle, atLiveRoom: Bundle) {
        val aweme = (previewContext as? HostPreviewContext)?.hostAweme ?: return
        val baseFeedPageParams = producerParams.baseFeedPageParams
        val params = baseFeedPageParams.param ?: return
        // A null eventType becomes empty, so the comparisons and SearchService checks always get a
        // non-null string.
        val eventType = producerParams.eventType ?: ""

        // Computed once and reused by the search gate and by the ad block at the end.
        val isEffectAd = isEffectAd()

        // Any one condition enables all search forwarding below. The general-search case needs a
        // non-empty searchResultId together with previousPage general_search.
        if (SearchService.isEnterFromGeneralSearch(eventType)
            || (eventType == "search_result")
            || (eventType == "challenge")
            || (eventType == "search_ecommerce")
            || isEffectAd
            || ((baseFeedPageParams != null
                    && params != null)
                    && params.searchResultId.isNullOrEmpty().not()
                    && params.previousPage == "general_search")
            || (eventType == "search_order_center")
            || (eventType == "search_good_things")
            || SearchService.commodityCenterStyle(eventType)
            || (eventType == "search_city_h5")
            || SearchService.detailPageShowLive(eventType)
        ) {
            // Fills the live-room bundle with search ids, keyword, type and search_params.
            if (baseFeedPageParams != null && baseFeedPageParams.param != null) {
                val params = baseFeedPageParams.param
                if (params != null) {
                    val iCurrentItemMobParam = SearchService.iCurrentItemMobParam
                    val lynxParams = iCurrentItemMobParam?.lynxFixedParams
                    // Only search_id survives from the Lynx fixed params. When present it is
                    // written instead of params.searchId.
                    val searchLynxParams = searchIdOnly(lynxParams)
                    // Keys and values are cast to String?, so a search_id value of any other type
                    // throws ClassCastException here.
                    searchLynxParams?.forEach { (key, value) ->
                        atLiveRoom.putString(key as String?, value as String?)
                    }
                    // The fallback runs only when searchIdOnly returned null. A Lynx map without
                    // search_id also yields null, so params.searchId is written at this point.
                    if (searchLynxParams == null) {
                        atLiveRoom.putString("search_id", params.searchId)
                    }

                    // Prefers the Lynx search_keyword and falls back to params.searchKeyword only
                    // when that entry is missing or null.
                    val keyword = iCurrentItemMobParam?.lynxFixedParams
                        ?.get("search_keyword") ?: params.searchKeyword

                    // Parses any existing EXTRA_PARAMS JSON, adds search_keyword and writes it
                    // back, so keys already in it are kept.
                    val liveParams = SearchService.jsonService().jsonObject(
                        atLiveRoom.getString("live.intent.extra.EXTRA_PARAMS")
                    )
                    liveParams.put("search_keyword", keyword)
                    atLiveRoom.putString(
                        "live.intent.extra.EXTRA_PARAMS",
                        ViewUtils.toJsonString(liveParams)
                    )
                    atLiveRoom.putString("search_keyword", keyword)

                    // innerReRankSearchId, when present, replaces the search_id written just
                    // above.
                    currentAweme?.let { awe ->
                        awe.mSearchData?.innerReRankSearchId?.let { innerReRankSearchId ->
                            atLiveRoom.putString(
                                "search_id",
                                innerReRankSearchId
                            )
                        }
                    }
                    atLiveRoom.putString(
                        "search_type",
                        params.searchType
                    )
                    var searchParams = params.searchParams
                    // Level 1 rebuilds search_params with search_id and search_result_id. Level 2
                    // sets the list-item and result ids. Any other level forwards
                    // params.searchParams unchanged.
                    when (params.searchResultLevel) {
                        1 -> {
                            val searchResultId = currentAweme?.groupId ?: ""
                            atLiveRoom.putString(
                                "extra_search_result_id",
                                searchResultId
                            )
                            val jsonObject =
                                SearchService.jsonService().jsonObject(searchParams)
                            // Lynx keys go in first, then the re-rank id can replace search_id.
                            // Precedence is innerReRankSearchId, then Lynx search_id, then
                            // params.searchId.
                            if (searchLynxParams != null) {
                                searchLynxParams.forEach { (key, value) ->
                                    jsonObject.put(key as String?, value)
                                }
                            } else {
                                jsonObject.put(
                                    "search_id",
                                    params.searchId
                                )
                            }
                            currentAweme?.let { awe ->
                                awe.mSearchData?.innerReRankSearchId?.let { innerReRankSearchId ->
                                    jsonObject.put(
                                        "search_id",
                                        innerReRankSearchId
                                    )
                                }
                            }

                            // search_result_id is the aweme group id, or empty when there is no
                            // aweme.
                            val innerResultId = currentAweme?.groupId ?: ""
                            jsonObject.put(
                                "search_result_id",
                                innerResultId
                            )
                            searchParams = ViewUtils.toJsonString(jsonObject)
                        }
                        2 -> {
                            // Re-serialised without edits before being stored in search_params
                            // below.
                            val jsonObject =
                                SearchService.jsonService().jsonObject(searchParams)
                            val searchResultId = currentAweme?.groupId ?: ""
                            atLiveRoom.putString(
                                "list_item_id",
                                searchResultId
                            )
                            searchParams = ViewUtils.toJsonString(jsonObject)
                            atLiveRoom.putString(
                                "extra_search_result_id",
                                params.searchResultId
                            )
                            atLiveRoom.putString(
                                "list_item_id",
                                currentAweme?.groupId ?: ""
                            )
                        }
                    }

                    atLiveRoom.putString(
                        "search_params",
                        searchParams
                    )

                    atLiveRoom.putBoolean(
                        "paidlive_direct_delivery",
                        params.isPaidliveDirectDelivery
                    )
                    // video_id is skipped for awemeType 101. A missing or non-numeric aid writes
                    // 0.
                    if (currentAweme?.awemeType != 101) {
                        atLiveRoom.putLong(
                            "video_id",
                            currentAweme?.aid?.toLongOrNull() ?: 0L
                        )
                    }

                    // Runs after either level branch has set extra_search_result_id, so this flag
                    // can remove it last.
                    currentAweme?.mSearchData?.let { searchData ->
                        if (searchData.removeSearchResultIdFromExtra) {
                            atLiveRoom.remove("extra_search_result_id")
                        }
                    }
                }
            }
            // Mirrors the search fields into the full-screen bundle.
            if (baseFeedPageParams != null && baseFeedPageParams.param != null) {
                val params = baseFeedPageParams.param
                if (params != null) {
                    val iCurrentItemMobParam = SearchService.iCurrentItemMobParam
                    val lynxParams = iCurrentItemMobParam?.lynxFixedParams
                    val searchLynxParams = searchIdOnly(lynxParams)
                    searchLynxParams?.forEach { (key, value) ->
                        enterFullScreen.putString(key as String?, value as String?)
                    }

                    // Because this explicit search_id is put after the Lynx loop, it always
                    // replaces any Lynx value: innerReRankSearchId first, else params.searchId.
                    val searchId = currentAweme?.mSearchData?.innerReRankSearchId
                        ?: params.searchId

                    enterFullScreen.putString("search_id", searchId)
                    enterFullScreen.putString(
                        "search_type",
                        params.searchType
                    )

                    val keyword = iCurrentItemMobParam?.lynxFixedParams
                        ?.get("search_keyword") ?: params.searchKeyword

                    enterFullScreen.putString("search_keyword", keyword)
                    var searchParams = params.searchParams

                    // PULL_SHARE_URL is set only when the stored stream data equals the current
                    // room's multiStreamData. Both being null also matches, which puts null.
                    if (params.liveRoomStructStreamData == currentAweme?.roomData()?.multiStreamData) {
                        enterFullScreen.putString(
                            "live.intent.extra.PULL_SHARE_URL",
                            params.liveRoomStructStreamData
                        )
                    }
                    // Only level 1 rewrites search_params for this bundle, with the same
                    // precedence as the live-room path; level 2 has no special case here.
                    if (params.searchResultLevel == 1) {
                        val jsonObject = SearchService.jsonService().jsonObject(searchParams)

                        if (searchLynxParams != null) {
                            searchLynxParams.forEach { (key, value) ->
                                jsonObject.put(key as String?, value)
                            }
                        } else {
                            jsonObject.put(
                                "search_id",
                                params.searchId
                            )
                        }
                        currentAweme?.let { awe ->
                            awe.mSearchData?.innerReRankSearchId?.let { innerReRankSearchId ->
                                jsonObject.put(
                                    "search_id",
                                    innerReRankSearchId
                                )
                            }
                        }
                        val searchResultId = currentAweme?.groupId ?: ""
                        jsonObject.put(
                            "search_result_id",
                            searchResultId
                        )
                        searchParams = ViewUtils.toJsonString(jsonObject)
                    }
                    enterFullScreen.putString("search_params", searchParams)

                    enterFullScreen.putBoolean(
                        "paidlive_direct_delivery",
                        params.isPaidliveDirectDelivery
                    )
                }
            }
            // Pipeline search params, when present and serialisable, replace search_params in both
            // bundles and override everything computed above. This applies only when the view's
            // context is an Activity.
            val activity = producerParams.view.context
            if (activity is Activity) {
                val currentAweme = currentAweme
                val jsonObj = EventTrackingUtils.getSearchParamsFromPipeline(
                    currentAweme,
                    activity
                )
                if (jsonObj != null) {
                    val sObj = ViewUtils.toJsonString(jsonObj)
                    if (sObj != null) {
                        enterFullScreen.putString("search_params", sObj)
                        atLiveRoom.putString("search_params", sObj)
                    }
                }
            }

            // One-shot flags: each is copied out and then reset on params, so a second fill for
            // the same params sees false.
            if (params.isClickEnterDetail) {
                (previewContext as VHPreviewContext).fromOutflowClick = true
                params.isClickEnterDetail = false
            }

            // This is the only place enterDetailFromCardClick becomes true.
            if (params.isEnterDetailFromCardClick) {
                enterDetailFromCardClick = params.isEnterDetailFromCardClick
                params.isEnterDetailFromCardClick = false
            }
            // Adds product_id and the optional popup fields to ecomLiveParams, or to an empty
            // object. If parsing fails, pop_type stays set but ecom_live_params is not written.
            // The flag is reset to "0" either way.
            if (TextUtils.equals(params.fromClickLiveCommodity, "1")) {
                atLiveRoom.putString("pop_type", "ecom_list_panel")
                try {
                    val json = JSONObject(JSONTokenerGetter.get(params.ecomLiveParams ?: "{}"))
                    json.put("product_id", params.productId)
                    if (params.popGoodsDetail != null) {
                        json.put("pop_goods_detail", params.popGoodsDetail)
                    }
                    if (params.shouldNotShowPanel != null) {
                        json.put("should_not_show_panel", params.shouldNotShowPanel)
                    }
                    atLiveRoom.putString("ecom_live_params", ViewUtils.toJsonString(json))
                } catch (e: Exception) {
                    // ignore
                }
                params.fromClickLiveCommodity = "0"
            }
        }
        // Runs whether or not the search gate passed, and overwrites any ecom_live_params written
        // above. Both popup fields default to the number 1 and switch to the string "0" only when
        // shouldNotShowPanel is exactly "0".
        if (AwemeRawAdExtensions.getAwemeRawAd(aweme)?.outFlowButtonStyle == 3
            || AwemeRawAdExtensions.getAwemeRawAd(aweme)?.outFlowButtonStyle == 4
        ) {
            try {
                val json = JSONObject(JSONTokenerGetter.get(params.ecomLiveParams ?: "{}"))
                json.put("product_id", params.productId)
                json.put("pop_goods_detail", 1)
                json.put("should_not_show_panel", 1)
                if (params.shouldNotShowPanel != null
                    && params.shouldNotShowPanel == "0"
                ) {
                    json.put("pop_goods_detail", "0")
                    json.put("should_not_show_panel", "0")
                }
                // The tracker info is nested as tracker_params.outer_and_entrance_info_params.
                val track: JSONObject = JSONObject()
                track.put("ecom_group_type", "live")
                track.put("ecom_entrance_form", "search_live_card")
                val ability: JSONObject = JSONObject()
                ability.put("outer_and_entrance_info_params", track)
                json.put("tracker_params", ability)
                atLiveRoom.putString("ecom_live_params", ViewUtils.toJsonString(json))
                atLiveRoom.putString("pop_type", "ecom_list_panel")
            } catch (e: JSONException) {
                // ignore
            }
        }
        // pop_type and the raw ecomLiveParams are written before the JSON work, so they remain if
        // parsing throws. previewContext must be a MergeDataContext here, or the cast throws.
        if (params.isCommerceHybridPage) {
            atLiveRoom.putString("pop_type", params.livePopType)
            atLiveRoom.putString("ecom_live_params", params.ecomLiveParams)
            val drawOrder = (previewContext as MergeDataContext).position.toString()
            atLiveRoom.putString("draw_order", drawOrder)
            try {
                // pass_through_log_data is a JSON string inside ecomLiveParams. Existing
                // click_order and draw_order are kept, and missing ones are filled from the
                // tracker and the position; for example, position 3 with no draw_order gives "3".
                val newEcomParams = JSONObject(JSONTokenerGetter.get(params.ecomLiveParams))
                val passThroughLogData =
                    JSONObject(JSONTokenerGetter.get(newEcomParams.optString("pass_through_log_data")))
                val tracker =
                    JSONObject(JSONTokenerGetter.get(params.tracker))
                if (!passThroughLogData.has("click_order")) {
                    passThroughLogData.put("click_order", tracker.optString("click_order"))
                }
                if (!passThroughLogData.has("draw_order")) {
                    passThroughLogData.put("draw_order", drawOrder)
                }
                newEcomParams.put("pass_through_log_data", ViewUtils.toJsonString(passThroughLogData))
                // multi_room_data is stored as a JSON string and holds only ecom_scene_id, which
                // is empty if the tracker lacks it.
                val multiRoomData = JSONObject()
                multiRoomData.put("ecom_scene_id", tracker.optString("ecom_scene_id"))
                newEcomParams.put("multi_room_data", ViewUtils.toJsonString(multiRoomData))
                atLiveRoom.putString("ecom_live_params", ViewUtils.toJsonString(newEcomParams))

                val newTracker =
                    JSONObject(JSONTokenerGetter.get(params.tracker))
                // click_order is always written and is empty when absent. The other tracker fields
                // are copied to top-level keys only when present.
                val clickOrder = newTracker.optString("click_order")
                atLiveRoom.putString("click_order", clickOrder)
                if (newTracker.has("outflow_order")) {
                    atLiveRoom.putString("outflow_order", newTracker.optString("outflow_order"))
                }
                if (newTracker.has("tab_id")) {
                    atLiveRoom.putString("tab_id", newTracker.optString("tab_id"))
                }
                if (newTracker.has("previous_page")) {
                    atLiveRoom.putString("previous_page", newTracker.optString("previous_page"))
                }
                if (newTracker.has("resource_id")) {
                    atLiveRoom.putString("resource_id", newTracker.optString("resource_id"))
                }
                if (newTracker.has("entrance_type")) {
                    atLiveRoom.putString("entrance_type", newTracker.optString("entrance_type"))
                }
            } catch (e: JSONException) {
                // ignore
            }
        }

        // Any exception is swallowed by runCatching. When the tracker has a non-empty
        // ecom_scene_id, this replaces multi_room_data in ecom_live_params, or creates
        // ecom_live_params holding only that field.
        kotlin.runCatching {
            if (TextUtils.isEmpty(params.tracker).not()) {
                val tracker =
                    JSONObject(JSONTokenerGetter.get(params.tracker))
                if (TextUtils.isEmpty(tracker.optString("ecom_scene_id")).not()) {
                    val sceneId = JSONObject(JSONTokenerGetter.get(params.tracker)).optString("ecom_scene_id")
                    val oldLiveParams =
                        atLiveRoom.getString("ecom_live_params", "")
                    if (TextUtils.isEmpty(oldLiveParams).not()) {
                        val newEcomParams =
                            JSONObject(JSONTokenerGetter.get(oldLiveParams))
                        val multiRoomData = JSONObject()
                        multiRoomData.put("ecom_scene_id", sceneId)
                        newEcomParams.put("multi_room_data", ViewUtils.toJsonString(multiRoomData))
                        atLiveRoom.putString(
                            "ecom_live_params",
                            ViewUtils.toJsonString(newEcomParams)
                        )
                    } else {
                        val newEcomParams = JSONObject()
                        val multiRoomData = JSONObject()
                        multiRoomData.put("ecom_scene_id", sceneId)
                        // In this branch multi_room_data is a nested object, whereas the other
                        // branch stores it as a JSON string.
                        newEcomParams.put("multi_room_data", multiRoomData)
                        atLiveRoom.putString(
                            "ecom_live_params",
                            ViewUtils.toJsonString(newEcomParams)
                        )
                    }
                }
            }
        }

        // Ad extras go only into the full-screen bundle.
        if (isEffectAd) {
            enterFullScreen.putString(
                "live_ad_type",
                AwemeRawAdExtensions.getAwemeRawAd(aweme)?.liveAdType?.toString() ?: "0"
            )
            enterFullScreen.putBoolean("enter_from_effect_ad", true)

            val extra = hashMapOf<String, String>()
            extra["value"] = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.creativeIdStr ?: ""
            extra["log_extra"] = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.logExtra ?: ""
            // Style 8 gives ad_feedslive_search; any other style, or no raw ad, gives
            // ad_link_search.
            extra["enter_from_merge"] =
                if (currentAweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.adStyleType == 8) "ad_feedslive_search" else "ad_link_search"
            extra["is_other_channel"] = "effective_ad"
            extra["ad_id"] = AwemeRawAdExtensions.getAwemeRawAd(aweme)?.adId?.toString() ?: ""
            enterFullScreen.putSerializable("live_effect_ad_log_extra_map", extra)

            enterFullScreen.putString("live_ad_coupon_token", AwemeRawAdExtensions.getAwemeRawAd(aweme)?.couponToken)

            enterFullScreen.putBoolean("is_force_ad_live_room", true)
            // True only when the raw ad's isEnterRoom is true and a card-click entry was recorded
            // earlier on this instance.
            enterFullScreen.putBoolean(
                "auto_open_live_ad_landing_page",
                AwemeRawAdExtensions.getAwemeRawAd(aweme)?.isEnterRoom == true && enterDetailFromCardClick
            )
        }

    }

    companion object {
        // Keeps only the "search_id" entry; null for a null map or one without search_id.
        @JvmStatic
        fun searchIdOnly(lynxParams: Map<*, *>?): MutableMap<Any?, Any?>? {
            // A non-empty map without search_id also returns null, so callers use their
            // params.searchId fallback.
            if (lynxParams.isNullOrEmpty()) return null
            val map = mutableMapOf<Any?, Any?>()
            lynxParams.forEach { (key, value) ->
                if (key == "search_id") {
                    map[key] = value
                }
            }
            return if (map.isEmpty()) null else map
        }
    }
}
