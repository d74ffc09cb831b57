/*
 * Serves as an open base fragment for a Dito-driven UGC rate list page. onPrepareCreate must run
 * first: it records the activity start time, creates an FPS monitor and fixes requestId, and
 * initDitoParams then uses these for its load and enter-time metrics. initView attaches a scroll
 * listener and a touch callback on the window. onDestroyView undoes the window hook when the
 * NearbyService flag allows it. refreshData combines request parameters from the subclass and the
 * view model, requests the page, and then publishes the initial-request signal and the current
 * search option. Subclasses customize the request through buildRequestParams and the status view
 * through getDefaultStatusPair.
 */
package com.ss.android.ugc.aweme.poi.ugc

import X.DefaultTouchCallback
import X.DitoPageContext
import X.DitoPageTracer
import X.DitoRequestParams
import X.DitoRequestTracer
import X.DitoTracer
import X.DitoViewConfig
import X.EnterTimeMetric
import X.ListLoadState
import X.PoiUgcOptionType
import X.PoiUgcSceneType
import X.PoiUgcSearchOption
import X.PoiUgcSortType
import X.RateListScrollListener
import X.RateListTouchCallback
import X.RateListTrackerInitializer
import X.RequestIdCache
import X.SetupLoadMetric
import X.WindowCallbackHelper
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.DefaultDitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.ss.android.ugc.aweme.dito.plugin.DitoParamsPlugin
import com.ss.android.ugc.aweme.feed.service.NearbyService
import com.ss.android.ugc.aweme.newdetail.plugin.JatoHardwareBoostPlugin
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.utils.FpsMonitor
import com.ss.android.ugc.aweme.utils.FpsMonitorFactory
import org.json.JSONObject
import java.util.UUID

open class BaseUgcRateListFragment : DefaultDitoFragment() {

    /**
     * Reading this before onPrepareCreate assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var requestId: String

    /**
     * 0 means no start time is known, and initDitoParams then measures from the current time.
     */
    private var activityCreateTime: Long = 0

    protected var poiBundle: PoiBundle? = null

    protected val lazyTracker = lazy(RateListTrackerInitializer())

    /**
     * Set to true on every load state change; nothing in this file resets it.
     */
    private var hasBound: Boolean = false

    private val eventName: String = "poi_ugc_rate_list"

    private var fpsMonitor: FpsMonitor? = null
    private var windowCallbackHelper: WindowCallbackHelper? = null
    /**
     * Starts as the server-default sort; if it is null, refreshData stores an empty
     * PoiUgcSearchOption instead.
     */
    protected var searchOption: PoiUgcSearchOption? = PoiUgcSearchOption(PoiUgcOptionType.SORT_BY.value, PoiUgcSortType.SERVER_DEFAULT.value)

    open fun getDefaultStatusPair(): Pair<String, Any?> {
        return "default_status_view" to null
    }

    /**
     * Marks the back-press source only when the host activity is DitoUgcRateListActivity, and only
     * after the parent has handled the close.
     */
    final override fun closeActivity() {
        super.closeActivity()
        val activity = activity
        if (activity is DitoUgcRateListActivity) {
            activity.backPressSource = "click_exit"
        }
    }

    final override fun initView() {
        super.initView()
        getDitoList()?.addOnScrollListener(RateListScrollListener(this))
        // Without a window the scroll listener is still attached, but touches are not intercepted.
        val window = window ?: return
        val helper = WindowCallbackHelper(window)
        windowCallbackHelper = helper
        helper.touchCallback = RateListTouchCallback(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // When the flag is off, the wrapped window callback, the helper and the FPS monitor all
        // stay in place after the view is destroyed.
        if (NearbyService.INSTANCE.enableWindowCallbackRelease()) {
            windowCallbackHelper?.touchCallback = DefaultTouchCallback.INSTANCE
            // Put the window's original callback back in place
            windowCallbackHelper?.let { it.window.callback = it.originCallback }
            windowCallbackHelper = null
            fpsMonitor = null
        }
    }

    final override fun initDitoParams(): DitoPageContext {
        // If the activity was created at 1000 ms and this runs at 1350 ms, the metric starts at
        // 1000 and 350 ms are ignored. With a start time of 0, it starts now and ignores 0 ms.
        val startTimeMillis = if (activityCreateTime == 0L) SystemClock.elapsedRealtime() else activityCreateTime
        val setupLoadMetric = SetupLoadMetric(requestId)
        val ignoreLoadingTimeMillis = if (activityCreateTime == 0L) 0L else (SystemClock.elapsedRealtime() - activityCreateTime)
        val enterMethodMetric = EnterTimeMetric(requestId, startTimeMillis, ignoreLoadingTimeMillis)
        // Adds the nav-toolbar block only for the POI_UGC_LIST scene; otherwise the block is null.
        val enterPoiUgcList = poiBundle?.takeIf { it.ugcSceneType == PoiUgcSceneType.POI_UGC_LIST.value }?.let { "default_nav_toolbar" to null }
        val defaultStatusPair = getDefaultStatusPair()
        val plusBlockList = DitoViewConfig(defaultStatusPair, enterPoiUgcList)
        val traceList = mutableListOf<DitoTracer>(DitoPageTracer(), DitoRequestTracer())
        return DitoPageContext(eventName, setupLoadMetric, traceList, enterMethodMetric = enterMethodMetric, plusBlockList = plusBlockList)
    }

    override fun getDitoPlugins(): List<AbsDitoPlugin> {
        return mutableListOf(JatoHardwareBoostPlugin(), DitoParamsPlugin())
    }

    override fun refreshData() {
        val requestParams = DitoRequestParams()
        // Subclass parameters go in first and request_params from the view model second, so on a
        // duplicate key the view model value wins.
        requestParams.extraParams.putAll(buildRequestParams(poiBundle))
        (ditoViewModel.paramsMap["request_params"] as? Map<String, Any?>)?.let { originRequestParamsMap ->
            requestParams.extraParams.putAll(originRequestParamsMap)
        }

        ditoViewModel.requestPage(requestParams)

        // Sends an empty JSON object to the initialRequest live data after the page request has
        // been issued.
        dataCenter.getLiveData(1, "initialRequest").value = JSONObject()

        ditoViewModel.paramsMap.apply { put("current_search_option", searchOption ?: PoiUgcSearchOption()) }
    }

    open fun buildRequestParams(poiBundle: PoiBundle?): Map<String, Any?> = mutableMapOf()

    override fun onLoadStateChanged(state: ListLoadState) {
        super.onLoadStateChanged(state)
        hasBound = true
    }

    override fun onPrepareCreate(bundle: Bundle?) {
        // Null arguments give the current time; a missing key gives 0, which initDitoParams also
        // treats as starting now.
        activityCreateTime = arguments?.getLong("activity_create_timestamp", 0L) ?: SystemClock.elapsedRealtime()
        fpsMonitor = FpsMonitorFactory.create(eventName)
        // Reuses a cached request id so that metrics can share it, or generates a UUID when none
        // is cached.
        val id = RequestIdCache.peek()
        if (id == null) {
            requestId = UUID.randomUUID().toString()
        } else {
            requestId = id
        }
        // Clears the cache so the next page does not take over this id.
        RequestIdCache.clear()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        runCatching { }
        return view
    }
}
