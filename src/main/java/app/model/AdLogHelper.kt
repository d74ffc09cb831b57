/*
 * Builds and sends ad event logs for videos that carry POI or anchor attachments. The four send
 * methods share one shape: return early unless the raw ad passes a type gate, set tag, label,
 * refer and raw ad on an AdLog, build an ad_extra_data object whose fields depend on whether the
 * anchor type is 13010, then call extraJson and send. The anchor methods read anchorInfo and
 * poiStruct, while the common-anchor methods read commonAnchor.basicInfo and poiAnchorStructV2.
 * sendAdLogWithJson flattens a JSON string with parseJsonToMap and passes it to sendAdLog, which
 * goes through AdLogService instead of AdLog.
 */
package app.model

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.ss.android.ugc.aweme.commercialize.log.AdLog
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.getAwemeRawAd
import com.ss.android.ugc.aweme.poi.model.PoiTradeGoodsLifeComment
import com.ss.android.ugc.aweme.utils.GsonUtil
import org.json.JSONException
import org.json.JSONObject

object AdLogHelper {

    /**
     * Flattens one JSON object into a string map. A null input or a JSONException gives an empty
     * map, never null. Nested values become their JSON text through optString, so
     * {"a":1,"b":{"c":2}} gives a="1" and b="{"c":2}".
     */
    @JvmStatic
    fun parseJsonToMap(log: String?): MutableMap<String, String> {
        var jsonObject: JSONObject? = null
        val map: MutableMap<String, String> = mutableMapOf()
        try {
            if (log != null) {
                jsonObject = JSONObject(JSONTokenerGetter.get(log))
            }
        } catch (e: JSONException) {
            jsonObject = JSONObject()
        }
        if (jsonObject != null) {
            val keys = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                map[key] = jsonObject.optString(key)
            }
        }
        return map


    }

    fun sendAnchorPoiAdLog(event: String, label: String, refer: String, aweme: Aweme?) {
        // Sends only when the raw ad's system origin is 0 or 1, or its original system origin is
        // 72. If the raw ad is null, every comparison is false and nothing is logged.
        if (!(aweme.getAwemeRawAd()?.getSystemOrigin() == 0 ||aweme.getAwemeRawAd()?.getSystemOrigin() == 1 || aweme.getAwemeRawAd()?.getOriginalSystemOrigin() == 72)) {
            return
        }
        val log = AdLog.get()
        log.tag(event)
        log.label(label)
        log.refer(refer)
        log.rawAd(aweme?.getAwemeRawAd())
        val jsonObject = JSONObject()
        var isShopMallAnchor = false
        if (aweme != null && aweme.anchorInfo != null) {
            // Anchor type 13010 selects the goods branch, which reads the groupon id from the
            // anchor's extra JSON rather than from the POI struct.
            if (aweme.anchorInfo!!.type == 13010) {
                isShopMallAnchor = true
            }
        }
        if (isShopMallAnchor) {
            val extra = aweme?.anchorInfo?.extra
            if (aweme != null && extra != null) {
                try {
                    val tradeGoodLifeComment = GsonUtil.fromJson(
                        extra,
                        PoiTradeGoodsLifeComment::class.java
                    )
                    // ad_extra_data is attached only after the whole object is built, so a parse
                    // failure never leaves a partial entry in the log.
                    val adExtraData = JSONObject().apply {
                        put("groupon_id", tradeGoodLifeComment.spuId ?: "")
                        put("group_id", GroupIdHelper.getGroupId(aweme) ?: "")
                        // If authorUid is null, JSONObject.put removes the key, so author_id is
                        // left out rather than sent as null.
                        put("author_id", aweme.authorUid)
                    }
                    jsonObject.put("ad_extra_data", adExtraData)
                } catch (e: Exception) {
                    // unparsable anchor extra: the log goes out without ad_extra_data
                }
            }
        } else {
            val adExtraData = JSONObject().apply {
                // Missing POI ids and groupon ids fall back to an empty string, so these keys are
                // always present in this branch.
                put("poi_id", aweme?.poiStruct?.poiId ?: "")
                put("group_id", GroupIdHelper.getGroupId(aweme) ?: "")
                put("author_id", aweme?.authorUid)
                put(
                    "groupon_id",
                    aweme?.poiStruct?.poiJsonStruct?.getAnchorInfoExtra()?.getGrouponId() ?: ""
                )
            }
            jsonObject.put("ad_extra_data", adExtraData)
        }
        log.extraJson(jsonObject)
        log.send(null)
    }

    fun sendPoiAdLog(event: String, label: String, refer: String, aweme: Aweme?) {
        // Unlike the anchor gate, this one checks only the POI ad type, and sends only for types 1
        // and 2.
        if (!(aweme.getAwemeRawAd()?.getPoiAdType() == 1 ||aweme.getAwemeRawAd()?.getPoiAdType() == 2)) {
            return
        }
        val log = AdLog.get()
        log.tag(event)
        log.label(label)
        log.refer(refer)
        log.rawAd(aweme?.getAwemeRawAd())
        val jsonObject = JSONObject()
        var isShopMallAnchor = false
        // Smart casts after the null check let aweme.anchorInfo be read without the earlier
        // explicit aweme != null test.
        if (aweme?.anchorInfo != null) {
            if (aweme.anchorInfo?.type == 13010) {
                isShopMallAnchor = true
            }
        }
        if (isShopMallAnchor) {
            val extra = aweme?.anchorInfo?.extra
            if (extra != null) {
                try {
                    val tradeGoodLifeComment = GsonUtil.fromJson(
                        extra,
                        PoiTradeGoodsLifeComment::class.java
                    )
                    val adExtraData = JSONObject().apply {
                        put("groupon_id", tradeGoodLifeComment.spuId ?: "")
                    }
                    jsonObject.put("ad_extra_data", adExtraData)
                } catch (e: Exception) {
                    // unparsable anchor extra: the log goes out without ad_extra_data
                }
            }
        } else {
            val adExtraData = JSONObject().apply {
                // The POI id is looked up in order: poiStruct.poiId, then the "poi_id" entry in
                // mobParams, then an empty string.
                put(
                    "poi_id",
                    aweme?.poiStruct?.poiId ?: (aweme?.mobParams?.getValueOrNull("poi_id") ?: "")
                )
                put(
                    "groupon_id",
                    aweme?.poiStruct?.poiJsonStruct?.getAnchorInfoExtra()?.getGrouponId() ?: ""
                )
            }
            jsonObject.put("ad_extra_data", adExtraData)
        }
        log.extraJson(jsonObject)
        log.send(null)
    }

    fun sendCommonAnchorAdLog(event: String, label: String, refer: String, aweme: Aweme?) {

        // Uses the same POI ad type gate as sendPoiAdLog, but reads the common anchor and
        // poiAnchorStructV2 instead.
        if (!(aweme.getAwemeRawAd()?.getPoiAdType() == 1 ||aweme.getAwemeRawAd()?.getPoiAdType() == 2)) {
            return
        }

        val log = AdLog.get()
        log.tag(event)
        log.label(label)
        log.refer(refer)
        log.rawAd(aweme?.getAwemeRawAd())
        val jsonObject = JSONObject()
        var isShopMallAnchor = false
        if (aweme != null && aweme.commonAnchor != null && aweme.commonAnchor?.basicInfo != null) {
            if (aweme.commonAnchor?.basicInfo?.type == 13010) {
                isShopMallAnchor = true
            }
        }
        if (isShopMallAnchor) {
            val extra = aweme?.commonAnchor?.basicInfo?.extra
            if (extra != null) {
                // runCatching discards both the exception and the result. On failure the log is
                // still sent, with an empty extra JSON.
                runCatching {
                    val tradeGoodLifeComment = GsonUtil.fromJson(
                        extra,
                        PoiTradeGoodsLifeComment::class.java
                    )
                    val adExtraData = JSONObject().apply {
                        put("groupon_id", tradeGoodLifeComment.spuId ?: "")
                    }
                    jsonObject.put("ad_extra_data", adExtraData)
                }
            }
        } else {
            // Unlike sendPoiAdLog, the non-goods branch is wrapped as well, so any exception while
            // building it is also swallowed.
            runCatching {
                val adExtraData = JSONObject().apply {
                    put(
                        "poi_id",
                        aweme?.poiAnchorStructV2?.poiId ?: (aweme?.mobParams?.getValueOrNull("poi_id") ?: "")
                    )
                    put(
                        "groupon_id",
                        aweme?.poiAnchorStructV2?.poiJsonStruct?.getAnchorInfoExtra()?.getGrouponId() ?: ""
                    )
                }
                jsonObject.put("ad_extra_data", adExtraData)
            }
        }
        log.extraJson(jsonObject)
        log.send(null)
    }

    fun sendCommonAnchorPoiAdLog(event: String, label: String, refer: String, aweme: Aweme?) {
        // Uses the same system-origin gate as sendAnchorPoiAdLog, applied to the common-anchor
        // fields.
        if (!(aweme.getAwemeRawAd()?.getSystemOrigin() == 0 ||aweme.getAwemeRawAd()?.getSystemOrigin() == 1 || aweme.getAwemeRawAd()?.getOriginalSystemOrigin() == 72)) {
            return
        }
        val log = AdLog.get()
        log.tag(event)
        log.label(label)
        log.refer(refer)
        log.rawAd(aweme?.getAwemeRawAd())
        val jsonObject = JSONObject()
        var isShopMallAnchor = false
        if (aweme != null && aweme.commonAnchor != null && aweme.commonAnchor?.basicInfo != null) {
            if (aweme.commonAnchor?.basicInfo?.type == 13010) {
                isShopMallAnchor = true
            }
        }
        if (isShopMallAnchor) {
            val extra = aweme?.commonAnchor?.basicInfo?.extra
            if (aweme != null && extra != null) {
                runCatching {
                    val tradeGoodLifeComment = GsonUtil.fromJson(
                        extra,
                        PoiTradeGoodsLifeComment::class.java
                    )
                    val adExtraData = JSONObject().apply {
                        put("groupon_id", tradeGoodLifeComment.spuId ?: "")
                        put("group_id", GroupIdHelper.getGroupId(aweme) ?: "")
                        put("author_id", aweme.authorUid)
                    }
                    jsonObject.put("ad_extra_data", adExtraData)
                }
            }
        } else {
            runCatching {
                val adExtraData = JSONObject().apply {
                    // This variant has no mobParams fallback, so a missing poiAnchorStructV2 id is
                    // sent as an empty string.
                    put("poi_id", aweme?.poiAnchorStructV2?.poiId ?: "")
                    put("group_id", GroupIdHelper.getGroupId(aweme) ?: "")
                    put("author_id", aweme?.authorUid)
                    put(
                        "groupon_id",
                        aweme?.poiAnchorStructV2?.poiJsonStruct?.getAnchorInfoExtra()?.getGrouponId() ?: ""
                    )
                }
                jsonObject.put("ad_extra_data", adExtraData)
            }
        }
        log.extraJson(jsonObject)
        log.send(null)
    }

    @JvmStatic
    fun sendAdLog(
        event: String,
        label: String,
        refer: String,
        tag: String,
        adId: String?,
        extra: String?,
        extMap: Map<String, String>?,
    ) {
        // The event goes through AdLogService, not the AdLog builder. refer is added as a plain
        // parameter, and extMap is merged into the extra data.
        val appAdLog = AdLogService.getInstance().onAdEvent(event, label, tag, adId, extra)
        appAdLog.appendParam("refer", refer)
        appAdLog.appendExtraDataMap(extMap)
        appAdLog.send()
    }

    @JvmStatic
    fun sendAdLogWithJson(
        event: String,
        label: String,
        refer: String,
        tag: String?,
        adId: String?,
        extra: String?,
        extMapJson: String?,
    ) {
        // Nothing is sent unless TextUtils3.isNotEmpty accepts the tag. The JSON string is
        // flattened first, and null or malformed JSON becomes an empty map.
        if (TextUtils3.isNotEmpty(tag)) {
            sendAdLog(event, label, refer, tag!!, adId, extra, parseJsonToMap(extMapJson))
        }

    }
}
