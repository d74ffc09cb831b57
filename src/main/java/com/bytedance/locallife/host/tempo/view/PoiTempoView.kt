/*
 * Hosts a Dito tempo container for a POI detail page. onCreate reads the detail, bundle, card
 * style, skin style and page params from the view model's init data. It then subscribes to three
 * data-center channels and forwards each update to the delegate as a map, but only after the
 * delegate has loaded successfully. onPreRender sends each channel's latest stored value again.
 * appendExtraData builds the analytics map from the fields that onCreate filled, so before
 * onCreate it falls back to empty defaults.
 */
package com.bytedance.locallife.host.tempo.view

import X.CityCheckerProvider
import X.JsonMapConverter2
import X.LoadStatus3
import X.NewPageParams
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.bytedance.locallife.dito.model.BaseDitoModel
import com.bytedance.locallife.model.poi.resp.PoiDetail
import com.bytedance.locallife.poi.newdetail.PoiDetailCardStyle
import com.bytedance.locallife.poi.newdetail.PoiDetailSkinStyle
import com.bytedance.locallife.poi.perf.timing.PoiTimingImpl
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import org.json.JSONObject

open class PoiTempoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : DitoTempoView<JsonObject>(context, attrs, defStyle) {
    private var poiDetail: PoiDetail? = null
    var poiBundle: PoiBundle? = null
    private var cardStyle: PoiDetailCardStyle? = null
    private var skinStyle: PoiDetailSkinStyle? = null
    /**
     * Starts true, but onCreate overwrites it. It becomes true only when NewPageParams is present
     * and not a fallback, and is reported as is_poi_detail_ng.
     */
    private var poiDetailNg: Boolean = true

    override fun onCreate() {
        super.onCreate()
        // Each value uses a safe cast, so a missing key or a value of another type leaves the
        // field null instead of throwing.
        poiDetail = ditoViewModel.getInitData()["poi_detail"] as? PoiDetail
        poiBundle = ditoViewModel.getInitData()["poi_bundle"] as? PoiBundle
        cardStyle = ditoViewModel.getInitData()["card_style"] as? PoiDetailCardStyle
        skinStyle = ditoViewModel.getInitData()["skin_style"] as? PoiDetailSkinStyle
        val newPageParams = ditoViewModel.getInitData()["PoiDetailNewPageParams"] as? NewPageParams
        poiDetailNg = newPageParams != null && !newPageParams.isFallback()

        // The observers are bound to this view's lifecycle. An update that arrives before the
        // delegate reports LOADED_SUCCESS is dropped here, and a null payload is sent as an empty
        // map.
        dataCenter.getLiveData(1, "poi_lifecycle_event")
            .observe(this, Observer<Any?> {
                val js = it as JSONObject?
                if (delegate?.getStatus() == LoadStatus3.LOADED_SUCCESS) {
                    delegate?.sendEvent("poi_lifecycle_event", if (js != null) JsonMapConverter2.toMap(js) else emptyMap())
                }
            })

        dataCenter.getLiveData(1, "poi_detail_ng_page_state_change")
            .observe(this, Observer<Any?> {
                val js = it as JSONObject?
                if (delegate?.getStatus() == LoadStatus3.LOADED_SUCCESS) {
                    delegate?.sendEvent("poi_detail_ng_page_state_change", if (js != null) JsonMapConverter2.toMap(js) else emptyMap())
                }
            })

        dataCenter.getLiveData(1, "poi_ugc_bottom_bar_show")
            .observe(this, Observer<Any?> {
                val js = it as JSONObject?
                if (delegate?.getStatus() == LoadStatus3.LOADED_SUCCESS) {
                    delegate?.sendEvent("poi_ugc_bottom_bar_show", if (js != null) JsonMapConverter2.toMap(js) else emptyMap())
                }
            })
    }

    /**
     * Skipped entirely once the delegate is released. The first two events are sent even with no
     * stored value, as an empty map. The bottom-bar event is sent only when a value exists.
     */
    override fun onPreRender() {
        if (delegate?.isReleased() == false) {
            delegate?.sendEvent("poi_lifecycle_event",
                (dataCenter.getLiveData(1, "poi_lifecycle_event")
                    .value as JSONObject?)?.let {
                        JsonMapConverter2.toMap(it)
                    } ?: emptyMap()
            )

            delegate?.sendEvent("poi_detail_ng_page_state_change",
                (dataCenter.getLiveData(1, "poi_detail_ng_page_state_change")
                    .value as JSONObject?)?.let {
                        JsonMapConverter2.toMap(it)
                    } ?: emptyMap()
            )

            (dataCenter.getLiveData(1, "poi_ugc_bottom_bar_show")
                .value as JSONObject?)?.let {
                    delegate?.sendEvent("poi_ugc_bottom_bar_show", JsonMapConverter2.toMap(it))
                }
        }
    }

    /**
     * Every key is written even when poiBundle is null, mostly as empty strings. The exceptions
     * are poi_skin_style, added only when non-empty, and node_tag, added only when non-null.
     */
    override fun appendExtraData(analyzeData: MutableMap<String, Any>) {
        analyzeData["item_id"] = poiBundle?.awemeid ?: ""
        analyzeData["enter_from"] = "poi_page"
        analyzeData["poi_enter_id"] = poiBundle?.enterId ?: ""
        analyzeData["poi_enter_method"] = poiBundle?.enterMethod ?: ""
        analyzeData["poi_enter_page"] = poiBundle?.from ?: ""
        analyzeData["author_id"] = poiBundle?.authorId ?: ""
        analyzeData["poi_id"] = poiBundle?.poiId ?: ""
        analyzeData["poi_backend_type"] = poiBundle?.backendType ?: ""
        // Stored as the string "1" or "0", not as a boolean.
        analyzeData["poi_device_samecity"] = if (CityCheckerProvider.getCityChecker().isSameCity(poiBundle?.cityCode)) "1" else "0"
        analyzeData["force_theme"] = ""
        analyzeData["previous_page"] = poiBundle?.previousPageExtra ?: ""
        analyzeData["city_info"] = poiBundle?.cityCode ?: ""
        analyzeData["enter_source"] = poiBundle?.enterSource ?: ""
        analyzeData["ad_creativeid"] = poiBundle?.adCreativeId ?: ""
        analyzeData["ad_groupid"] = poiBundle?.adGroupId ?: ""
        analyzeData["ad_logextra"] = poiBundle?.adLogExtra ?: ""
        analyzeData["service_type_bury"] = poiBundle?.serviceType ?: ""
        analyzeData["f_task_token"] = poiBundle?.fToken ?: ""
        analyzeData["trace_session_id"] = ditoViewModel.getTrackParams()["dito_trace_session_id"] ?: ""
        analyzeData["is_dito_container"] = true
        // The card style is serialized to JSON and then converted to a map. Without a card style,
        // an empty map is stored rather than an empty string.
        analyzeData["poi_detail_style"] = cardStyle?.let { JsonMapConverter2.toMap(it.toJson()) } ?: emptyMap<String, Any>()
        skinStyle?.getSkinParams(getModel<BaseDitoModel>()?.getNodeTag())?.let {
            if (it.isNotEmpty()) analyzeData["poi_skin_style"] = it
        }
        analyzeData["ui_efficient_opt"] = true  // 高效优化开启
        // Unlike the other bundle fields, this defaults to the text "{}" rather than an empty
        // string.
        analyzeData["life_extra_info"] = poiBundle?.lifeExtraInfo ?: "{}"
        analyzeData["is_poi_detail_ng"] = poiDetailNg
        getModel<BaseDitoModel>()?.getNodeTag()?.let {
            analyzeData["node_tag"] = it
        }
        analyzeData["poi_name"] = poiBundle?.poiName ?: ""
        analyzeData["original_collected"] = poiDetail?.isCollected() ?: false
    }

    // Records the bind timing of the current node around the content load.
    override fun loadContent() {
        // The node name is looked up again after the load, so the start and end keys match only if
        // the tree node is unchanged. A missing model gives the key "bind_null".
        PoiTimingImpl.INSTANCE.startTiming("bind_${getModel<BaseDitoModel>()?.getTreeNode()?.getNodeName()}")
        super.loadContent()
        PoiTimingImpl.INSTANCE.endTiming("bind_${getModel<BaseDitoModel>()?.getTreeNode()?.getNodeName()}")
    }
}
