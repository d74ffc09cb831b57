/*
 * Builds tracking parameters for a game promotion card on a feed item and opens the game's page
 * through a schema. reportClick is the entry point. It parses the game list out of the tracer
 * JSON, then opens either a cloud-game schema enriched with source and ad fields or the plain
 * anchor schema, both through openGameSchema. openGameSchema collects anchor, author and ad fields
 * into report params. It lets fillDygameTrackContext nest a track context and detail-page params
 * inside them, appends everything to the URI and hands it to the live service. Parse errors are
 * swallowed throughout, so a bad field drops parameters instead of failing the click.
 */
package app.model

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.bytedance.android.ec.hybrid.list.util.putJSONString
import com.bytedance.android.gamecp.base.core.service.IGameCpCloudGameService
import com.bytedance.android.gamecp.base.core.service.ServiceManager
import com.bytedance.android.gamecp_business_api.GameCPManager
import com.bytedance.android.livesdkapi.TTLiveService
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.mt.protector.impl.JSONArrayProtectorUtils
import com.ss.android.ugc.aweme.commercialize.utils.CommonAdDataBaseUtils
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdDataBaseUtils
import com.ss.android.ugc.aweme.commercialize.utils.removeQueryParameter
import com.ss.android.ugc.aweme.feed.LogPbManager
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAd
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.LogPbBean
import com.ss.android.ugc.aweme.feed.param.FeedParamProvider
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds the feed item and entry-source values that every report built here reads. aweme may be
 * null, so each read from it falls back to an empty string, zero or DEFAULT_FLAG.
 */
class GameCardReporter(
    val context: Context,
    val aweme: Aweme?,
    val enterFrom: String,
    val enterMethod: String,
    val subEnterMethod: String,
    val sourceBtmToken: String?
) {

    private var startTime = 0L



        /**
         * Renames the enter method only when all three conditions hold. For example, awemeType 68
         * with "click_comment" and "click_comment_content" gives "click_graphic". The same inputs
         * with any other sub method return "click_comment" unchanged.
         */
        fun resolveEnterMethod(): String {
            return if (aweme?.awemeType == 68 &&
                enterMethod == "click_comment" &&
                subEnterMethod == "click_comment_content"
            ) "click_graphic" else enterMethod
        }

        /**
         * anchorId is the fallback schema string. tracerInfo is a JSON object whose
         * simple_game_info_msg field holds the game list as JSON text. gameId selects one entry of
         * that list.
         */
        fun reportClick(anchorId: String, tracerInfo: String?, gameId: String?) {
            // Starts empty so that a null, empty or unparsable tracerInfo still reaches
            // openGameSchema with a valid array.
            var gameInfoArray = JSONArray()
            if (!tracerInfo.isNullOrEmpty()) {
                try {
                    val tracerObj = JSONObject(JSONTokenerGetter.get(tracerInfo))
                    val gameMsg = tracerObj.optString("simple_game_info_msg", "")
                    // Any failure in either parse leaves gameInfoArray as whatever was assigned
                    // last. That is the empty array unless this final parse succeeded.
                    gameInfoArray = JSONArray(JSONTokenerGetter.get(gameMsg))
                } catch (ignore: Throwable) {
                }
            }
            // A null or empty gameId, or no matching entry, makes target null. jumpCgDirect is
            // then null and the else branch opens anchorId.
            val target = findGameById(gameId, gameInfoArray)
            val cgExtra = target?.optJSONObject("cg_extra")
            val jumpCgDirect = cgExtra?.optBoolean("jump_cg_direct", false)
            val cgSchema = cgExtra?.optString("cg_schema")
            if (jumpCgDirect == true && !cgSchema.isNullOrEmpty()) {
                val cloudGameService = ServiceManager.getService(IGameCpCloudGameService::class.java)
                // The dou_plus check runs before the general ad check, so a promoted item that is
                // also an ad is labelled "dou_plus". The same three-way label is computed again in
                // openGameSchema.
                val type = if (FeedAdDataBaseUtils.isDouPlusAd(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) })) {
                    "dou_plus"
                } else if (FeedAdDataBaseUtils.isAd(aweme)) {
                    "effective_ad"
                } else {
                    "natural"
                }
                // Reads the promote instance id from the anchor extra JSON. A null extra is parsed
                // as an empty string, and any parse failure gives null, which is sent as "" below.
                val promoteInstanceId = try {
                    JSONObject(JSONTokenerGetter.get(aweme?.anchorInfo?.extra ?: "")).optString("dygame_promote_instance_id")
                } catch (ignore: Throwable) {
                    null
                }
                // Stays empty unless the raw ad's logExtra parses and carries a clickid. It is
                // only appended inside the ad branch below.
                var clickId = ""
                aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.logExtra?.let {
                    try {
                        clickId = JSONObject(JSONTokenerGetter.get(it)).optString("clickid", "")
                    } catch (ignore: Throwable) {
                    }
                }
                // Each call takes the previous result, so the parameters pile up in order on one
                // schema string. If the cloud game service is unavailable, every step yields null.
                var cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchema, "enter_method", "video_anchor")
                cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "enter_from", enterFrom)
                cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "promote_instance_id", promoteInstanceId ?: "")
                cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "is_other_channel", type)
                cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "is_from_ad", CommonAdDataBaseUtils.getAdCategory(aweme).toString())
                // The ad-only parameters are appended only when the item is flagged as an ad.
                // Missing raw-ad fields fall back to "" or DEFAULT_FLAG.
                if (aweme?.ad == true) {
                    val awemeRawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme)
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "is_ads", if (aweme.ad) 1 else 0)
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "creative_id", awemeRawAd?.creativeIdStr ?: "")
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "ad_id", awemeRawAd?.adId?.toString() ?: "")
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "ad_source_type", awemeRawAd?.adSourceType ?: DEFAULT_FLAG)
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "stock_type", awemeRawAd?.stock_type ?: DEFAULT_FLAG)
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "original_system_origin", awemeRawAd?.originalSystemOrigin ?: DEFAULT_FLAG)
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "if_dou", if (CommonAdDataBaseUtils.isDouPlusAd(aweme)) 1 else 0)
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "ad_log_extra", awemeRawAd?.logExtra ?: "")
                    cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "click_id", clickId)
                }
                // Reports 1 when the game config holder says the feature is enabled, otherwise 0.
                cgSchemaWithExtra = cloudGameService?.appendOrReplaceData(cgSchemaWithExtra, "float_view_quit_style", if (GameConfigHolder.holder.value.isEnabled()) 1 else 0)
                // Falls back to the original anchorId when the service was missing and the
                // enriched schema is null. The game list and tracer info are passed on unchanged.
                val postDelayAction = {
                    openGameSchema(cgSchemaWithExtra ?: anchorId, gameInfoArray, gameId, tracerInfo, false)
                    Unit
                }

                // Throttle: run the action at most once per waitMillis.
                val waitMillis = 500L
                // startTime is kept on the reporter, so the check below compares the current
                // clock against the last run.
                val action = {
                    val endTime = System.currentTimeMillis()

                    val duration = endTime - startTime
                    if (duration >= waitMillis) {
                        startTime = endTime
                        postDelayAction.invoke()
                    }
                }

                // A tap within 500 ms of the last run does not open the schema again.
                action.invoke()
            } else {
                // Used when the direct cloud-game jump is off or has no schema. It opens the
                // card's own anchor schema.
                openGameSchema(anchorId, gameInfoArray, gameId, tracerInfo, false)
            }
        }

        /**
         * Builds the report params, preloads the game's detail image and opens anchorId as a URI
         * with the extra parameters added. isContainerFullscreen only affects the is_fullscreen
         * parameter.
         */
        fun openGameSchema(anchorId: String, gameInfo: JSONArray, gameId: String?, tracerInfo: String?, isContainerFullscreen: Boolean) {
            // May be null. preLoadGameDetailImage below receives it as is.
            val gameInfoObj = findGameById(gameId, gameInfo)

            // Filled in order. fillDygameTrackContext later reads is_ads, ad_id and the other ad
            // keys back out of this object, so those must be put before it runs.
            val reportParams = JSONObject()
            try {
                val rawAd = AwemeRawAdExtensions.getAwemeRawAd(aweme)
                val adValue = if (aweme?.ad == true) "1" else "0"
                val type = if (FeedAdDataBaseUtils.isDouPlusAd(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) })) {
                    "dou_plus"
                } else if (FeedAdDataBaseUtils.isAd(aweme)) {
                    "effective_ad"
                } else {
                    "natural"
                }


                // The tracer source is tried in order: common anchor tracer info, then the legacy
                // anchor extra, then "{}" when both are empty.
                var trackInfo: String? = aweme?.commonAnchor?.basicInfo?.tracerInfo
                if (TextUtils.isEmpty(trackInfo)) {
                    trackInfo = aweme?.anchorInfo?.extra
                    if (TextUtils.isEmpty(trackInfo)) {
                        trackInfo = "{}"
                    }
                }
                // The keys put afterwards are written after whatever this call adds.
                reportParams.putJSONString(trackInfo ?: "{}")
                reportParams.putOpt("group_id", aweme?.aid ?: "")
                    .putOpt("author_id", aweme?.authorUid ?: "")
                // Takes the id the same way: common anchor first, then the legacy anchor, then "".
                var safeAnchorId: String? = aweme?.commonAnchor?.basicInfo?.id
                if (TextUtils.isEmpty(safeAnchorId)) {
                    safeAnchorId = aweme?.anchorInfo?.id
                    if (TextUtils.isEmpty(safeAnchorId)) {
                        safeAnchorId = ""
                    }
                }
                reportParams.putOpt("anchor_id", safeAnchorId)
                    .putOpt("anchor_type", "game_promote")
                    .putOpt("enter_method", resolveEnterMethod())
                    .putOpt("anchor_title_tag", aweme?.anchorInfo?.titleTag.let { if (TextUtils.isEmpty(it)) "" else it })
                // The title follows the same fallback: the common anchor title content, then the
                // legacy anchor title, then "".
                var anchorTitle =
                    aweme?.commonAnchor?.basicInfo?.title?.content
                if (TextUtils.isEmpty(anchorTitle)) {
                    anchorTitle = aweme?.anchorInfo?.title
                    if (TextUtils.isEmpty(anchorTitle)) {
                        anchorTitle = ""
                    }
                }
                // log_pb carries the request id of the item as imprId, formatted by the
                // LogPbManager singleton.
                reportParams.putOpt("anchor_title", anchorTitle)
                    .putOpt(
                        "log_pb",
                        LogPbManager.getInstance().formatLogPb(LogPbBean().apply {
                            imprId = aweme?.requestIdP
                        })
                    )
                    .putOpt("package_anchor_nick", aweme?.author?.nickname ?: "")
                    .putOpt("package_anchor_avatar", aweme?.author?.avatarThumb?.urlList?.firstOrNull() ?: "")
                    .putOpt("is_other_channel", type)
                    .putOpt("ad_log_extra", rawAd?.logExtra ?: "")
                    .putOpt("ad_value", rawAd?.creativeIdStr ?: "")
                    .putOpt("ad_plan_id", AwemeRawAdExtensions.getAwemeRawAd(aweme)?.adId.toString())
                    .putOpt("is_from_ad", CommonAdDataBaseUtils.getAdCategory(aweme).toString())
                    .putOpt("is_ads", adValue)
                    .putOpt("ad_id", (rawAd?.adId ?: 0L).toString())
                    .putOpt(
                        "ad_source_type",
                        rawAd?.adSourceType?.let { if (it == 1) "1" else "0" } ?: "0"
                    )
                    .putOpt("stock_type", (rawAd?.stock_type ?: DEFAULT_FLAG).toString())
                    .putOpt(
                        "original_system_origin",
                        (rawAd?.originalSystemOrigin ?: DEFAULT_FLAG).toString()
                    )
                    .putOpt(
                        "if_dou",
                        CommonAdDataBaseUtils.isDouPlusAd(aweme).let { if (it) "1" else "0" }
                    )
                // Runs last, after all ad keys are set. Its own catch keeps its failures from
                // skipping anything here.
                fillDygameTrackContext(reportParams, type, rawAd, gameInfo, gameId, tracerInfo)
            } catch (ignore: JSONException) {
            }

            GameCPManager.getGameCPService()?.preLoadGameDetailImage(gameInfoObj, "video")
            // anchorId is parsed as a URI. Its existing query parameters other than extra stay in
            // place, and the ones below are appended after them.
            val uri = Uri.parse(anchorId)
            val extra = JSONObject()
            try {
                // Seeds extra from the URI's own "extra" query value, or "{}" when there is none,
                // then adds the search id of the current feed.
                extra.putJSONString(uri.getQueryParameter("extra") ?: "{}")
                extra.putOpt("search_id", FeedParamProvider.getParam(context).searchId)
            } catch (ignore: JSONException) {
            }
            val finalUri =
                (if (uri.getQueryParameter("extra") != null) uri.removeQueryParameter("extra") else uri).buildUpon()
                    .appendQueryParameter("video_id", aweme?.aid ?: "")
                    .appendQueryParameter("enter_from", enterFrom)
                    .appendQueryParameter("source_btm_token", sourceBtmToken)
                    .appendQueryParameter("report_params", ViewUtils.toJson(reportParams))
                    .apply {
                        try {
                            // Reads tab settings from tracerInfo. A null tracerInfo is parsed as
                            // an empty string, and any parse failure skips the tab and fullscreen
                            // parameters in this block.
                            val tabControlInfo = JSONObject(JSONTokenerGetter.get(tracerInfo ?: ""))
                            val tabControlMsg = tabControlInfo.optString("tab_control_msg")
                            if (tabControlMsg.isNotEmpty()) {
                                appendQueryParameter("tab_control_msg", tabControlMsg)
                            }
                            val tabIdMsg = tabControlInfo.optString("default_tab_id")
                            if (tabIdMsg.isNotEmpty()) {
                                appendQueryParameter("default_tab_id", tabIdMsg)
                            }
                            // is_fullscreen=1 is added only when the container is fullscreen and
                            // the URI does not already carry it, so the key is not written twice.
                            if (uri.getQueryParameter("is_fullscreen") != "1" && isContainerFullscreen) {
                                appendQueryParameter("is_fullscreen", "1")
                            }
                        } catch (ignore: Throwable) { }
                    }
                    .appendQueryParameter("extra", ViewUtils.toJson(extra))
                    .build()
            // Nothing is opened if the live service is unavailable.
            TTLiveService.getLiveService()?.handleSchema(context, finalUri)
        }

        /**
         * gameInfoObj here is the report params object from openGameSchema, not a game entry. The
         * method reads the ad keys already stored there and writes dygame_track_context and
         * detail_page_report_params back into it. Any throw ends the method and leaves later keys
         * unset.
         */
        private fun fillDygameTrackContext(gameInfoObj: JSONObject, type: String?, rawAd: AwemeRawAd?, gameInfo: JSONArray, gameId: String?, tracerInfo: String?) {
            try {
                val trackContext = JSONObject()

                var platformId = ""
                val len = gameInfo.length()
                // With an empty list, neither the game_id key nor the biz fields of a matched
                // entry are written.
                if (len > 0) {
                    for (i in 0 until len) {
                        val gameObj = JSONArrayProtectorUtils.getJSONObject(gameInfo, i)
                        // Parsed for every entry, not only the match. An entry whose game_attr
                        // fails to parse is read as empty, so its platform maps to app.
                        val ext = try {
                            JSONObject(JSONTokenerGetter.get(gameObj.optString("game_attr", "")))
                        } catch (ignore: Throwable) {
                            JSONObject()
                        }
                        val gameIid = gameObj.optString("game_id", "")
                        // Only the entry whose game_id equals gameId supplies the biz fields. With
                        // several matches, the last one wins.
                        if (gameIid == gameId) {
                            trackContext.putOpt("biz_id", gameObj.optString("biz_id", ""))
                            trackContext.putOpt("biz_mode", gameObj.optString("biz_mode", ""))
                            // biz_type "commercial" is kept, "1" becomes "star" and anything else,
                            // empty included, becomes "douyingame". buildGameInfo uses the same
                            // mapping.
                            trackContext.putOpt("biz_type", when (gameObj.optString("biz_type", "")) {
                                "commercial" -> {
                                    "commercial"
                                }
                                "1" -> {
                                    "star"
                                }
                                else -> {
                                    "douyingame"
                                }
                            })
                            trackContext.putOpt("component_attr", gameObj.optString("component_attr", ""))
                        }
                        // Maps each entry's game_platform the same way as buildGameInfo: "2" is
                        // mini, "3" is mini_play, and anything else is app.
                        when (ext.optString("game_platform", "")) {
                            "2" -> {
                                "mini"
                            }
                            "3" -> {
                                "mini_play"
                            }
                            else -> {
                                "app"
                            }
                        }.let {
                            // platformId is taken from every entry that maps to app, matched or
                            // not, so the last such entry wins. For example, entries g1 (platform
                            // "2") and g2 (platform "1") give game_id "g2".
                            if (it == "app") {
                                platformId = gameIid
                            }
                        }
                    }
                    trackContext.putOpt("game_id", platformId)
                }
                // Embeds the whole list, flattened by buildGameInfo, as a JSON string.
                trackContext.putOpt("game_info", buildGameInfo(gameInfo))
                trackContext.putOpt("traffic_source", enterFrom)
                trackContext.putOpt("enter_method", resolveEnterMethod())
                trackContext.putOpt(
                    "log_pb",
                    LogPbManager.getInstance().formatLogPb(LogPbBean().apply {
                        imprId = aweme?.requestIdP
                    })
                )
                trackContext.putOpt("creator_id", aweme?.authorUid ?: "")
                trackContext.putOpt("content_id", aweme?.aid ?: "")
                trackContext.putOpt("promote_scene", "video")

                // awemeType 68 is reported as the "graphics" sub scene, and any other type as
                // "short_video". The result is nested as a JSON string.
                val promoteJson = JSONObject()
                promoteJson.put(
                    "sub_scene",
                    if (aweme?.awemeType == 68) {
                        "graphics"
                    } else {
                        "short_video"
                    }
                )
                trackContext.putOpt("promote_scene_sub", ViewUtils.toJson(promoteJson))

                val trafficJson = JSONObject()
                trafficJson.put(
                    "traffic_type",
                    if (type == "natural") {
                        "nature"
                    } else {
                        "ad"
                    }
                )
                trafficJson.put("is_other_channel", type)
                trafficJson.put("video_id", aweme?.aid ?: "")
                trafficJson.put("enter_from_merge", enterFrom)
                // The sub method is added only when the resolved enter method is still
                // "click_comment". The "click_graphic" case has already replaced it.
                if (TextUtils.equals("click_comment", resolveEnterMethod())) {
                    trafficJson.put(
                        "enter_sub_method",
                        subEnterMethod,
                    )
                }

                trackContext.putOpt("traffic_extra", ViewUtils.toJson(trafficJson))

                val extra = JSONObject()
                // The clickid is pulled out of the raw ad's logExtra. A missing raw ad or a parse
                // failure gives "".
                extra.put("clickid", rawAd?.logExtra?.let {
                    try {
                        JSONObject(JSONTokenerGetter.get(it)).optString("clickid", "")
                    } catch (ignore: Throwable) { "" }
                }?: "")

                val adJson = JSONObject()
                // These values are copied back from the keys openGameSchema put earlier. If a key
                // is absent, opt returns null and put removes that name from adJson.
                adJson.put("is_ad", gameInfoObj.opt("is_ads"))
                adJson.put("ad_id", gameInfoObj.opt("ad_id"))
                adJson.put("ad_source_type", gameInfoObj.opt("ad_source_type"))
                adJson.put("stock_type", gameInfoObj.opt("stock_type"))
                adJson.put("original_system_origin", gameInfoObj.opt("original_system_origin"))
                adJson.put("if_dou", gameInfoObj.opt("if_dou"))
                adJson.put("log_extra", extra)
                adJson.put("creative_id", rawAd?.creativeIdStr ?: "")
                trackContext.putOpt("ad_params", ViewUtils.toJson(adJson))
                // The report params never receive a dygame_promote_instance_id key in the shown
                // code, so optString yields "" unless putJSONString brought one in.
                trackContext.putOpt("promote_instance_id", gameInfoObj.optString("dygame_promote_instance_id"))
                gameInfoObj.putOpt("dygame_track_context", trackContext)


                val detailPageReportParams = JSONObject()
                // Skipped when tracerInfo is null or empty. anchor_type_list is then left out, and
                // only the four keys below are set.
                tracerInfo?.takeIf { it.isNotEmpty() }?.let {
                    val filterTitleInfo = JSONObject(JSONTokenerGetter.get(it))
                    val anchorTextChange = filterTitleInfo.optBoolean("anchor_text_change")
                    val anchorSubTitleChange =
                        filterTitleInfo.optBoolean("anchor_sub_title_change")
                    // anchor_text_change takes priority. It also replaces anchor_title in the
                    // report params with the animation title, before anchor_title is copied into
                    // the detail params below.
                    val anchorTypeList = when {
                        anchorTextChange -> {
                            gameInfoObj.put("anchor_title", filterTitleInfo.optString("animation_title"))
                            filterTitleInfo.optString("animation_title_type")
                        }
                        anchorSubTitleChange -> {
                            filterTitleInfo.optString("animation_title_type")
                        }
                        else -> {
                            filterTitleInfo.optString("default_title_type")
                        }
                    }
                    detailPageReportParams.put("anchor_type_list", anchorTypeList)
                }
                // Copied from the report params. A null anchor_title stays absent, and
                // review_version, anchor_text_id and anchor_promotegame_stage are filled only if
                // putJSONString supplied them.
                detailPageReportParams.put("review_version", gameInfoObj.opt("review_version"))
                detailPageReportParams.put("anchor_text_id", gameInfoObj.opt("anchor_text_id"))
                detailPageReportParams.put("anchor_title", gameInfoObj.opt("anchor_title"))
                detailPageReportParams.put("anchor_promotegame_stage", gameInfoObj.opt("anchor_promotegame_stage"))
                gameInfoObj.putOpt("detail_page_report_params", detailPageReportParams)

            } catch (ignore: Throwable) {
            }
        }


    companion object {
        /**
         * Used wherever a raw-ad numeric field is missing.
         */
        const val DEFAULT_FLAG = 0

        /**
         * Flattens the game list into one JSON object keyed by platform and game id, returned as a
         * string. It is used as the game_info field of the track context.
         */
        @JvmStatic
        fun buildGameInfo(gameInfo: JSONArray): String {
            val reportParams = JSONObject()
            val len = gameInfo.length()
            if (len > 0) {
                for (i in 0 until len) {
                    try {
                        // Each entry is handled in its own try, so one unreadable entry drops only
                        // that entry.
                        val gameObj = JSONArrayProtectorUtils.getJSONObject(gameInfo, i)
                        val gameIid = gameObj.optString("game_id", "")
                        val bizIid = gameObj.optString("biz_id", "")
                        val bizMode = gameObj.optString("biz_mode", "")
                        val bizType = gameObj.optString("biz_type", "").let {
                            when (it) {
                                "commercial" -> {
                                    "commercial"
                                }
                                "1" -> {
                                    "star"
                                }
                                else -> {
                                    "douyingame"
                                }
                            }
                        }
                        val bizExtra = gameObj.optString("biz_extra", "")
                        val trackContext = JSONObject()
                        trackContext.put("biz_id", bizIid)
                        trackContext.put("biz_type", bizType)
                        trackContext.put("biz_mode", bizMode)
                        trackContext.put("biz_extra", bizExtra)
                        // Copies every game_attr key except the two bundler keys. These are
                        // written after the biz fields, so a game_attr key with the same name
                        // overwrites them.
                        try {
                            JSONObject(JSONTokenerGetter.get(gameObj.optString("game_attr", ""))).let {
                                val keys = it.keys()
                                while (keys.hasNext()) {
                                    val key = keys.next()
                                    if (key == "game_icon_bundler" || key == "game_images_bundler") {
                                        continue
                                    }
                                    val value = it.opt(key)
                                    trackContext.put(key, value)
                                }
                            }
                        } catch (ignore: Throwable) {
                        }

                        // Reads game_platform after the game_attr copy, so a missing attribute
                        // maps to "app". The mapped name then replaces the raw value.
                        val appPlatform = trackContext.optString("game_platform", "").let {
                            when (it) {
                                "2" -> {
                                    "mini"
                                }
                                "3" -> {
                                    "mini_play"
                                }
                                else -> {
                                    "app"
                                }
                            }
                        }

                        trackContext.put("game_platform", appPlatform)

                        // The key joins platform and id. For example, platform "3" and id "g7"
                        // give "mini_play_g7". Entries sharing a key overwrite one another, so the
                        // last wins.
                        reportParams.put("${appPlatform}_$gameIid", trackContext)

                    } catch (ignore: Throwable) {
                    }
                }
            }
            // Returns "" if serialisation throws. An empty list gives whatever toJson makes of an
            // empty object.
            return try {
                ViewUtils.toJson(reportParams)
            } catch (ignore: Throwable) {
                ""
            }
        }

        /**
         * Returns the first entry whose game_id equals gameId. Null or empty ids, empty lists and
         * lists with no match give null, and unreadable entries are skipped.
         */
        @JvmStatic
        fun findGameById(gameId: String?, gameInfo: JSONArray): JSONObject? {
            if (gameId.isNullOrEmpty()) {
                return null
            }
            return if (gameInfo.length() > 0) {
                val len = gameInfo.length()
                var reportParams: JSONObject? = null
                for (i in 0 until len) {
                    try {
                        val gameObj = JSONArrayProtectorUtils.getJSONObject(gameInfo, i)
                        if (gameId == gameObj.optString("game_id", "")) {
                            reportParams = gameObj
                            break
                        }
                    } catch (ignore: Throwable) {
                    }
                }
                reportParams
            } else {
                null
            }
        }
    }


}
