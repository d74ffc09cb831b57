/*
 * A Dito list fragment that builds its page from fragment arguments and loads the first page
 * either at once or after a permission request shared by fragments of the same activity.
 * onPrepareCreate copies arguments into ditoViewModel.paramsMap and mobParamsMap, initDitoParams
 * builds the page context from those params, and onViewCreated binds FPS and visibility
 * monitoring. refreshData chooses between joining a running request, starting one, or loading
 * directly. PermissionRequestQueue holds listener lists keyed by activity hash code, and
 * onPermissionQueueFinished calls loadFirstPage for this fragment. onDestroyView and onDestroy
 * detach the visibility listener and take this fragment out of the queue.
 */
package com.ss.android.ugc.aweme.collect

import X.VisibilityMonitorConfig
import X.StringMapTypeToken
import X.CurrentUserIdHolder
import X.NaviIcon
import X.CollectDitoPageConfig
import X.SearchSheetState
import X.DitoRequestParams
import X.CollectPageCountHelper
import X.CollectRequestParamsHelper
import X.CollectTabProvider
import X.CollectProfileHelper
import X.TopNaviInfo
import X.NaviItem
import X.DitoStateBuilder
import X.CollectStateBuilder
import X.PermissionRequestQueue
import X.PermissionGrantedCallback
import X.PermissionDeniedCallback
import X.PermissionQueueListener
import X.SkinStyle
import X.BallStyle
import X.StatusViewState
import X.CollectBundleHelper
import X.VisibilityMonitor
import X.DitoRequestConfig
import X.ViewUtils2
import X.DitoPageContext
import X.DitoStatusViewParams
import X.FpsMonitorFactory2

import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.bytedance.aweme.coffee.json.JSONTokenerGetter
import com.bytedance.downgrade.service.siyuzhanghao.profile.profile_impl.DefaultProfileServiceImpl
import com.bytedance.ies.ugc.aweme.dito.DefaultDitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModelManager
import com.bytedance.ies.ugc.aweme.dito.view.DitoNestedParentRecyclerView
import com.bytedance.locallife.groupon.service.HostGrouponDependentService
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.bytedance.qmi.handler.base.QmiHandler
import com.bytedance.timon.permission_keeper.PermissionKeeperBusinessService
import com.ss.android.ugc.aweme.R
import com.ss.android.ugc.aweme.framework.analysis.CrashlyticsWrapper

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONObject

class DitoCollectFragment : DefaultDitoFragment(), PermissionQueueListener {
    companion object {

        const val DEFAULT_COUNT = 0

        init {
            ArrayList<Any?>()
        }
    }

    /**
     * Set only in onViewCreated when VisibilityMonitorConfig.enabled; otherwise it stays null and
     * both teardown methods skip it.
     */
    var visibilityMonitor: VisibilityMonitor? = null

    /**
     * Parsed from the "extra_params" argument in onPrepareCreate. loadFirstPage merges it last, so
     * its keys override cursor, count and the common params, and its "page_key" wins over the
     * argument of that name.
     */
    var extraParams: Map<String, Any?> = mapOf()

    /**
     * One provider instance serves all five tab keys registered in registerPageProviders.
     */
    val collectTabProvider = CollectTabProvider(this)

    /**
     * Read from arguments once, on first access; missing arguments or a missing key give false.
     */
    val isProfileExplore: Boolean by lazy {
        arguments?.getBoolean("is_as_profile_sub_tab", false) == true
    }

    /**
     * A fragment that was queued in refreshData loads its first page only through this callback.
     */
    override fun onPermissionQueueFinished() {
        loadFirstPage()
    }

    override fun getDitoPlugins(): List<PoiCollectScenePlugin> {
        return listOf(PoiCollectScenePlugin())
    }

    override fun onDestroyView() {
        // The view has left the window by now. Once attached, its first observer was merged into the
        // page window's observer and died, so the listener is then removed from the window's.
        visibilityMonitor?.let { monitor ->
            val current = monitor.viewTreeObserver.takeIf { it.isAlive } ?: window?.decorView?.viewTreeObserver
            // The monitor's own observer is tried first and the decor view's observer second; if
            // neither is alive, nothing is removed.
            if (current != null && current.isAlive) {
                ViewUtils2.removeViewTreeListener(current, monitor.listener)
            }
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener was already detached in onDestroyView, which runs first; only the
        // monitor's pending messages are left to drop.
        visibilityMonitor?.let {
            QmiHandler.removeMessages2(it.handler, 0)
        }

        // Locks the same object as refreshData, so registering and unregistering listeners cannot
        // interleave.
        synchronized(PermissionRequestQueue) {
            val size = PermissionRequestQueue.pendingListeners.size()
            for (index in 0 until size) {
                // pendingListeners shrinks whenever an empty list is removed below, so the index
                // is rechecked against the live size before each valueAt.
                if (index < PermissionRequestQueue.pendingListeners.size()) {
                    val value = PermissionRequestQueue.pendingListeners.valueAt(index)
                    if (value != null) {
                        if (value.contains(this)) {
                            value.remove(this)
                        }
                        // Dropping the empty entry lets a later refreshData from this activity
                        // start a new request instead of joining a dead queue.
                        if (value.isEmpty()) {
                            PermissionRequestQueue.pendingListeners.removeAt(index)
                        }
                    }
                }
            }
        }
    }

    override fun refreshData() {
        // Bundle.getBoolean reads a missing key as false, so this returns when the flag is true or
        // arguments are null, and proceeds when the key is absent.
        if (arguments?.getBoolean("is_use_pager_style") != false) {
            return
        }

        // With the keeper service disabled, the page loads at once and the queue is never touched.
        if (PermissionKeeperBusinessService.LIZ().isEnable()) {
            val activity = activity
            val collectVM = ditoViewModel
            val currentIsRec = isProfileExplore
            synchronized(PermissionRequestQueue) {
                // Fragments of the same activity wait for the permission request that is already running
                val queue =
                    PermissionRequestQueue.pendingListeners.get(activity.hashCode())
                if (queue != null) {
                    queue.add(this)
                    return
                }

                val keeper = PermissionKeeperBusinessService.LIZ()
                // Loads directly for a profile scene without queueForProfileEnabled, a keeper
                // disabled by the time of this recheck, a profile sub-tab or a nested tab. Only
                // the remaining case registers with the queue and requests permission.
                if (((CollectProfileHelper.isProfileScene(collectVM) && !CurrentUserIdHolder.queueForProfileEnabled.value) || !keeper.isEnable())
                    || currentIsRec || CollectBundleHelper.isNestedTab(collectVM)
                ) {
                    loadFirstPage()
                } else {
                    // The list is stored before requestPermission, so fragments of this activity
                    // that arrive meanwhile join it instead of starting a second request.
                    val hashCode = activity.hashCode()
                    val list = CopyOnWriteArrayList<PermissionQueueListener>()
                    list.add(this)
                    PermissionRequestQueue.pendingListeners.put(hashCode, list)
                    PermissionRequestQueue.requestPermission(
                        activity,
                        collectVM,
                        PermissionGrantedCallback(activity),
                        PermissionDeniedCallback(activity)
                    )
                }
            }
        } else {
            loadFirstPage()
        }
    }

    fun loadFirstPage() {
        // Finds the parent fragment's Dito view model through the activity-scoped manager; with no
        // parent fragment there is no cache to try.
        val manager = ViewModelProviders.of(requireActivity())[DitoViewModelManager::class.java]
        val parentViewModel = parentFragment?.let { manager.viewModels[it] }
        if (parentViewModel != null) {
            val cacheRequestManager = parentViewModel.cacheRequestManager
            if (cacheRequestManager != null) {
                // A cached observable for this page's "page_key" is used instead of a fresh
                // request. A page_key that is not a String is passed as null.
                val it = cacheRequestManager.getCacheObservable(ditoViewModel.paramsMap["page_key"] as? String)
                if (it != null) {
                    ditoViewModel.requestPage(cacheObservable = it)
                    return
                }
            }
        }
        // With no cache, a fresh request starts at cursor 0 with the helper's page count.
        val request = DitoRequestParams()
        request.params.putAll(CollectRequestParamsHelper.getCommonParams(ditoViewModel))
        request.params["cursor"] = 0
        request.params["count"] = CollectPageCountHelper.getCount(ditoViewModel)
        // Runs after cursor and count are set, so an extraParams of {"count": 20} replaces the
        // helper's count with 20.
        request.params.putAll(extraParams)
        ditoViewModel.requestPage(requestParams = request)
    }

    override fun initDitoParams(): DitoPageContext {
        TopNaviInfo(
            naviItems = listOf(
                NaviItem(0, NaviIcon("ARROW_ICON"), eventName = "quit")
            )
        )
        // Loading mob params are set only outside the profile sub-tab style; previous_enter_from
        // copies the enter_from already stored in paramsMap.
        if (ditoViewModel.paramsMap["is_profile_explore_style"] != "1") {
            val mobParams: MutableMap<String, Any?> = mutableMapOf()
            mobParams["enter_from"] = "collection_poi"
            mobParams["previous_enter_from"] = ditoViewModel.paramsMap["enter_from"]
            mobParams["enter_method"] = "collection_poi"
            ditoViewModel.paramsMap["loading_mob_params"] = mobParams
        }
        ditoViewModel.paramsMap["default_load_more_top_padding_offset"] = -10
        // Page config and request config share one fresh random tag, so each fragment instance
        // gets a distinct one.
        val tagName = UUID.randomUUID().toString()
        val pageConfig = CollectDitoPageConfig(ditoViewModel, tagName)
        val requestConfig = DitoRequestConfig(tagName)
        val stateBuilders = mutableListOf<DitoStateBuilder>(CollectStateBuilder())
        val statusViewSchemeParams = DitoStatusViewParams(
            "default_status_view" to StatusViewState(
                (if (ditoViewModel.paramsMap["is_profile_explore_style"] == "1") {
                    BallStyle.FORCE_DOUBLE_BALL
                } else {
                    BallStyle.LOCAL_LIFE_FULL_SCREEN
                }).value,
                SkinStyle.AUTO_SKIN.value,
                ditoViewModel.paramsMap["page_key"] != "poi_collect_multi_tab",
                62
            )
        )
        val pageContext = DitoPageContext(
            "poi_collect",
            pageConfig,
            stateBuilders,
            requestConfig = requestConfig,
            statusViewParams = statusViewSchemeParams
        )
        // Each key of the "common_track_params" JSON is copied as a string, so {"a":1} becomes "a"
        // -> "1". Malformed JSON is logged, and keys copied before the failure stay.
        arguments?.getString("common_track_params")?.let {
            try {
                val jsonObject =
                    JSONObject(JSONTokenerGetter.get(it))
                for (key in jsonObject.keys()) {
                    pageContext.commonTrackParams[key] = jsonObject.optString(key)
                }
            } catch (e: Exception) {
                CrashlyticsWrapper.logException(e)
            }
        }
        return pageContext
    }

    override fun registerPageProviders(providers: MutableMap<String, (Map<String, *>) -> Fragment>) {
        // super runs first, so these five keys overwrite any same-named providers it registered.
        super.registerPageProviders(providers)

        providers["poi_collection_tab"] = collectTabProvider
        providers["groupon_collection_tab"] = collectTabProvider
        providers["unused_order_tab"] = collectTabProvider
        providers["poi_collect_mix_tab"] = collectTabProvider
        providers["poi_collect_video_like_tab"] = collectTabProvider
    }

    override fun onPrepareCreate(savedInstanceState: Bundle?) {
        val searchSheetController =
            HostGrouponDependentService.getSearchSheetController()
        searchSheetController?.changeState(SearchSheetState.COMMON_HALF)
        // An empty Bundle stands in for missing arguments, so "ARGUMENTS" is never null.
        ditoViewModel.paramsMap["ARGUMENTS"] = arguments ?: Bundle()
        if (CollectProfileHelper.isProfileScene(ditoViewModel)) {
            DefaultProfileServiceImpl.getInstance().getCurrentUid()
        }
        ditoViewModel.paramsMap["enter_from"] = arguments?.getString("enter_from") ?: ""
        if (CollectProfileHelper.isProfileScene(ditoViewModel)) {
            DefaultProfileServiceImpl.getInstance().getCurrentUid()
        }
        ditoViewModel.paramsMap["enter_method"] = arguments?.getString("enter_method") ?: ""
        arguments?.getString("sec_user_id")?.apply { ditoViewModel.paramsMap["sec_user_id"] = this }
        arguments?.getString("uid")?.apply { ditoViewModel.paramsMap["to_user_id"] = this }
        arguments?.getString("sort_type")
            ?.apply { ditoViewModel.paramsMap["sort_type"] = this.toInt() }
        // Stored as the string "1" or "0", which initDitoParams and onViewCreated compare against
        // "1".
        ditoViewModel.paramsMap["is_profile_explore_style"] =
            if (arguments?.getBoolean("is_as_profile_sub_tab", false) == true) "1" else "0"

        // A null result falls back to an empty map, so extraParams is never null afterwards.
        extraParams = GsonProtectorUtils.LJI(
            ditoViewModel.ditoGson,
            arguments?.getString("extra_params") ?: "",
            StringMapTypeToken().type
        ) as Map<String, Any?>? ?: mutableMapOf()

        // A "page_key" in extraParams wins even when its value is null, which becomes "".
        ditoViewModel.paramsMap["page_key"] = if (extraParams.containsKey("page_key")) {
            extraParams["page_key"] ?: ""
        } else {
            arguments?.getString("page_key") ?: ""
        }

        // Each mobParamsMap key below is set only when its argument is present, so absent ones
        // never overwrite existing values.
        arguments?.getString("tab_name")
            ?.apply { ditoViewModel.mobParamsMap["tab_name"] = this }
        arguments?.getString("previous_enter_method")
            ?.apply { ditoViewModel.mobParamsMap["previous_enter_method"] = this }
        arguments?.getString("previous_enter_from")
            ?.apply { ditoViewModel.mobParamsMap["previous_enter_from"] = this }
        arguments?.getString("life_track_params")
            ?.apply { ditoViewModel.mobParamsMap["life_track_params"] = this }
        arguments?.getString("life_extra_info")
            ?.apply { ditoViewModel.mobParamsMap["life_extra_info"] = this }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // FPS monitoring is bound only when a window exists, under the page name from ditoParams.
        window?.also {
            FpsMonitorFactory2.bind(
                this,
                it,
                ditoParams.pageName
            )
        }
        if (ditoViewModel.paramsMap["is_profile_explore_style"] != "1") {
            // The background is set only outside the profile sub-tab style.
            container?.setBackgroundResource(R.color.ka)
        }
        // For nested tabs, nested scrolling is forbidden, but only when the list is a
        // DitoNestedParentRecyclerView.
        if (CollectBundleHelper.isNestedTab(ditoViewModel)) {
            (ditoList as? DitoNestedParentRecyclerView)?.setNeedForbidNestedScroll(true)
        }

        // The monitor is shared through paramsMap, and its listener is detached in onDestroyView.
        if (VisibilityMonitorConfig.enabled) {
            visibilityMonitor =
                VisibilityMonitor(view.viewTreeObserver).also {
                    ditoViewModel.paramsMap["visibility_monitor"] = it
                    val observer = it.viewTreeObserver
                    // If the observer is already dead, the monitor is still stored in paramsMap
                    // but no listener is added.
                    if (observer.isAlive) {
                        ViewUtils2.addViewTreeListener(observer, it.listener)
                    }
                }
        }
    }

    override fun isBodyRecycleViewV2Enabled(): Boolean = false
}
