/*
 * Sets up a page scene that lists ratings for a place, reacting to events from the view model's
 * event center. On each "DATA_REFRESH" event it fills the view model's extras map: a fresh
 * mob-info manager, a report flag, an experiment score, the top-rating mark on the matching list
 * item, mob parameters on the bundle, and the parsed skin config. It also sets process-wide
 * experiment and hint values only while they are still unset. An "API_REQUEST_ERROR" event hands
 * off to an error handler on the main thread. SceneFlag stays set across refreshes until
 * onPluginDestroy clears it.
 */
package com.ss.android.ugc.aweme.poi.ugc

import X.ApiErrorHandler
import X.CityUtils
import X.CoiModuleConfig
import X.DiggStyleConfig
import X.DitoMainThreadRunner
import X.DitoPageState
import X.LottieConfig
import X.PageSkinConfig
import X.PluginDiggRefresher
import X.PoiUgcConfig
import X.PoiUgcItem
import X.PoiUgcModel
import X.RateDiggHint
import X.RateDiggHintState
import X.RateDiggUtils
import X.SceneFlag
import X.SkinFontLoader
import X.SkinFontRegistry
import X.StringUtils2
import X.UgcMobInfoManager
import X.UgcMobInfoUtils
import X.ViewUtils2
import android.text.TextUtils
import com.bytedance.ies.ugc.aweme.cube.api.font.ICubeFontService
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.newdetail.PoiDetailActionProvider
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcFlowFeedMobPlugin
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcSameUserRequestErrorHandlerPlugin
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcToolbarTitlePlugin
import com.ss.android.ugc.aweme.poidetail.comment.plugin.PoiBusinessUgcVideoPlayPlugin
import com.ss.android.ugc.aweme.poidetail.container.plugin.business.PoiBusinessDitoParamsPlugin
import com.ss.android.ugc.aweme.poidetail.container.plugin.business.PoiBusinessVideoEventPlugin
import com.ss.android.ugc.aweme.poidetail.container.plugin.perf.PoiPerfAsyncInflaterPlugin
import com.ss.android.ugc.aweme.poidetail.container.plugin.perf.PoiPerfGsonOptPlugin
import com.ss.android.ugc.aweme.utils.toJSONObject

/**
 * Lifecycle plugin whose child plugins are listed in getChildPlugins and whose event observer is
 * attached in registerChildPlugins.
 */
class PoiUgcRateListScenePlugin : AbsDitoLifeCyclePlugin() {

    /**
     * One instance per plugin, changed in place on every refresh and then stored into extras under
     * "skin_style"; a sub-config is only overwritten when its key is present, so a value parsed
     * earlier stays if a later skin map lacks that key.
     */
    @JvmField
    val skinStyle = PoiUgcConfig()

    /**
     * Read from the view model's extras on every access, so it is null until something stores a
     * PoiBundle under "poi_bundle", and also null if a value of another type is stored there.
     */
    val poiBundle: PoiBundle?
        get() = requireViewModel().extras["poi_bundle"] as? PoiBundle

    val poiDetail: PoiDetail?
        get() = requireViewModel().extras["poi_detail"] as? PoiDetail

    /**
     * The parent's registration runs first, then the event observer is attached and the action
     * provider is registered.
     */
    override fun registerChildPlugins() {
        super.registerChildPlugins()
        // A null event throws here; events whose name matches neither branch are ignored.
        requireViewModel().eventCenter.liveData.observeForever { event ->
            when (event!!.eventName) {
                "DATA_REFRESH" -> {
                    // Mob Info
                    UgcMobInfoUtils.bind(requireViewModel(), event)
                    // Replaced with a new manager on each refresh, built from the bundle as it is
                    // at that moment.
                    requireViewModel().extras["ugc_mob_info_manager"] = UgcMobInfoManager(poiBundle)
                    requireViewModel().extras["isSlideDownReportOpen"] = true
                    // Marks the first loaded rating whose id, as text, equals the bundle's top
                    // rating id; for example, rateId 123 becomes "123" and matches a topRateId of
                    // "123". Models that are not PoiUgcModel are skipped.
                    val topRateId = poiBundle?.topRateId
                    if (topRateId != null && StringUtils2.isNotEmpty(topRateId)) {
                        val currentUgcModel = DitoMainThreadRunner.getModels(requireViewModel()).firstOrNull {
                            it is PoiUgcModel &&
                                (it.payload as PoiUgcItem?)?.rateId?.toString() == poiBundle?.topRateId
                        }
                        val item = currentUgcModel?.payload as? PoiUgcItem
                        item?.isTopRate = true
                    }

                    // Digg hint
                    val pageInfoUrl = poiDetail?.poiPageInfo?.url
                    // The digg refresher is only posted when the detail carries a non-empty page
                    // info url.
                    if (pageInfoUrl != null && StringUtils2.isNotEmpty(pageInfoUrl)) {
                        DitoMainThreadRunner.post(requireViewModel(), PluginDiggRefresher(this))
                    }

                    // Experiment values from the feed node, kept once per scene
                    event.page?.nodes?.get("ugc_feeds")?.extraData?.json
                        ?.getAsJsonObject("ab_params")?.get("ugc_rate_ui_optimization")?.asInt?.let {
                            // Only the first refresh in a scene sets the value; later ones keep it
                            // until onPluginDestroy clears the flag.
                            if (!SceneFlag.initialized) {
                                SceneFlag.value = it
                                SceneFlag.initialized = true
                            }
                        }
                    event.page?.nodes?.get("ugc_feeds")?.extraData?.json
                        ?.getAsJsonObject("ab_params")?.get("life_rate_digg_style")?.asInt?.let {
                            // Set once like SceneFlag, but this plugin never resets it.
                            if (!DiggStyleConfig.initialized) {
                                DiggStyleConfig.value = it
                                DiggStyleConfig.initialized = true
                            }
                        }
                    // Any exception thrown while converting or reading the feed node's JSON is
                    // swallowed, and the hint is then left unchanged. If the node exists but lacks
                    // these keys, the defaults false and "" are used.
                    runCatching {
                        val diggHintJson = event.page?.nodes?.get("ugc_feeds")?.extraData?.json
                            ?.toJSONObject()?.optJSONObject("rate_digg_hint")
                        val showDiggHint = diggHintJson?.optBoolean("show_digg_hint", false)
                        val hintText = diggHintJson?.optString("hint_text", "")
                        // The first hint stored on the detail wins; later refreshes do not
                        // overwrite it.
                        if (poiDetail?.rateDiggHint == null) {
                            poiDetail?.rateDiggHint = RateDiggHint(showDiggHint, hintText)
                        }
                        // Computed only while still null: true only when the detail's hint asks to
                        // be shown and RateDiggUtils reports it is not suppressed.
                        if (RateDiggHintState.showHint == null) {
                            RateDiggHintState.showHint =
                                poiDetail?.rateDiggHint?.showDiggHint == true && !RateDiggUtils.isHintSuppressed()
                        }
                    }
                    // Rewritten on every refresh that carries the value; a failed integer read is
                    // caught and leaves the previous value in place.
                    runCatching {
                        event.page?.nodes?.get("ugc_feeds")?.extraData?.json
                            ?.getAsJsonObject("ab_params")?.get("poi_header_score")?.asInt?.let {
                                requireViewModel().extras["experiment_ugc_score"] = it
                            }
                    }

                    // Mob parameters are only filled in when both the bundle and the place struct
                    // are present; the service type is copied whenever a bundle exists, even if it
                    // is null.
                    poiBundle?.let { bundle ->
                        bundle.serviceType = poiDetail?.poiStruct?.poiJsonStruct?.serviceType
                        poiDetail?.poiStruct?.let { poi ->
                            bundle.ugcMobParams["poi_id"] = poiDetail?.poiStruct?.poiId
                            // A same-city value already on the bundle is kept; otherwise "1" or
                            // "0" is written depending on CityUtils.
                            if (ViewUtils2.getParam(
                                    bundle.ugcMobParams,
                                    "poi_device_samecity"
                                ).isNullOrEmpty()
                            ) {
                                bundle.ugcMobParams["poi_device_samecity"] =
                                    if (CityUtils.isSameCity(poiDetail?.poiStruct)) "1" else "0"
                            }
                            // An empty string is written when the backend type code is missing, so
                            // the key is always present.
                            val backendTypeCode =
                                poiDetail?.poiStruct?.backendTypeCode ?: ""
                            bundle.ugcMobParams["poi_backend_type"] =
                                backendTypeCode
                        }
                    }

                    // Skin
                    val context = requireViewModel().rootView.context
                    val pageSkinStyle = poiDetail?.pageSkinStyle
                    // get page skin config
                    val customInfo = hashMapOf<String, String>()
                    // Tags the font monitoring event with this list scene.
                    customInfo["scene"] = "ugc_rate_list"
                    skinStyle.skinStyleMap = pageSkinStyle
                    skinStyle.skinStyleMap?.get("page_skin_config")?.let {
                        // Each config is parsed from the JSON string stored under its own key in
                        // the page skin style map.
                        skinStyle.pageSkinConfig = GsonProtectorUtils.fromJson(
                            skinStyle.gson,
                            it,
                            PageSkinConfig::class.java
                        )
                    }
                    skinStyle.skinStyleMap?.get("ugc_module_skin_config")?.let {
                        skinStyle.lottieConfig = GsonProtectorUtils.fromJson(
                            skinStyle.gson,
                            it,
                            LottieConfig::class.java
                        )
                    }
                    skinStyle.skinStyleMap?.get("coi_module")?.let {
                        skinStyle.coiModuleConfig = GsonProtectorUtils.fromJson(
                            skinStyle.gson,
                            it,
                            CoiModuleConfig::class.java
                        )
                    }

                    // download custom font
                    val fontUrls = skinStyle.pageSkinConfig?.fontModel?.urlList
                    // Only the first url is loaded, and only when it is non-empty.
                    if (fontUrls != null && fontUrls.isNotEmpty() && !TextUtils.isEmpty(fontUrls[0])) {
                        skinStyle.skinFontLoader = SkinFontLoader(context)
                        skinStyle.skinFontLoader?.load(fontUrls[0])
                    }
                    val coiFonts = skinStyle.pageSkinConfig?.fontFamily
                    // Looks up the custom font family in the font cache and reports "success" "1"
                    // on a hit and "0" on a miss; no event is sent when the family is empty.
                    if (!TextUtils.isEmpty(coiFonts)) {
                        val iCubeFontService: ICubeFontService = SkinFontRegistry.service
                        skinStyle.customFont =
                            if (!TextUtils.isEmpty(skinStyle.pageSkinConfig?.fontFamily)) {
                                SkinFontRegistry.fontCache.get(skinStyle.pageSkinConfig?.fontFamily.orEmpty())
                            } else {
                                null
                            }
                        val builder = EventMapBuilder.newBuilder()
                        builder.appendParam(
                            "success",
                            if (skinStyle.customFont == null) "0" else "1"
                        )
                        builder.appendParam("type", "custom_font")
                        builder.appendParam(customInfo)
                        ETKit.sendEvent("poi_detail_resource_monitor", builder.builder())
                    }
                    if (!TextUtils.isEmpty(skinStyle.pageSkinConfig?.fontName)) {
                        val iCubeFontService: ICubeFontService = SkinFontRegistry.service
                        val fontName = skinStyle.pageSkinConfig?.fontName
                        if (!TextUtils.isEmpty(fontName)) {
                            SkinFontRegistry.fontCache.get(fontName.orEmpty())
                        }
                    }
                    // Stored after all parsing, so readers of "skin_style" see the configs from
                    // this refresh.
                    requireViewModel().extras["skin_style"] = skinStyle
                }
                "API_REQUEST_ERROR" -> {
                    // Error handling runs on the main thread through the posted handler, which is
                    // given both the event and this plugin.
                    DitoMainThreadRunner.post(requireViewModel(), ApiErrorHandler(event, this))
                }
            }
        }

        // Gives the scene the detail page's action handlers, bound to this view model.
        requireViewModel().actionHub.register(PoiDetailActionProvider(requireViewModel()))
    }

    /**
     * Returns a new list on every call, with the children in the order they are listed.
     */
    override fun getChildPlugins(): List<AbsDitoPlugin> {
        val pluginList = mutableListOf<AbsDitoPlugin>(
            UgcRateListFmpPlugin(),
            UgcRateListMobPlugin(),
            UgcRateListLynxOptimizePlugin(),
            UgcRateListOrderHandlerPlugin(),
            UgcRateListToolTipsPlugin(),
            PoiBusinessUgcToolbarTitlePlugin()
        )
        pluginList.add(PoiBusinessDitoParamsPlugin())
        pluginList.add(PoiBusinessVideoEventPlugin())
        pluginList.add(PoiBusinessUgcFlowFeedMobPlugin())
        pluginList.add(PoiPerfGsonOptPlugin())
        pluginList.add(PoiPerfAsyncInflaterPlugin())
        pluginList.add(PoiBusinessUgcVideoPlayPlugin())
        pluginList.add(PoiBusinessUgcSameUserRequestErrorHandlerPlugin())
        return pluginList
    }

    /**
     * Clears the scene flag so that the next scene takes its own experiment value from its first
     * refresh.
     */
    override fun onPluginDestroy(state: DitoPageState) {
        //reset
        SceneFlag.value = 0
        SceneFlag.initialized = false
    }

    override fun getName(): String {
        // Identifies this plugin by a fixed name, which differs from the "ugc_rate_list" scene tag
        // used in monitoring.
        return "ugc_list_scene_plugin"
    }
}
