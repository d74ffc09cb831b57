package com.ss.android.ugc.aweme.poi.ugc

import X.AbTestFlags
import X.BallStyle
import X.CoiEventReporter
import X.ColorParser
import X.CommentCountCalculator
import X.CreationIdProvider
import X.DiggHintUtils
import X.DitoAdapterFactory
import X.DitoPageUtils
import X.DitoQueryParams
import X.DitoRefreshState
import X.DitoStateEvent
import X.FoldRateModel
import X.PoiRateConfig
import X.PoiUgcCommentViewModel
import X.PoiUgcFlowModel
import X.PoiUgcOptionType
import X.PoiUgcSceneType
import X.PoiUgcSearchOption
import X.PoiUgcSortType
import X.RateItemListener
import X.RateListScrollListener
import X.RateStateManager
import X.RateTagListener
import X.SkinStyle
import X.SkinStyleModel
import X.StatusViewState
import X.TextCheckUtils
import X.getString

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.lifecycle.Observer

import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.adapter.DitoAdapter
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.router.SmartRouter
import com.google.gson.GsonBuilder
import com.gyf.barlibrary.ImmersionBar
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.ugc.adapter.UgcRateListAdapter
import com.ss.android.ugc.lifeservices.R

import org.json.JSONObject

import java.util.LinkedHashMap

import kotlin.math.max

/**
 * Fragment that shows the rate list. It sets up its fields and view-model parameters from the
 * arguments before creation, watches data-center events to send tracking and refresh counts,
 * prefetches rate item and tag views, and clears per-list reporter messages and RateStateManager
 * state when it ends.
 */
class PoiUgcRateListFragment : BaseUgcRateListFragment() {
    /**
     * The adapter is built once by DitoAdapterFactory on first read. onDestroyView and
     * onViewCreated cast it to UgcRateListAdapter, so the factory must return that type or those
     * casts throw ClassCastException.
     */
    private val adapterLazy = lazy(DitoAdapterFactory(this))

    var moduleType: String? = ""
    var rateTabType: String? = ""
    var poiId: String? = ""
    var brandId: String? = ""
    /**
     * Used only in the SPU list scene. It holds the number of PoiUgcFlowModel items counted when
     * the "main" channel finishes. Later "ugc_feeds" loads use it as the start index of the newly
     * added rates.
     */
    var currentCommentCount = 0

    override val adapter: DitoAdapter get() = adapterLazy.value

    /**
     * The scene plugin is added after every plugin from the base class, so it comes last in the
     * list.
     */
    override fun getDitoPlugins(): List<AbsDitoPlugin> {
        return super.getDitoPlugins().toMutableList().apply {
            add(PoiUgcRateListScenePlugin())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ditoViewModel.apply {
            // Inside apply, hashCode() is called on ditoViewModel, so the three reporter maps are
            // cleared under that view model's hash.
            val key = hashCode().toString()
            CoiEventReporter.viewEventMessages.remove(key)
            CoiEventReporter.closeEventMessages.remove(key)
            CoiEventReporter.diggEventMessages.remove(key)
        }
        // RateStateManager state lives outside this instance, so it is reset here so the next list
        // does not inherit it.
        RateStateManager.reset()
        RateStateManager.resetFilterMap()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val ugcAdapter = adapterLazy.value as UgcRateListAdapter
        // Failures while releasing the adapter are ignored
        runCatching {
            // The prefetch job is cancelled only when the flag equals 2. The view cache is cleared
            // in every case.
            if (AbTestFlags.UGC_OPT_DESTROY == 2) {
                ugcAdapter.prefetchJob.cancel()
            }
            ugcAdapter.prefetchViewCache.clear()
        }
    }

    override fun onDataLoaded(response: DitoRefreshState) {
        super.onDataLoaded(response)
        // The open event is built only after the base class has handled the loaded data.
        CoiEventReporter.obtainOpenCoiEvent(ditoViewModel)

    }

    /**
     * This has side effects: it reads module_type and rate_tab_type from the arguments into fields
     * that the data_more_empty observer and CommentCountCalculator read later. search_options is a
     * JSON array holding the single current searchOption, with HTML escaping off so characters
     * such as < stay literal.
     */
    override fun buildRequestParams(poiBundle: PoiBundle?): Map<String, Any> {
        moduleType = arguments?.getString("module_type", "")
        rateTabType = arguments?.getString("rate_tab_type", "")
        val paramsMap = LinkedHashMap<String, Any>()
        paramsMap["poi_id"] = poiId ?: ""
        paramsMap["brand_id"] = brandId ?: ""
        paramsMap["search_options"] = GsonProtectorUtils.toJson(GsonBuilder().disableHtmlEscaping().create(), arrayOf(searchOption))
        paramsMap["module_type"] = moduleType ?: ""
        paramsMap["rate_tab_type"] = rateTabType ?: ""

        val paramsMap2 = LinkedHashMap<String, Any>()
        // Sends 0 once the digg guide has been shown and 1 until then.
        paramsMap2["show_rate_digg_hint"] = if (DiggHintUtils.isDiggGuideHasShow()) 0 else 1
        // With no bundle, or a bundle whose scene type is null, the POI list scene is assumed.
        paramsMap2["scene_type"] = poiBundle?.ugcSceneType ?: PoiUgcSceneType.POI_UGC_LIST.value
        paramsMap2["spu_id"] = poiBundle?.grouponProductId ?: ""
        paramsMap2["top_rate_id"] = poiBundle?.topRateId ?: ""
        paramsMap2["poi_enter_id"] = poiBundle?.enterId ?: ""
        paramsMap2["session_id"] = poiBundle?.sessionId ?: ""
        paramsMap2["enter_from"] = poiBundle?.ugcMobParams?.getString("enter_from") ?: ""
        paramsMap2["location_permission"] = SimpleLocationHelper.isLocationEnabled().toString()
        // Uses the same source as enter_from, so the two keys always hold equal values.
        paramsMap2["comment_enter_from"] = poiBundle?.ugcMobParams?.getString("enter_from") ?: ""
        paramsMap2["product_sub_type"] = poiBundle?.productSubType ?: ""
        // The two maps share no keys, so putAll only appends, and LinkedHashMap keeps the
        // insertion order.
        paramsMap.putAll(paramsMap2)
        return paramsMap
    }

    /**
     * Order matters here: searchOption and poiBundle must be set before buildRequestParams is
     * called below, because that call serializes searchOption and reads the bundle.
     */
    override fun onPrepareCreate(savedInstanceState: Bundle?) {
        super.onPrepareCreate(savedInstanceState)
        arguments?.run {
            poiId = getString("poi_id")
            brandId = getString("brand_id")
            poiBundle = getSerializable("poi_bundle") as? PoiBundle
            // The bundle's poiId is overwritten with the poi_id argument, even when that argument
            // is null.
            poiBundle?.poiId = poiId
            // The whole arguments Bundle is passed on to the view model.
            ditoViewModel.paramsMap["dito_argument"] = this
            val option = getSerializable("key_search_option")
            // If the argument is missing or has another type, the list falls back to sorting by
            // the server default.
            searchOption = if (option is PoiUgcSearchOption) {
                option
            } else {
                PoiUgcSearchOption(
                        PoiUgcOptionType.SORT_BY.value,
                        PoiUgcSortType.SERVER_DEFAULT.value
                )
            }
            ditoViewModel.mobParamsMap.apply {
                // Without a passed-in trace id, a fresh request id from CreationIdProvider is
                // used.
                put("dito_trace_session_id", getString("dito_trace_session_id") ?: CreationIdProvider.getRequestId())
                put("poi_id", poiBundle?.poiId ?: "")
                put("enter_from", poiBundle?.ugcMobParams?.getString("enter_from") ?: "")
                put("poi_backend_type", poiBundle?.backendType ?: "")
                put("is_location_permission_open", lazyTracker.value.toString())
                // Every request parameter is also copied into the mob params as a string; for
                // example, show_rate_digg_hint 1 becomes "1".
                buildRequestParams(poiBundle).forEach { (key, value) ->
                    put(key, value.toString())
                }
            }
            poiBundle?.let {
                ditoViewModel.paramsMap["poi_bundle"] = it
            }
            // The SPU list and the POI list report different loading parameters. For SPU,
            // detail_enter_page falls back to "poi_page".
            if (poiBundle?.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.value) {
                ditoViewModel.paramsMap["loading_mob_params"] = mapOf(Pair("detail_enter_page", poiBundle?.ugcMobParams?.getString("detail_enter_page") ?: "poi_page"), Pair("enter_method", "project_detail_rate"))
            } else {
                ditoViewModel.paramsMap["loading_mob_params"] = mapOf(Pair("enter_from", "poi_page"), Pair("poi_enter_page", poiBundle?.from ?: ""), Pair("enter_method", "poi_rate_all"))
            }
        }
        // Each query parameter falls back to an empty string when the bundle or its ugcMobParams
        // lack the key.
        DitoQueryParams.getQueryParams(ditoViewModel).apply {
            put("poi_enter_id", poiBundle?.enterId ?: "")
            put("poi_enter_page", poiBundle?.ugcMobParams?.getString("poi_enter_page") ?: "")
            put("enter_from_merge", poiBundle?.ugcMobParams?.getString("enter_from_merge")
                    ?: "")
            put("personal_enter_page", poiBundle?.ugcMobParams?.getString("personal_enter_page")
                    ?: "")
            put("poi_enter_method", poiBundle?.ugcMobParams?.getString("poi_enter_method") ?: "")
            put("personal_enter_method",
                    poiBundle?.ugcMobParams?.getString("personal_enter_method") ?: "")
        }
        // On each data_more_empty signal, this compares how many rates are loaded with the count
        // of the selected tag and reports the result as rate_list_tag_cnt.
        dataCenter.liveData<Any>(1, "data_more_empty").observe(this, Observer { dataMore ->
            val ext = hashMapOf<String, String>()
            ext.set("spu_id", poiBundle?.grouponProductId ?: "")
            ext.set("poi_id", poiId ?: "")
            ext.set("module_type", moduleType ?: "")
            ext.set("scene_type", (poiBundle?.ugcSceneType ?: PoiUgcSceneType.POI_UGC_LIST.value).toString())
            ext.set("enter_from", poiBundle?.ugcMobParams?.getString("enter_from")?.toString()
                    ?: "")
            val curSearchOption = this@PoiUgcRateListFragment.ditoViewModel.paramsMap["current_search_option"] as? PoiUgcSearchOption
            // The count covers only PoiUgcFlowModel entries in the "body" container. An absent
            // container counts as 0.
            val currentCount = ditoViewModel.containerModelMap["body"]?.filterIsInstance(PoiUgcFlowModel::class.java)?.size
                    ?: 0
            val allCommentInfo = ditoViewModel.containerModelMap["body"]?.filterIsInstance(PoiUgcCommentViewModel::class.java)?.getOrNull(0)?.data
            val sameUserFoldFlowSize = ditoViewModel.containerModelMap["body"]?.filterIsInstance(FoldRateModel::class.java)?.size
                    ?: 0
            val tagName = CommentCountCalculator.getCurTagName(ditoViewModel, curSearchOption)
            // IMPRESSION uses the count of the impression with a matching id. SORT_BY uses the
            // total only when the matching sort tag is the server default, and 0 for any other
            // sort. FILTER_BY uses the count of the option with a matching type. Any other type
            // gives 0.
            val curTagCnt = when (curSearchOption?.optionType) {
                PoiUgcOptionType.IMPRESSION.value -> {
                    allCommentInfo?.impressions?.firstOrNull { option -> option.id == curSearchOption?.impressionId }?.count
                            ?: 0
                }
                PoiUgcOptionType.SORT_BY.value -> {
                    if (allCommentInfo?.sortFilterOptions?.firstOrNull { it.filterTag == curSearchOption?.sortBy }?.filterTag == PoiUgcSortType.SERVER_DEFAULT.value) {
                        allCommentInfo?.totalCount() ?: 0
                    } else {
                        0
                    }
                }
                PoiUgcOptionType.FILTER_BY.value -> {
                    allCommentInfo?.sortFilterOptions?.firstOrNull { it.type == curSearchOption?.filterBy }?.count
                            ?: 0
                }
                else -> {
                    0
                }
            }
            // 这份数据返回3个状态
            val isFullShow = when {
                currentCount == curTagCnt -> "1"
                currentCount < curTagCnt -> "2"
                else -> "3"
            }
            val listLoadedCnt = currentCount
            ext.set("tag_name", tagName)
            ext.set("cur_tag_cnt", curTagCnt.toString())
            ext.set("list_loaded_cnt", listLoadedCnt.toString())
            ext.set("is_full_show", isFullShow)
            // Reports "1" when at least one FoldRateModel is present in the body.
            ext.set("has_same_user_fold_rate", if (sameUserFoldFlowSize <= 0) "0" else "1")
            ETKit.sendEvent("rate_list_tag_cnt", ext)

            // The property is copied into a local val so it can be smart-cast after the null
            // check.
            val poiBundle = this.poiBundle
            if (poiBundle != null && poiBundle.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.value) {
                // 无评论 & 无Tag -> 发送打点
                val commentCount = ditoViewModel.containerModelMap["body"]?.filterIsInstance(PoiUgcFlowModel::class.java)?.size
                        ?: 0
                // The tag count is the larger of the impression list size and the sort/filter
                // option list size. Missing lists count as 0.
                val tagCount = ditoViewModel.containerModelMap["body"]?.filterIsInstance(PoiUgcCommentViewModel::class.java)?.getOrNull(0)?.data?.let { ugcData ->
                    val impressionSize = ugcData.impressions?.size ?: 0
                    val sortFilteredOptionsSize = ugcData.sortFilterOptions?.size ?: 0
                    max(impressionSize, sortFilteredOptionsSize)
                } ?: 0
                if (commentCount == 0 && tagCount == 0) {
                    // The payload is the bundle's ugcMobParams, or an empty map when it has none.
                    ETKit.sendEvent("show_no_comment_hint", poiBundle.ugcMobParams ?: emptyMap<String, String>())
                }
            }
        })

        poiBundle?.also {
            if (it.ugcSceneType == PoiUgcSceneType.SPU_UGC_LIST.value) {

                // Only the SPU list watches request completion, in order to refresh tag counts
                // after folded rates are expanded.
                ditoViewModel.dataCenter.stateLiveData.observe(this@PoiUgcRateListFragment, com.ss.android.ugc.aweme.compat.nullable.Observer { event ->
                    val resultEvent = event as DitoStateEvent
                    if (resultEvent.type == "REQUEST_COMPLETE") {
                        if (resultEvent.pageInfo.channelName == "main") {
                            // Completing the "main" channel sets the baseline used to find rates
                            // added later.
                            currentCommentCount = DitoPageUtils.getFlattenModelList(ditoViewModel).filterIsInstance(PoiUgcFlowModel::class.java).size
                        } else if (resultEvent.pageInfo.channelName == "ugc_feeds") {
                            // The refresh runs only when a baseline exists and the folded
                            // load-more click flag is exactly true.
                            if (currentCommentCount > 0 && ditoViewModel.paramsMap["has_click_folded_load_more"] == true) {
                                try {
                                    val flowModels = DitoPageUtils.getFlattenModelList(ditoViewModel).filterIsInstance(PoiUgcFlowModel::class.java)
                                    // Refresh the tag count when a newly loaded rate has text, images or a video
                                    val hasShownRate = flowModels.subList(currentCommentCount, flowModels.size).any { model ->
                                        TextCheckUtils.isNotEmpty(model.data?.content) ||
                                                !model.data?.imageList.isNullOrEmpty() ||
                                                TextCheckUtils.isNotEmpty(model.data?.aweme?.aid)
                                    }
                                    if (hasShownRate) {
                                        CommentCountCalculator.requestAndUpdate(ditoViewModel, searchOption, poiBundle, poiId, moduleType)
                                    }
                                } catch (e: Exception) {
                                    // The count refresh is best effort
                                }
                                // The flag is cleared after each handled load, so a later
                                // ugc_feeds load refreshes again only after another folded click.
                                ditoViewModel.paramsMap.remove("has_click_folded_load_more")
                            }
                        }
                    }
                })
            }
        }
    }


    /**
     * The third StatusViewState value is true when first_landing_tab or moduleType is empty, or
     * when the two are equal. For example, "a" and "b" give false, and "a" and "a" give true.
     */
    override fun getDefaultStatusPair(): Pair<String, StatusViewState> {
        val firstLandingTab = poiBundle?.ugcMobParams?.getString("first_landing_tab")
        return Pair(
                "default_status_view",
                StatusViewState(
                        BallStyle.LOCAL_LIFE_FULL_SCREEN.value,
                        SkinStyle.FORCE_WHITE.value,
                        TextUtils.isEmpty(firstLandingTab) || TextUtils.isEmpty(moduleType) || (!TextUtils.isEmpty(firstLandingTab) && firstLandingTab == moduleType)
                )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A MEMORY_UGC_TAG signal clears the same reporter messages as onDestroy. This observer is
        // bound to the view's lifecycle.
        dataCenter.liveData<Any>(1, "MEMORY_UGC_TAG").observe(viewLifecycleOwner, Observer {
            ditoViewModel.apply {
                val key = hashCode().toString()
                CoiEventReporter.viewEventMessages.remove(key)
                CoiEventReporter.closeEventMessages.remove(key)
                CoiEventReporter.diggEventMessages.remove(key)
            }
        })
        // Prefetches UGC_USER_PREFETCH_NUM views of the rate item type and UGC_TAG_PREFETCH_NUM
        // views of the tag type, each type resolved from its listener through the view manager.
        ditoList?.let { ditoList ->
            val rateItemPrefetchListener = RateItemListener(this)
            val rateTagPrefetchListener = RateTagListener(this)
            val adapter = adapterLazy.value as UgcRateListAdapter
            val rateItemType =
                ditoViewModel.viewManager.getViewType(rateItemPrefetchListener)
            adapter.prefetch(
                rateItemType,
                UGC_USER_PREFETCH_NUM,
                ditoList
            )
            val rateTagType =
                ditoViewModel.viewManager.getViewType(rateTagPrefetchListener)
            adapter.prefetch(
                rateTagType,
                UGC_TAG_PREFETCH_NUM,
                ditoList
            )
        }
        // The extra is removed once the route is opened, so a recreated view does not open it
        // again.
        val defaultRouteUrl = activity?.intent?.getStringExtra("default_route_url") ?: ""
        if (TextCheckUtils.isNotEmpty(defaultRouteUrl)) {
            activity?.intent?.removeExtra("default_route_url")
            SmartRouter.buildRoute(context, defaultRouteUrl).open()
        }
    }


    override fun onInitData(response: DitoRefreshState) {
        super.onInitData(response)

        // The scroll listener is added whenever locateRateId is not equal to the empty string,
        // including when poiBundle or locateRateId is null.
        if (poiBundle?.locateRateId != "") {
            ditoList?.run {
                val rateScrollListener = RateListScrollListener(this@PoiUgcRateListFragment)
                this.addOnScrollListener(rateScrollListener)
            }
        }

        // The current search option is published for observers of init_select_tag. Per org.json,
        // putting a null value removes that key, so unset fields are left out.
        dataCenter.liveData<Any>(1, "init_select_tag").value = JSONObject().apply {
            put("option_type", searchOption?.optionType)
            put("sort_by", searchOption?.sortBy)
            put("filter_by", searchOption?.filterBy)
            put("impression_id", searchOption?.impressionId)
        }
        val skinStyle = ditoViewModel.paramsMap["skin_style"] as? SkinStyleModel
        // Despite the local name, the value is bgColor. It is applied only when the host activity
        // is a DitoUgcRateListActivity.
        val backgroundUrl = skinStyle?.pageSkinConfig?.bgColor ?: ""
        if (!TextUtils.isEmpty(backgroundUrl)) {
            (activity as? DitoUgcRateListActivity)?.let { rateListActivity ->
                skinStyle?.pageSkinConfig?.bgColor?.let {
                    // The status bar takes the skin color with dark font. Then the view with id
                    // lmh and the activity root both get the same parsed color.
                    ImmersionBar.with(rateListActivity).apply {
                        statusBarColor(it)
                        statusBarDarkFont(true)
                        init()
                    }
                    rateListActivity.findViewById<View>(R.id.lmh)?.setBackgroundColor(ColorParser.parseColor(it))
                    rateListActivity.rootView?.setBackgroundColor(ColorParser.parseColor(it))
                }
            }
        }
    }

    companion object {

        /**
         * Runs once when the class is initialized; the PoiRateConfig instance is not kept here.
         */
        init {
            PoiRateConfig()
        }

        const val STATE_UNSET = 0
        private const val UGC_TAG_PREFETCH_NUM = 3
        private const val UGC_USER_PREFETCH_NUM = 1
    }
}
