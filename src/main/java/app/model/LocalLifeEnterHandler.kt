/*
 * Enter handler for LocalLife extend areas. It keeps the base params, then parses the area's
 * extraBusiness JSON. When that JSON holds agg_card_request_params or pack_showing_request_params,
 * it wraps them with the room id under room_level_params and stores the serialized result as
 * locallife_live_env_params. Any failure while parsing leaves that key out.
 */
package app.model

import android.os.Bundle
import com.bytedance.android.livesdkapi.depend.model.live.IPreviewExtendArea
import com.bytedance.android.livesdkapi.depend.model.live.Room
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.forest.utils.LoaderUtils
import com.bytedance.kmp.live.ug.preview.extend.util.LivePreviewExtendType
import org.json.JSONObject

class LocalLifeEnterHandler : ExtendEnterHandler() {
    override fun matchesExtendType(extendType: Int?): Boolean {
        // A null extendType never matches.
        return extendType != null && extendType == LivePreviewExtendType.LocalLife.type
    }

    override fun buildEnterParams(room: Room?, extendArea: IPreviewExtendArea?): Bundle {
        val bundle = super.buildEnterParams(room, extendArea)
        PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, extendType = 5 applyClickToEnterParams")
        var localLifeLiveParams: String? = null
        if (extendArea != null) {
            val midPart = extendArea.midPart
            // midPart must also be non-empty, so an area that has extraBusiness but no midPart
            // gets no local-life params.
            if (midPart != null && midPart.isNotEmpty() && LoaderUtils.isNotNullOrEmpty(extendArea.extraBusiness)) {
                PreviewLogger.i(4, "live_preview_bottom_platform_widget", "room_id = ${room?.idStr}, extendType = 5 extraBusiness is not null or empty")
                val jsonObj = try {
                    var merged: JSONObject? = null
                    val rawBiz = extendArea.extraBusiness
                    // Malformed extraBusiness makes the JSONObject constructor throw, and the
                    // catch below turns that into a null result.
                    val bizJson = if (rawBiz != null) JSONObject(JSONTokenerGetter.get(rawBiz)) else null
                    bizJson?.let {
                        val aggParams = it.optJSONObject("agg_card_request_params")
                        val packParams = it.optJSONObject("pack_showing_request_params")
                        // Nothing is sent when neither request param block is present
                        if (aggParams != null || packParams != null) {
                            val roomParams = JSONObject()
                            JSONObject().apply {
                                // A missing room gives an empty room_id; org.json's put drops a
                                // key whose value is null, so with only agg present the result is
                                // {"room_level_params":{"room_id":"123","agg_card_request_params":{...}}}.
                                roomParams.put("room_id", room?.idStr ?: "")
                                roomParams.put("agg_card_request_params", aggParams)
                                roomParams.put("pack_showing_request_params", packParams)
                                put("room_level_params", roomParams)
                                // The built object is kept through merged because the result of
                                // let and apply is not used.
                                merged = this
                            }
                        }
                    }
                    merged
                } catch (e: Throwable) { null }
                jsonObj?.let { localLifeLiveParams = ViewUtils.jsonToString(it) }
            }
        }
        // Added after super's work, so the base params remain and only this key is added.
        localLifeLiveParams?.let { bundle.putString("locallife_live_env_params", it) }
        return bundle
    }
}
