/*
 * Adds six child plugins to the dito list and reacts to each DATA_REFRESH state event. On every
 * refresh it binds the page data and builds a UgcMobInfoManager from the poi_bundle that the
 * fragment stores in extraMap. It then turns slide-down reporting back on, records the AB digg
 * style and the rate digg hint, and copies POI details into the bundle's mob params.
 */
package com.ss.android.ugc.aweme.poi.ugc

import common.AbTestHelper
import common.CityCodeUtils
import common.DiggHintUtils
import common.PoiDataBinder
import common.RateDiggHint
import common.RateDiggHintState
import common.UgcMobInfoManager
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcFlowFeedMobPlugin
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcOrderHandlerPlugin
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcVideoPlayPlugin
import com.ss.android.ugc.aweme.poidetail.container.plugin.business.PoiBusinessVideoEventPlugin
import com.ss.android.ugc.aweme.poidetail.container.plugin.perf.PoiPerfGsonOptPlugin
import com.ss.android.ugc.aweme.utils.toJSONObject

class CommentTabUgcRateListScenePlugin : AbsDitoLifeCyclePlugin() {

  override fun getName(): String {
    return "ugc_list_scene_plugin"
  }

  override fun registerChildPlugins() {
    super.registerChildPlugins()

    requireViewModel().stateHolder().stateEvents().observeForever {
      // Only DATA_REFRESH is handled; bindData runs first, before the steps below read poi_detail
      // and poi_bundle from extraMap.
      if (it.type == "DATA_REFRESH") {
        PoiDataBinder.bindData(requireViewModel(), it)
        requireViewModel()
          .extraMap()["ugc_mob_info_manager"] = UgcMobInfoManager(requireViewModel().extraMap()["poi_bundle"] as? PoiBundle)
        requireViewModel().extraMap()["isSlideDownReportOpen"] = true

        // Reads ab_params.life_rate_digg_style from the ugc_feeds input; AbTestHelper keeps only
        // the first value seen, so later refreshes with another style change nothing.
        it.page?.mInputViewModels?.get("ugc_feeds")?.data?.json?.getAsJsonObject("ab_params")?.get(
          "life_rate_digg_style"
        )?.asInt?.let { style ->
          if (!AbTestHelper.initialized) {
            AbTestHelper.style = style
            AbTestHelper.initialized = true
          }
        }

        // Any failure here is swallowed. A missing rate_digg_hint object still yields
        // RateDiggHint(null, null), which is set only if poi_detail has no hint yet.
        // RateDiggHintState is then set once: true only when showDiggHint is true and the hint has
        // not been shown.
        try {
          val result = it.page?.mInputViewModels?.get("ugc_feeds")?.data?.json?.toJSONObject()?.optJSONObject("rate_digg_hint")?.let {
            hintObject -> Pair(hintObject.optBoolean("show_digg_hint", false), hintObject.optString("hint_text", ""))
          }
          if (poiDetail?.getRateDiggHint() == null) {
            poiDetail?.setRateDiggHint(RateDiggHint(result?.first, result?.second))
          }
          // Computed only once
          if (RateDiggHintState.value == null) {
            RateDiggHintState.value = poiDetail?.getRateDiggHint()?.let { hint -> hint.showDiggHint == true && !DiggHintUtils.isHintShown() } ?: false
          }
        } catch (e: Throwable) {
          //do nothing
        }

        (requireViewModel().extraMap()["poi_bundle"] as? PoiBundle)?.apply {
          // serviceType is assigned even without poi_detail, and then becomes null; the mob params
          // change only when poiStruct exists, with poi_device_samecity set to "1" for the same
          // city and "0" otherwise.
          serviceType = poiDetail?.poiStruct?.poiJsonStruct?.serviceType()
          if (poiDetail != null && poiDetail!!.poiStruct != null) {
            ugcMobParams["poi_id"] = poiDetail?.poiStruct?.poiId
            ugcMobParams["poi_device_samecity"] = if (CityCodeUtils.isSameCity(cityCode)) "1" else "0"
            ugcMobParams["poi_backend_type"] = poiDetail?.poiStruct?.getBackendTypeCode().orEmpty()
          }
        }
      }
    }
  }

  /**
   * Looked up in extraMap on every access, so each use sees the current poi_detail entry or null.
   */
  val poiDetail: PoiDetail?
    get() = requireViewModel().extraMap()["poi_detail"] as? PoiDetail

  override fun getChildPlugins(): List<AbsDitoPlugin> {
    val res = mutableListOf<AbsDitoPlugin>(CommentTabRateFmpPlugin())

    res.add(PoiBusinessVideoEventPlugin())

    res.add(PoiBusinessUgcFlowFeedMobPlugin())

    res.add(PoiPerfGsonOptPlugin())

    res.add(PoiBusinessUgcVideoPlayPlugin())

    res.add(PoiBusinessUgcOrderHandlerPlugin())

    return res
  }
}
