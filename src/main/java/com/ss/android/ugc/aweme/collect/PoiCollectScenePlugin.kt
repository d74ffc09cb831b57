/*
 * Drives a collection tab page through its lifecycle hooks and bus events. On registration it
 * listens on the event bus and on the page's state and page-selected live data. It reports once
 * loading ends and sends an enter event carrying the tab name, the entrance and the string-valued
 * BTM params. A collect event sets a flag that triggers one refresh when the page is hidden on a
 * collection page key. On attach, a stored request description from the lazy bundle is rebuilt
 * into a body, sent on the IO scheduler, and registered in the cache manager under its key.
 */
package com.ss.android.ugc.aweme.collect

import X.BtmKitV2
import X.CacheBundleInitializer
import X.CoiEventReporter
import X.CurrentUserIdHolder
import X.DataState
import X.DataTypeToken
import X.DitoCacheRequest
import X.DitoCacheSource
import X.DitoPageState
import X.DitoResponseMapper
import X.LocationFlagInitializer
import X.MapTypeToken
import X.MapValueUtils
import X.PoiCollectEvent
import X.RequestCounter
import X.TabInfo
import X.ViewUtils2
import Y.AConsumerS50S0100000_7
import android.os.Bundle
import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.ies.ugc.aweme.dito.DitoCommonApi
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.plugin.AbsDitoLifeCyclePlugin
import com.bytedance.ies.ugc.aweme.network.RetrofitFactory
import com.bytedance.ies.ugc.aweme.poi.toolkit.btm.getBtmParams
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.GsonBuilder
import com.ss.android.constants.CommonConstants
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.dito.plugin.PoiCollectFmpPlugin
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.location.SimpleLocationHelper
import com.ss.android.ugc.aweme.newdetail.plugin.GsonOptimizePlugin
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import java.util.LinkedHashMap

class PoiCollectScenePlugin : AbsDitoLifeCyclePlugin() {
    /**
     * Set by onCollectEvent and cleared only in onStateHidden, after that method asks for a
     * refresh, so several collects before one hide lead to a single refresh.
     */
    var collected = false

    /**
     * 收藏tab数据整体预加载stub
     */
    val cacheBundle: Lazy<Bundle> = lazy(CacheBundleInitializer(this))

    /**
     * 是否使用系统定位
     */
    val useSystemLocation: Lazy<Boolean> = lazy(LocationFlagInitializer(this))

    override fun registerChildPlugins() {
        super.registerChildPlugins()
        // This registration pairs with the unregister in onPluginDestroy; onCollectEvent only
        // receives events between those two calls.
        EventBusWrapper.register(this)
        dataCenter.getStateLiveData().observeForever {
            // The page's state live data carries its request stages (DitoStateEvent); only a
            // DataState value tells the loading state here.
            if (it !is DataState) return@observeForever
            // Runs on every DataState that is not loading, so a page that finishes loading more
            // than once reports more than once.
            if (!it.isLoading()) {
                CoiEventReporter.report(viewModel)
            }
        }
        dataCenter.getLiveData<Any?>(1, "DitoOnPageSelected")
            .observeForever {
                it as JSONObject

                /** 更新tab_name */
                val tabData = it["page_data"] as? TabInfo
                val tabName = tabData?.getTabName()
                // Any exception while reading the extra falls back to the non-mixed style, and
                // only a value equal to true turns the mixed style on.
                val isMixNewStyle = try {
                    tabData?.getExtra()?.get("is_mix_new_style") == true
                } catch (e: Exception) {
                    false
                }
                val displayTabName = BtmKitV2.getTabName(tabName, isMixNewStyle)
                // Written into the shared event params, so eventMap below picks up the display tab
                // name through putAll.
                viewModel.getEventParams()["tab_name"] = displayTabName

                /** 打点 */
                val builder = EventMapBuilder.newBuilder()
                val entrance = MapValueUtils.getString(viewModel.getPageParams(), "enter_from")
                // An empty or missing enter_from falls back to collection_poi; with enter_from ""
                // the event gets enter_from=collection_poi, while previous_enter_from keeps the
                // raw "".
                builder.appendParam(
                    "enter_from",
                    if (entrance == null || entrance.length <= 0) "collection_poi" else entrance
                )
                builder.appendParam(
                    "previous_enter_from",
                    viewModel.getPageParams()["enter_from"]
                )
                builder.appendParam(
                    "enter_method",
                    viewModel.getPageParams()["enter_method"]
                )
                val eventMap = builder.builder()
                // Order matters: event params overwrite builder keys of the same name, and the BTM
                // strings added after them overwrite both.
                eventMap.putAll(viewModel.getEventParams())
                val btmParams: Map<*, *> = fragment?.getBtmParams(null) ?: emptyMap<Any, Any>()
                val stringParams = LinkedHashMap<String, String>()
                for ((k, v) in btmParams) {
                    // Only String values are copied, so BTM entries of any other type never reach
                    // the event.
                    if (v is String) {
                        ViewUtils2.putValue(stringParams, k, v)
                    }
                }
                eventMap.putAll(stringParams.mapValues { (_, v) -> v })
                ETKit.sendEvent("enter_life_personal_favourite", eventMap)
            }
    }

    @Subscribe
    fun onCollectEvent(event: PoiCollectEvent) {
        collected = true
    }

    override fun onPluginDestroy(state: DitoPageState) {
        EventBusWrapper.unregister(this)
    }

    override fun getChildPlugins(): List<AbsDitoPlugin> {
        return listOf(GsonOptimizePlugin(emptyList()), PoiCollectFmpPlugin())
    }

    override fun onVisibilityChanged(isVisibleToUsers: Boolean) {
        if (!isVisibleToUsers) {
            if (useSystemLocation.value) {
                sendPersonalFavouriteEvent()
            }
        }
    }

    override fun onStateHidden(state: DitoPageState) {
        // A missing page_key becomes an empty string, which matches neither collection key and so
        // never triggers a refresh.
        val currentPageKey = viewModel.getPageParams()["page_key"] ?: ""
        if (collected &&
            (currentPageKey == "single_poi_collection_tab" || currentPageKey == "poi_collection_tab")
        ) {
            // Clearing the flag right after the refresh keeps one collect from causing a refresh
            // on every later hide.
            dataCenter.getRefreshLiveData().value = true
            collected = false
        }
    }
    
    override fun onStateAttached(state: DitoPageState) {
        // The bundle entry is removed at the end of this block, so a stored request is normally
        // sent only once; later attaches skip the block unless the entry is put back.
        cacheBundle.value.getString("dito_cache_request_object")?.let {
            val gson = GsonBuilder().apply {
                registerTypeAdapter(DataTypeToken().type, DataTypeAdapter())
            }.create()
            @Suppress("UNCHECKED_CAST")
            val data: Map<String, Any?> =
                (GsonProtectorUtils.fromJson(gson, it, MapTypeToken().type) as Map<String, Any?>?)
                    ?: LinkedHashMap<String, Any?>()
            // A null parse result becomes an empty map, which has no path. Without a path the
            // block returns before the removal, so the entry stays and is parsed again on the next
            // attach.
            val path = data["dito_cache_path"]?.toString() ?: return@let
            val key = data["dito_cache_key"] as? String ?: ""
            val cacheRequest = DitoCacheRequest(viewModel, key)
            val body = LinkedHashMap<String, Any?>()
            // Uses the device location setting when the system-location flag is set; otherwise it
            // uses the nearby status for the current user id.
            val isLocationEnabled =
                if (useSystemLocation.value) SimpleLocationHelper.isLocationEnabled()
                else NearbyService.INSTANCE.getIsNearByStatus(CurrentUserIdHolder.userId.value as String)
            val params = data["dito_cache_params"]
            if (params is Map<*, *>) {
                // A String entry named params is parsed as JSON and gets count and req_ts added;
                // if parsing fails, the original string is kept. Every other entry is copied
                // unchanged.
                params.forEach { (k, v) ->
                    if ("params" == k) {
                        body[k.toString()] = if (v is String) kotlin.runCatching {
                            val originParams = JSONObject(JSONTokenerGetter.get(v))
                                .run {
                                    put("count", RequestCounter.countOf(viewModel))
                                    put("req_ts", System.currentTimeMillis())
                                    this
                                }
                            ViewUtils2.jsonToString(originParams)
                        }.getOrDefault(v) else v
                    } else {
                        body[k.toString()] = v
                    }
                }
                // location_permission is 1 or 0, and it is only added when dito_cache_params is a
                // map.
                body["location_permission"] = if (isLocationEnabled) 1 else 0
            }
            // is_pre_req is set even when params is absent, so the body always holds at least this
            // key.
            body["is_pre_req"] = true
            // The call is subscribed on the IO scheduler, and both its result and its error are
            // delivered on the main thread to consumers built around the same cacheRequest.
            RetrofitFactory.getInstance(false)
                .createBuilder(CommonConstants.API_URL_PREFIX_SI)
                .build()
                .create(DitoCommonApi::class.java)
                .getDitoData(path, body)
                .map(DitoResponseMapper.extract)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(AConsumerS50S0100000_7(cacheRequest, 62), AConsumerS50S0100000_7(cacheRequest, 63))
            // Stored under the same key passed to cacheRequest, so the observable in the request
            // map and the network call share one cacheRequest. A non-String dito_cache_key gives
            // the empty key.
            val source = Observable.create(DitoCacheSource<Any>(cacheRequest))
            viewModel.getCacheManager().getRequestMap()[key] = source
            cacheBundle.value.remove("dito_cache_request_object")
        }
        if (useSystemLocation.value) {
            sendPersonalFavouriteEvent()
        }
    }

    companion object {
        /**
         * Sends a fixed event with enter_from=personal_homepage and content=poi. It reads no
         * instance state, so Java callers can invoke it without an instance.
         */
        @JvmStatic
        fun sendPersonalFavouriteEvent() {
            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("enter_from", "personal_homepage")
            builder.appendParam("content", "poi")
            val map: Map<String, String> = builder.builder()
            ETKit.sendEvent("enter_personal_favourite", map)
        }
    }
}
