/*
 * Connects a POI detail page's Dito view to event reporting. onCreate reads the POI detail,
 * bundle, card and skin styles and page params from the view model's extras, then observes three
 * data-center keys and forwards each new value to the delegate as an event of the same name, but
 * only once the delegate's status is LOADED_SUCCESS. onDataLoaded sends the current values of the
 * same three keys when the delegate reports it is not ready. addExtraData flattens the bundle,
 * styles and flags into the extra-data map.
 */
package com.ss.android.ugc.aweme.newdetail.component

import X.CardStyle2
import X.CityCodeUtils
import X.JsonMapConverter
import X.LoadStatus3
import X.NewPageParams
import X.SkinStyle2
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail

open class PoiTempoView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : DitoTempoView<JsonObject>(context, attrs, defStyleAttr) {
    /**
     * Set only in onCreate; addExtraData reads these fields, so a call before onCreate sees nulls
     * and falls back to its defaults.
     */
    var poiDetail: PoiDetail? = null
        private set
    /**
     * Unlike the other fields this has a public setter, so a later assignment replaces the extras
     * value for every following addExtraData call.
     */
    var poiBundle: PoiBundle? = null
    var cardStyle: CardStyle2? = null
        private set
    var skinStyle: SkinStyle2? = null
        private set
    /**
     * Stays true until onCreate runs; afterwards it is true only when NewPageParams is present and
     * not an old page.
     */
    var poiDetailNg: Boolean = true
        private set

    final override fun onDataLoaded() {
        // Without a delegate there is nowhere to report, so nothing is sent.
        val delegate = delegate ?: return
        if (!delegate.isReady) {
            delegate.reportEvent(
                "poi_lifecycle_event",
                dataCenter.liveData(1, "poi_lifecycle_event").value?.let { JsonMapConverter.toMap(it) } ?: emptyMap()
            )
            delegate.reportEvent(
                "poi_detail_ng_page_state_change",
                dataCenter.liveData(1, "poi_detail_ng_page_state_change").value?.let { JsonMapConverter.toMap(it) } ?: emptyMap()
            )
            // Unlike the two keys above, a null value here sends no event at all.
            dataCenter.liveData(1, "poi_ugc_bottom_bar_show").value?.let {
                delegate.reportEvent(
                    "poi_ugc_bottom_bar_show",
                    JsonMapConverter.toMap(it)
                )
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The safe cast turns a missing or wrongly typed extra into null instead of throwing.
        poiDetail = ditoViewModel.extras["poi_detail"] as? PoiDetail
        poiBundle = ditoViewModel.extras["poi_bundle"] as? PoiBundle
        cardStyle = ditoViewModel.extras["card_style"] as? CardStyle2
        skinStyle = ditoViewModel.extras["skin_style"] as? SkinStyle2
        val newPageParams = ditoViewModel.extras["PoiDetailNewPageParams"] as? NewPageParams
        // Without page params the page is not treated as the new detail page
        poiDetailNg = newPageParams != null && !newPageParams.isOldPage()
        // Each observer is tied to this view as lifecycle owner; a value that arrives before the
        // status is LOADED_SUCCESS is not reported by the observer.
        dataCenter.liveData(1, "poi_lifecycle_event")
            .observe(this, Observer { value ->
                if (this.delegate?.status == LoadStatus3.LOADED_SUCCESS) {
                    this.delegate?.reportEvent(
                        "poi_lifecycle_event",
                        value?.let { JsonMapConverter.toMap(it) } ?: emptyMap()
                    )
                }
            })
        dataCenter.liveData(1, "poi_detail_ng_page_state_change")
            .observe(this, Observer { value ->
                if (this.delegate?.status == LoadStatus3.LOADED_SUCCESS) {
                    this.delegate?.reportEvent(
                        "poi_detail_ng_page_state_change",
                        value?.let { JsonMapConverter.toMap(it) } ?: emptyMap()
                    )
                }
            })
        // Here a null value still sends an event with an empty map, while onDataLoaded skips a
        // null for this key.
        dataCenter.liveData(1, "poi_ugc_bottom_bar_show")
            .observe(this, Observer { value ->
                if (this.delegate?.status == LoadStatus3.LOADED_SUCCESS) {
                    this.delegate?.reportEvent(
                        "poi_ugc_bottom_bar_show",
                        value?.let { JsonMapConverter.toMap(it) } ?: emptyMap()
                    )
                }
            })
    }

    /**
     * String fields fall back to an empty string so their keys are always present; life_extra_info
     * falls back to "{}", and poi_skin_style and node_tag are added only when a value exists.
     */
    final override fun addExtraData(extraData: MutableMap<String, Any>) {
        extraData["item_id"] = poiBundle?.awemeid ?: ""
        extraData["enter_from"] = "poi_page"
        extraData["poi_enter_id"] = poiBundle?.enterId ?: ""
        extraData["poi_enter_method"] = poiBundle?.enterMethod ?: ""
        extraData["poi_enter_page"] = poiBundle?.from ?: ""
        extraData["author_id"] = poiBundle?.authorId ?: ""
        extraData["poi_id"] = poiBundle?.poiId ?: ""
        extraData["poi_backend_type"] = poiBundle?.backendType ?: ""
        // Sent as the string "1" or "0"; the city code may be null when there is no bundle.
        extraData["poi_device_samecity"] = if (CityCodeUtils.isSameCity(poiBundle?.cityCode)) "1" else "0"
        extraData["force_theme"] = ""
        extraData["previous_page"] = poiBundle?.previousPageExtra ?: ""
        extraData["city_info"] = poiBundle?.cityCode ?: ""
        extraData["enter_source"] = poiBundle?.enterSource ?: ""
        extraData["ad_creativeid"] = poiBundle?.adCreativeId ?: ""
        extraData["ad_groupid"] = poiBundle?.adGroupId ?: ""
        extraData["ad_logextra"] = poiBundle?.adLogExtra ?: ""
        extraData["service_type_bury"] = poiBundle?.serviceType ?: ""
        extraData["f_task_token"] = poiBundle?.fToken ?: ""
        // Read from the session extras rather than the per-view extras; a missing entry becomes an
        // empty string.
        extraData["trace_session_id"] = ditoViewModel.sessionExtras["dito_trace_session_id"] ?: ""
        extraData["is_dito_container"] = true
        // The card style goes through its JSON form into a map; without a card style an empty map
        // is stored.
        extraData["poi_detail_style"] = cardStyle?.let { JsonMapConverter.toMap(it.toJson()) } ?: emptyMap<String, Any?>()
        // The skin map is looked up by the current model's node id; a null or empty result leaves
        // the key out entirely.
        skinStyle?.getStyleMap(model?.nodeId)?.let {
            if (it.isNotEmpty()) {
                extraData["poi_skin_style"] = it
            }
        }
        extraData["ui_efficient_opt"] = true
        // The fallback is the text of an empty JSON object, not an empty string.
        extraData["life_extra_info"] = poiBundle?.lifeExtraInfo ?: "{}"
        extraData["is_poi_detail_ng"] = poiDetailNg
        model?.nodeId?.let { extraData["node_tag"] = it }
        extraData["poi_name"] = poiBundle?.poiName ?: ""
        // False when no PoiDetail was found in the extras.
        extraData["original_collected"] = poiDetail?.isCollected ?: false
    }
}
