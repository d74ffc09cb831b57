/*
 * Wraps a GenericDynamicCard as a cachalot UI card and feeds it parsed data and log parameters.
 * onParseData turns the feed's business data into DynamicCardData, and onParseLog adds enter_from,
 * schema and search fields to the log JSON according to searchType. onBindData works on a copy of
 * that log JSON. It builds an ItemMobParam and two argument maps from it, then calls
 * genericCard.bindCard. View, UI state, engine, async bind and recycling are all forwarded to the
 * same genericCard, and most branching depends on searchType ("user", "experience", "poi", "live"
 * or anything else).
 */
package com.ss.android.ugc.aweme.search.cachalot.factory.dynamic

import X.CardBindArgs
import X.CardContext
import X.CardDataLogFiller
import X.CardUiState
import X.DebugFlagGate
import X.DynamicCardContract
import X.ExperimentGate
import X.EnterFromResolver
import X.FeedDataModule
import X.FeedJsonConverter
import X.GsonHolder2
import X.LifeActivityGate
import X.LiveMobParamFactory
import X.LogPbPayload
import X.LogTagReporter
import X.MobKeyResolverA
import X.MobKeyResolverB
import X.PageContext
import X.PerfMonitorGate
import X.RankExperimentGate
import X.RouteParamsProvider
import X.SafeJson
import X.SchemaHolder
import X.SearchIdResolver
import X.SearchListHolder
import X.SearchResultParamLookup
import X.SearchResultParamResolver
import X.UgRouteParamsBuilder

import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.internal.LinkedTreeMap
import com.ss.android.ugc.aweme.discover.mixfeed.DynamicPatch
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.SearchFeedModel
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.lynx.DynamicDocumentConfigModule
import com.ss.android.ugc.aweme.discover.ui.feedcontainer.modules.page.module.repo.CachalotRepoModule
import com.ss.android.ugc.aweme.feed.model.LogPbBean
import com.ss.android.ugc.aweme.search.api.components.tool.SearchALog
import com.ss.android.ugc.aweme.search.dynamic.base.model.DynamicCardData
import com.ss.android.ugc.aweme.search.dynamic.business.vh.GenericDynamicCard
import com.ss.android.ugc.aweme.search.dynamic.core.DynamicCardEngine
import com.ss.android.ugc.aweme.search.dynamic.core.DynamicDocument
import com.ss.android.ugc.aweme.search.mob.ItemMobParam
import com.ss.android.ugc.aweme.search.op.utils.SearchJson
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import com.ss.ugc.android.cachalot.common.card.CachalotUiCard
import com.ss.ugc.android.cachalot.core.model.FeedStructModel
import com.ss.ugc.android.cachalot.core.monitor.CachalotEvent

import kotlin.LazyThreadSafetyMode

import org.json.JSONObject

/**
 * 动态卡片薄壳 UICard。
 *
 * 持有一个 [GenericDynamicCard]，itemView 指向 `genericCard.itemView`。
 *
 * - parse data / log 走 cachalot 框架
 * - bind 把 mobParam / logData 等参数喂给 genericCard
 * - asyncBind 触发 `genericCard.bindAsync()`
 */
class CachalotDynamicCard(
    val _cardContext: CardContext,
    group: ViewGroup
) : CachalotUiCard(_cardContext), DynamicCardContract {

    /**
     * Tag for every SearchALog error written during bind and mob param construction.
     */
    val logTag: String = "CachalotDynamicCard"

    /**
     * Read once at construction; every searchType comparison in log parsing, mob param building
     * and perf reporting uses this value.
     */
    val searchType = _cardContext.searchType

    /**
     * NONE mode means the lazy has no synchronization, so the first access must not race across
     * threads.
     */
    val genericCard: GenericDynamicCard by lazy(LazyThreadSafetyMode.NONE) {
        GenericDynamicCard(_cardContext, group)
    }

    /**
     * Reading itemView here forces the lazy genericCard during construction, so getView returns
     * this same view for the card's whole life.
     */
    val cardView: View = genericCard.itemView

    override fun getView(): View = cardView

    override fun getUiState(): CardUiState = genericCard.uiState

    override fun getEngine(): DynamicCardEngine = genericCard.engine

    // ═══ 异步 bind ═══

    override fun afterAsyncBind() {
        genericCard.bindAsync()
    }

    override fun onViewRecycled() {
        // The base class is told first, then the wrapped card is recycled.
        super.onViewRecycled()
        genericCard.onViewRecycled()
    }

    /**
     * 优先取页面模块中配置的 [DynamicDocument]，没有时从卡片上下文获取。
     */
    fun findDynamicDocument(): DynamicDocument? {
        // Takes the first DynamicDocumentConfigModule in the page's module list; any missing link
        // in the chain (no PageContext, no container, no such module) yields null.
        val configModule = _cardContext.getService(PageContext::class.java)?.moduleContainer?.getModules()
            ?.firstOrNull { it is DynamicDocumentConfigModule } as? DynamicDocumentConfigModule
        // A document from the page module wins even when the card context also offers one.
        configModule?.document?.let { return it }
        return _cardContext.getService(DynamicDocument::class.java)
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    // ═══ parse ═══

    override fun onParseData(model: FeedStructModel): Any? {
        var cardData: DynamicCardData? = null
        val lvJObj = model.getBusinessData()?.getData()
        // Untyped JSON objects reach here as LinkedTreeMap; the map goes through
        // GsonProtectorUtils with the shared Gson and the result is treated as DynamicCardData.
        if (lvJObj is LinkedTreeMap<*, *>) {
            val gson = GsonHolder2.getGson()
            val cardDataGson = GsonProtectorUtils.LIZIZ(
                gson,
                GsonProtectorUtils.LJIIL(gson, lvJObj),
                DynamicCardData::class.java
            ) as DynamicCardData?
            cardData = cardDataGson
        }
        val businessData = model.getBusinessData()?.getData()
        // When the business data is already a DynamicCardData it is used directly, replacing any
        // result from the map branch.
        if (businessData is DynamicCardData) {
            cardData = businessData
        }
        // The render data log fill and the logPbBean are applied only to a parsed card. Any other
        // data type returns null.
        cardData?.let { parsed ->
            model.getRenderInfo()?.getRenderData()?.let { logJson -> CardDataLogFiller.fill(logJson, parsed) }
            parsed.logPbBean = model.getLogPbBean()
        }
        return cardData
    }

    /**
     * 重写 onParseLog：补齐卡片级日志字段。
     *
     * - search_type / search_source
     * - live 分流：enter_from = search_result_live
     * - poi 分流：enter_from = search_result / life_mall_channel_search（+ origin_enter_from / keyword_list）
     * - poi：schema_params
     */
    override fun onParseLog(model: FeedStructModel): JSONObject {
        // All fields below are added to the base class's log object, which is returned at the end.
        val obj = super.onParseLog(model)
        // Whether the base log already has enter_from picks between filling defaults and rewriting
        // the existing value.
        val hasEnterFrom = obj.has("enter_from")

        if (!hasEnterFrom) {
            // For example, a live card with no enter_from logs "search_result_live".
            if (searchType == "live") {
                SearchJson.putJsonField("enter_from", "search_result_live", obj)
            } else if (searchType == "poi") {
                // A poi card with no enter_from gets "search_result" as both enter_from and
                // origin_enter_from, plus keyword_list when the page's search result params
                // provide one.
                SearchJson.putJsonField("enter_from", "search_result", obj)
                SearchJson.putJsonField("origin_enter_from", "search_result", obj)
                _cardContext.getService(PageContext::class.java)
                    ?.let { SearchResultParamLookup.getSearchResultParam(it)?.keywordList }
                    ?.let { SearchJson.putJsonField("keyword_list", it, obj) }
            } else {
                // Other types take enter_from from the resolver; if it returns null, enter_from
                // stays absent.
                val baseLogEnterFrom = EnterFromResolver.resolve(_cardContext)
                baseLogEnterFrom?.let { SearchJson.putJsonField("enter_from", it, obj) }
            }
        } else if (searchType == "poi") {
            // has() was true above, so get() finds the key. Membership in the set uses equals, so
            // only string values can match.
            val rawEnterFrom = obj.get("enter_from")
            val lifeMallEnterFroms = setOf(
                "life_mall_channel", "life_mall_channel_search",
                "homepage_life", "homepage_life_video_detail",
                "life_dual_idpt", "life_dual_idpt_video_detail",
                "homepage_fresh_video_detail", "homepage_fresh_search_tab",
                "poi_page", "product_page",
                "general_search_second", "search_result_second"
            )
            // For example, enter_from "poi_page" becomes "life_mall_channel_search" with
            // origin_enter_from "poi_page". A value outside the set is rewritten the same way only
            // when the Android context is a life channel context.
            if (rawEnterFrom in lifeMallEnterFroms) {
                SearchJson.putJsonField("enter_from", "life_mall_channel_search", obj)
                SearchJson.putJsonField("origin_enter_from", rawEnterFrom, obj)
            } else if (LifeActivityGate.isLifeChannelContext(getContext()?.getAndroidContext())) {
                SearchJson.putJsonField("enter_from", "life_mall_channel_search", obj)
                SearchJson.putJsonField("origin_enter_from", rawEnterFrom, obj)
            }

            // Life search params of the page's search result params, or null if any step is
            // missing.
            val ql = _cardContext.getService(PageContext::class.java)
                ?.let { SearchResultParamLookup.getSearchResultParam(it) }?.getLifeSearchParam()
            val lifeEnterFrom = ql?.getLifeEnterFrom()
            // Runs after the rewrite above, so a non-empty life enter_from overrides it.
            if (lifeEnterFrom.isNotNullOrEmpty()) {
                SearchJson.putJsonField("enter_from", lifeEnterFrom, obj)
            }
            if (ql?.isLifeActivity == true) {
                // Inside this check isLifeActivity is true, so is_life_activity is always written
                // as "1".
                SearchJson.putJsonField("is_life_activity", if (ql.isLifeActivity == true) "1" else "0", obj)
                SearchJson.putJsonField("history_key", ql.historyKey, obj)
                SearchJson.putJsonField("life_log_config", ql.lifeLogConfig, obj)
                SearchJson.putJsonField("life_page_config_key", ql.lifePageConfigKey, obj)
            }

            // poi cards that came with enter_from also get keyword_list here.
            _cardContext.getService(PageContext::class.java)
                ?.let { SearchResultParamLookup.getSearchResultParam(it) }
                ?.keywordList
                ?.let { SearchJson.putJsonField("keyword_list", it, obj) }
        }

        // Schema params are added for every poi card, whichever enter_from branch ran.
        if (searchType == "poi") {
            val uri = SchemaHolder.lastSchemaUri
            if (uri != null) {
                val queryParameterNames = uri.queryParameterNames
                if (!queryParameterNames.isNullOrEmpty()) {
                    val schemaParams = JSONObject()
                    // Each query parameter name is copied with its value from getQueryParameter. A
                    // failing put skips only that name, so the rest are still copied.
                    for (name in queryParameterNames) {
                        try {
                            schemaParams.put(name, uri.getQueryParameter(name))
                        } catch (e: Exception) {
                            // 单个参数写入失败时忽略
                        }
                    }
                    // Stored as a JSON string, not as a nested object.
                    SearchJson.putJsonField("schema_params", SafeJson.toJsonString(schemaParams), obj)
                }
            }
        }

        // 只有当 obj 缺失时才补默认字段
        if (obj.opt("search_type") == null) {
            // search_type and search_source are added only when opt finds no value, so values from
            // the base log are kept.
            SearchJson.putJsonField("search_type", searchType, obj)
        }
        if (obj.opt("search_source") == null) {
            val searchSource = _cardContext.getService(PageContext::class.java)
                ?.let { SearchResultParamLookup.getSearchResultParam(it)?.searchSource }
            SearchJson.putJsonField("search_source", searchSource, obj)
        }
        return obj
    }

    // ═══ bind ═══

    override fun onBindData(data: Any?, logData: JSONObject?) {
        // Nothing is bound unless both logData and the parsed card data are non-null.
        val cardData = data as DynamicCardData?
        logData?.let { nullableLogData ->
            val logDataCopy = JSONObject(JSONTokenerGetter.get(
                SafeJson.toJsonString(nullableLogData)
            ))
            // logDataCopy is a new JSONObject parsed from the serialized logData, so the additions
            // below and all later reads use the copy and leave the caller's logData untouched.
            val activity = cardView.context as? FragmentActivity
            // Log params from the life activity overwrite keys of the same name in the copy.
            LifeActivityGate.findLifeSearchParam(activity)?.extraParams?.getLogParams()?.let { activityParams ->
                for (entry in activityParams) {
                    logDataCopy.put(entry.key, entry.value)
                }
            }

            cardData?.let { parsed ->
                val mobParam = newMobParam(logDataCopy)
                // The mob param is set on the card before bindCard and is also passed in
                // extraDataMap.
                genericCard.setMobParam(mobParam)

                // optString gives "" for a missing key; an empty search_id is only logged with a
                // stack trace and binding goes on.
                val logSearchId = logDataCopy.optString("search_id")
                if (logSearchId.isEmpty()) {
                    SearchALog.e(
                        logTag,
                        "logData search_id is empty.. logData: $logDataCopy stack: ${Log.getStackTraceString(Throwable())}",
                        null
                    )
                }
                genericCard.host = host

                // The same position goes into extraDataMap and to bindCard.
                val position = resolvePosition(logDataCopy)

                val extMap: MutableMap<String, Any?> = LinkedHashMap()
                val currentContext = cardView.context
                val fragmentActivity = currentContext as? FragmentActivity
                val lifeActivity = LifeActivityGate.findLifeSearchParam(fragmentActivity)
                val isLifeActivity = (lifeActivity?.isLifeActivity == true)
                // The life fields go into extMap only on a life activity, so is_life_activity
                // there is always "1".
                if (isLifeActivity) {
                    extMap["is_life_activity"] = if (lifeActivity?.isLifeActivity == true) "1" else "0"
                    extMap["history_key"] = lifeActivity?.historyKey ?: ""
                    extMap["life_log_config"] = lifeActivity?.lifeLogConfig ?: ""
                    extMap["life_page_config_key"] = lifeActivity?.lifePageConfigKey ?: ""
                    val defaultTab = lifeActivity?.defaultLifeTab ?: false
                    extMap["default_life_tab"] = defaultTab.toString()
                    extMap["search_style"] = lifeActivity?.searchStyle ?: ""
                }

                // Boolean flags are passed as strings, for example "true" or "false".
                extMap["is_from_search_preload"] = parsed.isFromPreload().toString()

                val extraDataMap: MutableMap<String, Any?> = LinkedHashMap()
                val pageCtx = _cardContext.getService(PageContext::class.java)
                // The client round id keys the repo, search result param and feed model lookups
                // below.
                val roundId = this.model.getFeedInfo().getClientRoundId()
                val repoModule = pageCtx?.moduleContainer?.getModules()
                    ?.firstOrNull { it is CachalotRepoModule } as? CachalotRepoModule
                // searchBgConfig is set only when the repo module finds the round's feed model and
                // the converter returns a value.
                repoModule?.findFeedModel(roundId)
                    ?.let { FeedJsonConverter.parseBackgroundConfig(it) }
                    ?.let { extraDataMap["searchBgConfig"] = it }
                extraDataMap["position"] = position
                extraDataMap["itemMobParam"] = mobParam
                // fromChunk is encoded as 1 or 0.
                extraDataMap["fromChunk"] = if (parsed.isFromChunk()) 1 else 0
                parsed.logPbBean?.let { extraDataMap["logPbBean"] = it }
                extraDataMap["logData"] = logDataCopy

                pageCtx?.let { SearchResultParamLookup.getSearchResultParamByRound(it, roundId)?.let { r -> extraDataMap["search_result_params"] = r } }
                this.model.getStructId()?.let { extraDataMap["struct_id"] = it }
                _cardContext.getService(SearchListHolder::class.java)?.getListModel()?.let { extraDataMap["search_list_model"] = it }

                // UG 路由参数
                val feedDataModule = pageCtx?.moduleContainer?.getModules()
                    ?.firstOrNull { it is FeedDataModule } as? FeedDataModule
                (feedDataModule?.getFeedModel(roundId) as SearchFeedModel?)?.let { feed ->
                    UgRouteParamsBuilder.build(feed, parsed)
                        ?.let { ugParams -> extraDataMap["ug_route_out_params"] = ugParams }
                }

                // client_round_id is added only when the round id is non-null.
                roundId?.let { extraDataMap["client_round_id"] = it }

                // Lynx 卡片内按钮路由参数供应方：仅实验开启时装配
                val routeParamsProvider =
                    if (ExperimentGate.isEnabled()) RouteParamsProvider(this) else null

                // The third constructor argument is passed as null.
                val cardBindArgs =
                    CardBindArgs(parsed, extMap, null, extraDataMap, routeParamsProvider)
                genericCard.bindCard(cardBindArgs, position)

                if (PerfMonitorGate.isEnabled()) {
                    val uiState = genericCard.uiState
                    val monitorHolder = uiState.monitor
                    // With a null host this becomes the string "null".
                    val hostHash = host?.hashCode().toString()
                    // poi cards prefer search_result_id from the log copy and fall back to the
                    // card data, then to "". Other types read it from serverLogData or use "".
                    val searchResultId = if (searchType == "poi") {
                        logDataCopy.optString("search_result_id", "").let {
                            if (it.isNullOrEmpty()) parsed.getSearchResultId() ?: "" else it
                        }
                    } else {
                        // 从 serverLogData 中提取 search_result_id
                        parsed.serverLogData?.get("search_result_id") ?: ""
                    }
                    monitorHolder.getPerformanceMonitor()?.onCardBind(hostHash, searchResultId, searchType)
                }
            }
        }
    }

    // ═══ bindFinish ═══

    override fun onBindFinish(
        cachalotEvent: CachalotEvent,
        data: FeedStructModel,
        extra: Any?
    ) {
        // extra is cast to DynamicPatch; null reaches super as well.
        val patch = extra as DynamicPatch?
        super.onBindFinish(cachalotEvent, data, patch)
        // Without a patch only the base handling runs and no monitor extras are added.
        if (patch == null) return

        // 上报 schema 与 card_type_name
        patch.schema?.let { cachalotEvent.monitorExtra?.put("lynx_schema", it) }
        // card_type_name is read as a string from the render data and added only when present.
        data.getRenderInfo()?.getRenderData()?.get("card_type_name")?.asString?.let {
            cachalotEvent.monitorExtra?.put("card_type_name", it)
        }
    }

    // ═══ 工具 ═══

    /**
     * rank 处理：
     * 卡片位置为 -1 时回退到 bindPosition；
     * [RankExperimentGate] 关闭时优先使用 logData 中的 rank（缺失时用上面的位置）。
     */
    fun resolvePosition(logData: JSONObject): Int {
        // Example: getCardPosition -1 and bindPosition 4 give 4. With the rank gate off, logData
        // rank 7 makes the result 7, and a missing rank keeps 4. With the gate on, logData is
        // ignored and the result is 4.
        var position = genericCard.getCardPosition()
        if (position == -1) {
            position = bindPosition
        }
        if (!RankExperimentGate.isEnabled()) {
            position = logData.optInt("rank", position)
        }
        return position
    }

    /**
     * Builds the ItemMobParam for onBindData from the LogPbPayload service and the log copy, with
     * one branch per searchType.
     */
    private fun newMobParam(logData: JSONObject): ItemMobParam {
        val impressionId: String
        var keyword: String
        var searchId: String
        val mobParam: ItemMobParam
        val logPb = _cardContext.getService(LogPbPayload::class.java)

        // Assigned only in the debug branch of the fallback case.
        val logType: String
        when (searchType) {
            "user" -> {
                // user cards use enter_from "search_result", a rank from resolvePosition, card
                // type 0 and mob keys resolved with 0.
                searchId = logPb?.searchId ?: ""
                keyword = logPb?.keyword ?: ""
                LogTagReporter.report("user")
                val logPbBean = LogPbBean()
                impressionId = logData.optString("impr_id") ?: ""
                logPbBean.imprId = impressionId
                // The log pb string is looked up by the impression id taken from logData.
                val logPbStr: String? = com.ss.android.ugc.aweme.feed.LogPbManager.getInstance().getLogPbString(impressionId)
                val mobKey = MobKeyResolverA.resolve(0)
                val mobSchemeKey = MobKeyResolverB.resolve(0)
                val pos = resolvePosition(logData)
                mobParam = ItemMobParam.create()
                mobParam.setEnterFrom("search_result")
                mobParam.isDefault = false
                mobParam.setSearchId(searchId)
                mobParam.setImprId(impressionId)
                mobParam.setLogPb(logPbStr)
                mobParam.setLogPbBean(logPbBean)
                mobParam.rank = pos
                mobParam.setKeyword(keyword)
                mobParam.cardType = 0
                mobParam.setMobKey(mobKey)
                mobParam.setMobSchemeKey(mobSchemeKey)
            }
            "experience" -> {
                // Same as the user branch except enter_from "search_experience", card type 13,
                // keys resolved with 13, no rank set and no LogTagReporter call.
                searchId = logPb?.searchId ?: ""
                keyword = logPb?.keyword ?: ""
                val logPbBean = LogPbBean()
                impressionId = logData.optString("impr_id") ?: ""
                logPbBean.imprId = impressionId
                val logPbStr: String? = com.ss.android.ugc.aweme.feed.LogPbManager.getInstance().getLogPbString(impressionId)
                val mobKey = MobKeyResolverA.resolve(13)
                val mobSchemeKey = MobKeyResolverB.resolve(13)
                mobParam = ItemMobParam.create()
                mobParam.setEnterFrom("search_experience")
                mobParam.isDefault = false
                mobParam.setSearchId(searchId)
                mobParam.setImprId(impressionId)
                mobParam.setLogPb(logPbStr)
                mobParam.setLogPbBean(logPbBean)
                mobParam.setKeyword(keyword)
                mobParam.cardType = 13
                mobParam.setMobKey(mobKey)
                mobParam.setMobSchemeKey(mobSchemeKey)
            }
            "poi" -> {
                searchId = logPb?.searchId ?: ""
                keyword = logPb?.keyword ?: ""
                val logPbBean = LogPbBean()
                var logPbImprId = logData.optString("impr_id") ?: ""
                logPbBean.imprId = logPbImprId
                // An empty search id from the payload falls back to the search id resolved from
                // the page fragment, and the fallback is logged.
                if (searchId.isEmpty()) {
                    val searchIdHost = SearchIdResolver.obtain(
                        getContext().getService(PageContext::class.java)?.fragment
                    )
                    searchId = searchIdHost?.searchId ?: ""
                    SearchALog.e(
                        logTag,
                        "newPoiItemMobParam: searchid is null, fallback:searchId:$searchId keyword: $keyword",
                        null
                    )
                }
                // An empty keyword falls back to the keyword in the fragment's search result
                // params.
                if (keyword.isEmpty()) {
                    val fragment = getContext().getService(PageContext::class.java)?.fragment
                    val searchResultParamResolver = SearchResultParamResolver.obtain(fragment)
                    val searchResultParams = searchResultParamResolver?.searchResultParam
                    keyword = searchResultParams?.keyword ?: ""
                    SearchALog.e(logTag, "newPoiItemMobParam: searchKeyword is null, fallback: keyword:$keyword", null)
                }
                if (logPbImprId.isEmpty()) {
                    val backUpImprId = logPb?.mobJson?.get("impr_id")?.asString ?: ""
                    SearchALog.e(
                        logTag,
                        "newPoiItemMobParam: mobImplId is null, fallback:mobImplId:$backUpImprId ",
                        null
                    )
                    // Impression id fallback order: logData impr_id, then impr_id in the payload's
                    // mobJson, then the fragment's search id. For example, empty, empty and "abc"
                    // give "abc".
                    logPbImprId = backUpImprId.ifEmpty {
                        val searchIdHost = SearchIdResolver.obtain(
                            getContext().getService(PageContext::class.java)?.fragment
                        )
                        searchIdHost?.searchId ?: ""
                    }
                    logPbBean.imprId = logPbImprId
                    SearchALog.e(logTag, "newPoiItemMobParam: implId is null, fallback:implId:$logPbImprId ", null)
                }
                impressionId = logPbImprId
                val logPbStr: String? = com.ss.android.ugc.aweme.feed.LogPbManager.getInstance().getLogPbString(impressionId)
                // The poi mob param sets no enter_from, rank, card type or mob keys.
                mobParam = ItemMobParam.create()
                mobParam.setSearchId(searchId)
                mobParam.setImprId(impressionId)
                mobParam.setLogPb(logPbStr)
                mobParam.setLogPbBean(logPbBean)
                mobParam.setKeyword(keyword)
            }
            "live" -> {
                // live cards get their mob param from the factory, built from the payload alone.
                mobParam = LiveMobParamFactory.create(null, logPb, null, null)
            }
            else -> {
                // Other search types are filled from the payload only when the debug gate is on;
                // otherwise a default ItemMobParam is returned.
                if (DebugFlagGate.isEnabled()) {
                    searchId = logPb?.searchId ?: ""
                    keyword = logPb?.keyword ?: ""
                    val logPbBean = LogPbBean()
                    impressionId = logData.optString("impr_id") ?: ""
                    logPbBean.imprId = impressionId
                    val logPbStr: String? = com.ss.android.ugc.aweme.feed.LogPbManager.getInstance().getLogPbString(impressionId)
                    val logCardType = logPb?.cardType ?: 0
                    val key = logPb?.mobKey ?: ""
                    val scheme = logPb?.mobSchemeKey ?: ""
                    logType = logPb?.logType ?: ""
                    LogTagReporter.report(logType)
                    val eventName = logPb?.enterFrom ?: ""
                    mobParam = ItemMobParam.create()
                    mobParam.setEnterFrom(eventName)
                    mobParam.setSearchId(searchId)
                    mobParam.setImprId(impressionId)
                    mobParam.setLogPb(logPbStr)
                    mobParam.setLogPbBean(logPbBean)
                    // Unlike the user branch, rank here is the raw bind position, not
                    // resolvePosition.
                    mobParam.rank = getBindPosition()
                    mobParam.setKeyword(keyword)
                    mobParam.cardType = logCardType
                    mobParam.setMobKey(key)
                    mobParam.setMobSchemeKey(scheme)
                } else {
                    mobParam = ItemMobParam.create()
                }
            }
        }
        return mobParam
    }

}
