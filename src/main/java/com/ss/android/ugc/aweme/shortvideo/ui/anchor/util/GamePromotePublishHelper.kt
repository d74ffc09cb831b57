/*
 * Builds the string-keyed parameter maps for game-promote anchor events on the publish page. They
 * are sent to MobClickHelper and, for some events, to the live SDK's game trace monitor.
 * buildCommonParams supplies shared creation fields that each report method merges in.
 * putJsonParams, parseJsonContent and putJsonObject flatten JSON strings from the anchor, the edit
 * report model or the anchor content into those maps. All maps are linked maps: a repeated key is
 * overwritten but keeps its first position, so the order of merging decides which source wins.
 * fillEventParams writes its maps back into AnchorTransData instead of reporting them.
 */
package com.ss.android.ugc.aweme.shortvideo.ui.anchor.util

import common.GamePromoteSwitch

import android.text.TextUtils

import com.bytedance.android.livesdkapi.TTLiveService
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.ss.android.ugc.aweme.account.AccountProxyService
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorPublishStruct
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.port.`in`.recommend.RecommendFrameUploadParams
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.publish.AnchorTransData
import com.ss.android.ugc.aweme.services.publish.ExtensionMisc
import com.ss.android.ugc.aweme.shortvideo.CurFeedVideoRecord

import java.util.Locale

import org.json.JSONObject

object GamePromotePublishHelper {

    @JvmStatic
    fun buildPublishParams(misc: ExtensionMisc): Map<String, String>? {
        // Returns null when the switch is off. Otherwise every key is present, with an empty
        // string for any missing value.
        if (!GamePromoteSwitch.enabled.value) return null
        return linkedMapOf<String, String>().apply {
            put("publish_title", misc.publishDataContainer?.publishTitleString ?: "")
            put("title_tags", misc.publishDataContainer?.titleTagString ?: "")
            put("zip_uri", misc.publishDataContainer?.zipUri ?: "")
            put("embedding_uri", misc.publishDataContainer?.embeddingUri ?: "")
            put("recommend_tags", misc.publishDataContainer?.recommendTagString ?: "")
            put("item_type", misc.publishDataContainer?.itemType?.toString() ?: "")
            // The frame upload state is queried with fresh default params on every call. It is
            // lower-cased with Locale.ROOT, so the text does not vary with device locale, and a
            // null result gives an empty string.
            val recommendFrameResult = IExternalService.getOrDefault().recommendFrameService().getUploadFrameResult(RecommendFrameUploadParams())
            put("recommend_frame_state", recommendFrameResult?.state?.toString()?.lowercase(Locale.ROOT) ?: "")
            // fromDraft is nullable: only true maps to 1, while false and null both give 0.
            put("from_draft", if (misc.fromDraft == true) "1" else "0")
        }
    }

    @JvmStatic
    fun buildCommonParams(misc: ExtensionMisc): Map<String, String> {
        return linkedMapOf<String, String>().apply {
            put("shoot_way", misc.mobParam.shootWay ?: "")
            put("creation_id", misc.mobParam.creationId ?: "")
            put("group_id", misc.awemeId)
            put("from_group_id", CurFeedVideoRecord.getVideoId())
            put("is_reedit", if (misc.fromReedit) "1" else "0")
            // Item type 2 is reported as graphics, everything else as video.
            val itemType =
                if (misc.publishDataContainer?.itemType == 2) 2 else 1
            // For example, itemType 2 gives graphics, while 1, any other value or a null
            // publishDataContainer gives video.
            put("media_type", if (itemType == 1) "video" else "graphics")
            val recommendFrameResult = IExternalService.getOrDefault().recommendFrameService().getUploadFrameResult(RecommendFrameUploadParams())
            put("recommend_frame_state", recommendFrameResult?.state?.toString()?.lowercase(Locale.ROOT) ?: "")
            put("from_draft", if (misc.fromDraft == true) "1" else "0")
        }
    }

    @JvmStatic
    fun putJsonParams(params: String, targetMap: MutableMap<String, String>) {
        // Input that fails to parse is ignored, and targetMap is left as it was.
        runCatching {
            val obj = JSONObject(JSONTokenerGetter.get(params))
            putJsonObject(targetMap, obj)
        }
    }

    @JvmStatic
    fun reportAddLabelSuccess(anchorTransData: AnchorTransData, misc: ExtensionMisc, anchorPublishStruct: AnchorPublishStruct?) {
        // On duplicate keys, later sources win. Activity JSON overrides the common params, the
        // anchor's log extra overrides both, and fields from the anchor content's content object
        // override everything before them.
        val pure = linkedMapOf<String, String>().apply {
            val uid = AccountProxyService.userService().curUser?.uid ?: ""
            put("author_id", uid)
            put("business_type", anchorTransData.businessType.toString())
            putAll(buildCommonParams(misc))
            val editModel = misc.modelDelegate?.editModel
            val editReportModel = editModel?.editReportModel
            val activityMobJson = editReportModel?.activityMobJson
            if (activityMobJson != null) {
                putJsonParams(activityMobJson, this)
            }
            anchorPublishStruct?.logExtra()?.let { putJsonParams(it, this) }
            putAll(parseJsonContent(anchorTransData.anchorContent))
        }
        MobClickHelper.onEventV3("add_label_success", pure)
        // The same map is also sent as trace metrics. Any source other than 3 counts as active
        // promote, and 3 counts as passive.
        sendTraceEvent(
            "add_label_success",
            misc.mobParam.creationId,
            pure,
            misc.fromReedit,
            anchorTransData.source != 3
        )
    }

    @JvmStatic
    fun reportLabelShow(misc: ExtensionMisc, entranceType: String) {
        val pure = linkedMapOf<String, String>().apply {
            // business_type is always the game-promote type here, whereas reportAddLabelSuccess
            // takes it from the trans data.
            put("business_type", AnchorBusinessType.GAME_PROMOTE_ANCHOR.TYPE.toString())
            put("enter_from", "video_post_page")
            put("entrance_type", entranceType)
            putAll(buildCommonParams(misc))
        }
        MobClickHelper.onEventV3("label_show", pure)
    }

    /**
     * Activity JSON is merged after the log extra here, so it wins on shared keys;
     * reportAddLabelSuccess merges them in the reverse order.
     */
    fun reportLabelEntrance(misc: ExtensionMisc, anchorItem: AnchorPublishStruct?, entranceType: String) {
        val pure = linkedMapOf<String, String>().apply {
            put("enter_from", "video_post_page")
            put("entrance_type", entranceType)
            putAll(buildCommonParams(misc))
            anchorItem?.logExtra()?.let { putJsonParams(it, this) }
            val editModel = misc.modelDelegate?.editModel
            val editReportModel = editModel?.editReportModel
            val activityMobJson = editReportModel?.activityMobJson
            if (activityMobJson != null) {
                putJsonParams(activityMobJson, this)
            }
        }
        MobClickHelper.onEventV3("game_label_entrance_show", pure)
        // The trace event uses the label label_show rather than the MobClick event name, and it
        // always counts as active promote.
        sendTraceEvent("label_show", misc.mobParam.creationId, pure, misc.fromReedit, true)
    }


    @JvmStatic
    fun fillEventParams(eventData: AnchorTransData?, anchorData: AnchorPublishStruct?) {
        // Either argument being null makes this call do nothing.
        if (eventData == null || anchorData == null) return
        // An exception while building the map, such as unparseable anchorContent, stops execution
        // before updateEventParams, so neither map is updated.
        runCatching {
            val eventParams = linkedMapOf<String, String>().apply {
                anchorData.logExtra()?.let { putJsonParams(it, this) }
                put("game_id", eventData.id ?: "")
                put("promote_scene", "video")
                put("business_type", AnchorBusinessType.GAME_PROMOTE_ANCHOR.TYPE.toString())
                // game_name comes from the nested content object. If content is absent, no key is
                // added; if game_name is missing, optString stores an empty string.
                JSONObject(JSONTokenerGetter.get(eventData.anchorContent)).optJSONObject("content")?.let {
                    put("game_name", it.optString("game_name"))
                }
                // Existing event params from eventData override the fixed values above when the
                // keys match.
                eventData.eventParams?.forEach {
                    put(it.key, it.value)
                }
            }
            eventData.updateEventParams(eventParams)
            // The finish map is built by adding finishEventParams onto the map just passed to
            // updateEventParams. It therefore holds every event param, with finish-specific values
            // winning on shared keys.
            eventParams.apply {
                eventData.finishEventParams?.forEach {
                    put(it.key, it.value)
                }
            }
            eventData.updateFinishEventParams(eventParams)
        }
    }

    @JvmStatic
    fun parseJsonContent(anchorContent: String): Map<String, String> {
        // This always returns a map, which is empty when the JSON is bad or has no content object.
        // Only the nested content object is flattened, not the top-level fields.
        val result = linkedMapOf<String, String>()
        runCatching {
            val obj = JSONObject(JSONTokenerGetter.get(anchorContent))
            obj.optJSONObject("content")?.let { putJsonObject(result, it) }
        }
        return result
    }

    // Copies every top-level entry of obj into targetMap as a string.
    @JvmStatic
    fun putJsonObject(targetMap: MutableMap<String, String>, obj: JSONObject) {
        runCatching {
            val names = obj.names()
            // An object with no names leaves the map untouched.
            if (names == null || names.length() <= 0) return@runCatching
            for (i in 0 until names.length()) {
                val key = names.optString(i)
                // Empty keys are skipped rather than stored.
                if (TextUtils.isEmpty(key)) continue
                val v = obj.opt(key)
                // Non-string values are stored through toString: the number 5 becomes 5, a nested
                // object becomes its JSON text, and JSONObject.NULL becomes the text null.
                targetMap[key] = when (v) {
                    is String -> v
                    null -> ""
                    else -> v.toString()
                }
            }
        }
    }

    @JvmStatic
    fun sendTraceEvent(label: String, creationId: String?, map: Map<String, String>?, isReedit: Boolean, isActivePromote: Boolean) {
        // Map entries are copied into metric, and is_reedit into category. An exception during
        // copying is swallowed, and the event is still sent with whatever was added.
        val metric = JSONObject()
        val category = JSONObject()
        runCatching {
            map?.forEach { (key, value) ->
                metric.put(key, value)
            }
            category.put("is_reedit", if (isReedit) "1" else "0")
        }

        // When the live service or its trace monitor is null, no event is sent and no error is
        // raised.
        TTLiveService.getLiveService()?.gameTraceMonitor?.reportTraceEvent(
            "video_promote",
            if (isActivePromote) "active_promote" else "passive_promote",
            label,
            creationId,
            null,
            null,
            category,
            null,
            metric
        )
    }

    @JvmStatic
    fun isSourceType3(source: Int?): Boolean {
        // A null source gives false; only exactly 3 gives true.
        return source != null && source == 3
    }
}
