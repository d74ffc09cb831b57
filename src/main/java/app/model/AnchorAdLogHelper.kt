/*
 * Builds and sends analytics events for anchor labels on feed videos through two channels: ad
 * events via the ad log service (sendAdLog) and plain app-log events (sendAnchorLog). Each call
 * parses the anchor struct's "extra" JSON string fresh. parseSubDesc and parseInfoPair then pull
 * text/type pairs from it, looking first at top-level fields and then inside a nested "extra" JSON
 * string. The break, double-line-show and click senders build an extra-params map and route it to
 * one or both channels. Nothing is kept between calls.
 */
package app.model

import android.view.View
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.android.base.runtime.BaseRuntime
import com.ss.android.ugc.aweme.ad.base.log.AdALogHelper
import com.ss.android.ugc.aweme.commercialize.anchor.AnchorBusinessType
import com.ss.android.ugc.aweme.commercialize.log.AdBaseLogHelper
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.commercialize.utils.CommonAdDataBaseUtils
import com.ss.android.ugc.aweme.commercialize.utils.FeedAdDataBaseUtils
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.AwemeRawAdExtensions
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.ugc.aweme.CommonAnchorBasicInfoStruct
import org.json.JSONArray
import org.json.JSONObject

object AnchorAdLogHelper {

    @JvmStatic
    fun isStockAweme(aweme: Aweme?): Boolean {
        // A null aweme skips the stock check, so the result is whatever isAdAweme returns for
        // null.
        if (aweme == null) return CommonAdDataBaseUtils.isAdAweme(aweme)
        val ad = AwemeRawAdExtensions.getAwemeRawAd(aweme)
        // A stock_type of 1 counts as stock even when isAdAweme would say false; any other value
        // falls back to isAdAweme.
        if (ad != null && ad.stock_type == 1) return true
        return CommonAdDataBaseUtils.isAdAweme(aweme)
    }

    // Reads a {"text", "type"} object either directly or from the JSON string under "extra"
    @JvmStatic
    fun parseInfoPair(key: String, anchorExtra: JSONObject?): Pair<String, String>? {
        // The nested "extra" string is only consulted when the key is absent as a direct object.
        var info = anchorExtra?.optJSONObject(key)
        if (info == null) {
            // runCatching swallows a malformed nested JSON string, which leaves info null, so the
            // method returns null.
            runCatching {
                val raw = anchorExtra?.optJSONObject("extra")?.optString(key)
                if (AwemeRawAdExtensions.isNotNullOrEmpty(raw)) info = JSONObject(JSONTokenerGetter.get(raw))
            }
        }
        val safeInfo = info ?: return null
        // optString yields "" for missing fields, so a pair is returned whenever the object
        // exists, e.g. {"suffix_info":{"text":"Buy"}} gives ("Buy", "").
        return Pair(safeInfo.optString("text"), safeInfo.optString("type"))
    }

    // Joins the texts and types of all "sub_desc_info" entries with commas
    @JvmStatic
    fun parseSubDesc(anchorExtra: JSONObject?): Pair<String, String>? {
        var subDescInfo: JSONArray? = anchorExtra?.optJSONArray("sub_desc_info")
        // Falls back to a JSON array encoded as a string under extra.sub_desc_info, with parse
        // errors swallowed.
        if (subDescInfo == null) {
            runCatching {
                val raw = anchorExtra?.optJSONObject("extra")?.optString("sub_desc_info")
                if (AwemeRawAdExtensions.isNotNullOrEmpty(raw)) subDescInfo = JSONArray(JSONTokenerGetter.get(raw))
            }
        }
        val info = subDescInfo ?: return null
        // An empty array gives null rather than a pair of empty strings, so callers skip both
        // keys.
        if (info.length() <= 0) return null
        val textBuilder = StringBuilder()
        val typeBuilder = StringBuilder()
        var first = true
        for (i in 0 until info.length()) {
            // This loop is outside runCatching, so if an entry is not an object, getJSONObject
            // throws to the caller.
            val item: JSONObject = info.getJSONObject(i)
            // Commas go before every entry except the first, keeping texts and types aligned by
            // position, e.g. [{"text":"A","type":"x"},{"text":"B"}] gives ("A,B", "x,").
            if (!first) {
                textBuilder.append(",")
                typeBuilder.append(",")
            } else {
                first = false
            }
            textBuilder.append(item.optString("text"))
            typeBuilder.append(item.optString("type"))
        }
        return Pair(textBuilder.toString(), typeBuilder.toString())
    }

    @JvmStatic
    fun sendAnchorBreakEvent(
        anchorType: Int,
        breakTime: Long,
        params: VideoItemParams,
        anchorStruct: CommonAnchorBasicInfoStruct
    ) {
        val extraParams = HashMap<String, Any>()
        // breakTime must be a System.currentTimeMillis timestamp; the value logged is the elapsed
        // milliseconds, e.g. a breakTime 1500 ms ago gives "1500".
        ViewUtils.putValue(extraParams, "anchor_break_time", (System.currentTimeMillis() - breakTime).toString())
        // The same map feeds both channels; sendAdLog silently does nothing when the aweme has no
        // raw ad data, while sendAnchorLog always fires.
        sendAdLog(anchorType, "anchor_break", params, anchorStruct, "anchor", "feed_anchor_ad", extraParams)
        sendAnchorLog("anchor_break", params, anchorStruct, extraParams)
    }

    @JvmStatic
    fun sendDoubleLineShowEvent(
        anchorType: Int,
        showTime: Long,
        params: VideoItemParams,
        anchorStruct: CommonAnchorBasicInfoStruct
    ) {
        val extraParams = HashMap<String, Any>()
        // Unlike the break event, showTime is logged as passed in, not turned into an elapsed
        // duration.
        ViewUtils.putValue(extraParams, "double_line_time", showTime.toString())
        try {
            // Here extra is read as a JSON array whose first object holds "tags". A null extra
            // becomes "[]", which gives "" for the second text. Text that does not parse as an
            // array is caught below, leaving anchor_second_text unset.
            val extra = JSONArray(JSONTokenerGetter.get(anchorStruct.extra ?: "[]")).optJSONObject(0)
            ViewUtils.putValue(extraParams, "anchor_second_text", extra?.optJSONArray("tags")?.optString(0) ?: "")
        } catch (ignored: Exception) { }
        // The ad-channel "othershow" is limited to stock or ad awemes and shop anchors, while the
        // app-log event below is always sent.
        if (isStockAweme(params.aweme) || anchorType == AnchorBusinessType.SHOP.TYPE) {
            sendAdLog(anchorType, "othershow", params, anchorStruct, "anchor", "second_text", extraParams)
        }
        sendAnchorLog("anchor_second_line_show", params, anchorStruct, extraParams)
    }

    @JvmStatic
    fun fillAdParams(
        anchorType: Int,
        map: HashMap<String, Any?>,
        aweme: Aweme?,
        struct: CommonAnchorBasicInfoStruct
    ) {
        // Creative id, log_extra and the soft/double-stock flags are written only when the aweme
        // carries raw ad data. is_soft_ad is the inverse of isHardAd.
        aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.let {
            val isHardAd = it.isHardAd
            val isDoubleStock = it.isDoubleStock
            ViewUtils.putValue(map, "cid", it.creativeIdStr)
            it.logExtra?.let { log ->
                ViewUtils.putValue(map, "log_extra", log)
            }
            ViewUtils.putValue(map, "is_soft_ad", if (!isHardAd) "1" else "0")
            ViewUtils.putValue(map, "is_double_stock", if (isDoubleStock) "1" else "0")
            ViewUtils.putValue(map, "is_from_ad", "1")
        }
        // A null or malformed extra yields null, so both parse calls below return null and their
        // keys are not written.
        val anchorExtra = runCatching {
            struct.extra?.let { JSONObject(JSONTokenerGetter.get(it)) }
        }.getOrNull()
        parseSubDesc(anchorExtra)?.let {
            ViewUtils.putValue(map, "anchor_second_text", it.first)
            ViewUtils.putValue(map, "anchor_second_text_type", it.second)
        }
        parseInfoPair("suffix_info", anchorExtra)?.let {
            ViewUtils.putValue(map, "anchor_end_text", it.first)
            ViewUtils.putValue(map, "anchor_end_text_type", it.second)
        }
        ViewUtils.putValue(
            map,
            "is_ad_channel",
            when {
                // The DOU+ check comes first, so an aweme that is both DOU+ and an ad is labelled
                // "dou_plus".
                FeedAdDataBaseUtils.isDouPlusAd(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }) -> "dou_plus"
                FeedAdDataBaseUtils.isAd(aweme) -> "effective_ad"
                else -> "natural"
            }
        )
        // An empty string is written when the aweme or its type is null.
        ViewUtils.putValue(map, "aweme_type", aweme?.awemeType?.toString() ?: "")
        if (AnchorLogUtils.isDownloadAnchorType(anchorType)) {
            ViewUtils.putValue(map, "_param_for_special", "download_anchor")
        }
    }

    @JvmStatic
    fun sendAnchorLog(event: String?, params: VideoItemParams?, anchorStruct: CommonAnchorBasicInfoStruct, extraParamsMap: HashMap<String, Any>) {
        // params may be null. Every aweme-derived value then falls back to "" and is_ad_channel is
        // computed from a null aweme.
        val aweme = params?.aweme
        val anchorExtra = runCatching {
            anchorStruct.extra?.let { JSONObject(JSONTokenerGetter.get(it)) }
        }.getOrNull()
        // mc_type is the string "anchor_type" from the extra JSON and is unrelated to the integer
        // anchor type passed to the other senders.
        val mc_type = anchorExtra?.optString("anchor_type") ?: ""

        val builder = AnchorParamBuilder().apply {
            addParam("anchor_id", anchorStruct.id ?: "")
            addParam("anchor_title", anchorStruct.desc?.content ?: "")
            addParam("anchor_title_tag", anchorStruct.title?.content ?: "")
            addParam("anchor_type", mc_type)
            addParam("author_id", aweme?.authorUid ?: "")
            addIntParam(aweme?.awemeType, "aweme_type")
            addParam("cid", aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.creativeIdStr ?: "")
            addParam("enter_from", params?.eventType ?: "")
            addParam("enter_method", "click_label")
            addParam("group_id", aweme?.groupIdForMob ?: "")
            addParam("is_ad_channel", when {
                FeedAdDataBaseUtils.isDouPlusAd(aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }) -> "dou_plus"
                FeedAdDataBaseUtils.isAd(aweme) -> "effective_ad"
                else -> "natural"
            })
            addParam("is_from_ad", "1")
            // Caller extras are added after the fixed fields. Sub-description and ad flags are
            // added after them.
            addAll(extraParamsMap)
        }
        parseSubDesc(anchorExtra)?.run {
            builder.addOptionalParam("anchor_second_text", first)
            builder.addOptionalParam("anchor_second_text_type", second)
        }
        // Soft-ad and double-stock flags are only added when the aweme carries raw ad data.
        aweme?.let { AwemeRawAdExtensions.getAwemeRawAd(it) }?.let {
            val isHardAd = it.isHardAd
            val isDoubleStock = it.isDoubleStock
            builder.addParam("is_soft_ad", if (!isHardAd) "1" else "0")
            builder.addOptionalParam("is_double_stock", if (isDoubleStock) "1" else "0")
        }
        // When appLogDepend is null, the event is dropped without error.
        BaseRuntime.appLogDepend?.onEvent(event, builder.map)
    }

    @JvmStatic
    fun sendAdClickEvent(
        params: VideoItemParams,
        view: View,
        anchorStruct: CommonAnchorBasicInfoStruct,
        isDoubleLine: Boolean,
        showTime: Long,
        clickTime: Long
    ) {
        val clickPosition = AnchorLogUtils.getClickPosition(view)
        // This map goes to the "otherclick" and "click" events. extraParams below, built the same
        // way, goes to the entrance-click event.
        val clickAnchorExtra = mutableMapOf<String, Any>(
            "click_position" to clickPosition,
            "is_double_line" to (if (isDoubleLine) 1 else 0)
        )
        // double_line_time is only present for double-line anchors.
        if (isDoubleLine) {
            clickAnchorExtra["double_line_time"] = showTime
        }
        clickAnchorExtra["click_time"] = clickTime
        // The anchor type here comes from the struct itself rather than from a parameter.
        val anchorType = anchorStruct.type
        val extraParams = mutableMapOf<String, Any>(
            "click_position" to AnchorLogUtils.getClickPosition(view),
            "is_double_line" to (if (isDoubleLine) 1 else 0)
        )
        if (isDoubleLine) {
            extraParams["double_line_time"] = showTime
        }
        extraParams["click_time"] = clickTime
        sendAdLog(
            anchorType,
            "anchor_ad_entrance_click",
            params,
            anchorStruct,
            "anchor",
            "feed_anchor_ad",
            extraParams)
        // "otherclick" is only sent for stock awemes, as decided by isStockAweme.
        if (params.aweme?.let { isStockAweme(it) } == true) {
            sendAdLog(anchorType, "otherclick", params, anchorStruct, "anchor", "anchor", clickAnchorExtra)
        }
        params.aweme?.let { aweme ->
            val awemeType = anchorStruct.type
            AwemeRawAdExtensions.getAwemeRawAd(aweme)?.let { ad ->
                when {
                    // The branches are checked in order and at most one "click" is sent. Stock
                    // awemes and anchorClickType 1 use the "anchor" tag. Other ad awemes use
                    // "draw_ad". Anything else sends no click.
                    ad.stock_type == 1 || ad.stockType() == 1 -> {
                        sendAdLog(awemeType, "click", params, anchorStruct, "anchor", "feed_anchor_ad", clickAnchorExtra)
                    }
                    ad.adEventData?.anchorClickType == 1 -> {
                        sendAdLog(awemeType, "click", params, anchorStruct, "anchor", "feed_anchor_ad", clickAnchorExtra)
                    }
                    CommonAdDataBaseUtils.isAdAweme(aweme) -> {
                        // 广告点击
                        sendAdLog(awemeType, "click", params, anchorStruct, "draw_ad", "feed_anchor_ad", clickAnchorExtra)
                    }
                }
            }
        }
        val log = "Anchor type : ${anchorStruct.type}" + ", " +
                "sendAdClickEvent"
        // Writes a local log line such as "Anchor type : 3, sendAdClickEvent".
        AdALogHelper.i("ad_feed_anchor", log)
    }

    @JvmStatic
    fun sendAdLog(
        anchorType: Int,
        event: String,
        params: VideoItemParams,
        anchorStruct: CommonAnchorBasicInfoStruct,
        tag: String,
        scene: String,
        extraParamsMap: Map<String, Any>
    ) {
        // Without an aweme or its raw ad data, the method returns before any log is created.
        val aweme = params.aweme ?: return
        val ad = AwemeRawAdExtensions.getAwemeRawAd(aweme)
        if (ad == null) {
            return
        }
        val anchorExtra = runCatching {
            anchorStruct.extra?.let { JSONObject(JSONTokenerGetter.get(it)) }
        }.getOrNull()
        val mc_type = anchorExtra?.optString("anchor_type") ?: ""
        // onAdEvent creates the log from tag, event and ad. Every append below must come before
        // send().
        val log: AdBaseLogHelper.InnerAdLog = AdLogService.getService().onAdEvent(tag, event, ad)
        log.run {
            appendParam("enter_method", "click_label")
            appendExtraDataParam("enter_from", params.eventType)
            appendExtraDataParam("author_id", aweme.authorUid)
            appendExtraDataParam("anchor_id", anchorStruct.id)
            appendExtraDataParam("original_anchor_type", anchorType)
            appendExtraDataParam("group_id", aweme.groupIdForMob)
            appendExtraDataParam("anchor_type", mc_type)
            appendExtraDataParam("stock_type", ad.stock_type)
            appendExtraDataParam("hardtosoft", ad.adEventData?.hardToSoft)
            appendExtraDataParam("anchor_title", anchorStruct.desc?.content)
            appendExtraDataParam("anchor_title_tag", anchorStruct.title?.content)
            appendExtraDataParam("anchor_end_text", anchorStruct.suffix?.content)
            appendExtraDataParam("anchor_second_text", anchorStruct.subDesc?.content)
            // These struct-level texts are appended first. The values parsed from extra below are
            // appended later under the same keys.
            appendExtraDataParam("anchor_end_button", anchorStruct.funcDesc?.content)
            // add tracerInfo
            runCatching {
                // tracerInfo is parsed as JSON into a map and each entry is appended. Bad JSON or
                // a non-string key is swallowed, but entries appended before the failure stay.
                anchorStruct.tracerInfo?.let { tracerInfo ->
                    GsonUtil.fromJson(tracerInfo, HashMap::class.java)?.forEach { (key, value) ->
                        appendExtraDataParam(key as String, value)
                    }
                }
            }
            appendParam("refer", scene)
            // Caller extras go in after the fixed fields and tracer data.
            appendExtraDataMap(extraParamsMap)
            parseSubDesc(anchorExtra)?.run {
                appendExtraDataParam("anchor_second_text", this.first)
                appendExtraDataParam("anchor_second_text_type", this.second)
            }
            parseInfoPair("suffix_info", anchorExtra)?.run {
                appendExtraDataParam("anchor_end_text", this.first)
                appendExtraDataParam("anchor_end_text_type", this.second)
            }
            // The end-button text and type come from extra.func_desc_info, either directly or from
            // its nested string form.
            parseInfoPair("func_desc_info", anchorExtra)?.run {
                appendExtraDataParam("anchor_end_button", this.first)
                appendExtraDataParam("anchor_end_button_type", this.second)
            }
            // Sends the assembled log. Nothing appended after this call is included.
            send()
        }
    }
}
