/*
 * Drives a dito list for one POI inside a video's comment tab, and keeps its loading and tracking
 * state in step with that video. Loading waits until the view exists, the tab is visible and
 * nothing has been bound yet. Visibility is mirrored into the key_is_visible_to_user live data. An
 * AwemeUpdateEvent for the current video scrolls the list to the top and rebuilds the poi_bundle
 * and trace params, which CommentTabUgcRateListScenePlugin reads on its next DATA_REFRESH. The
 * event bus subscription lasts from onViewCreated to onDestroyView.
 */
package com.ss.android.ugc.aweme.poi.ugc

import common.AwemeUpdateEvent
import common.CreationIdProvider
import common.DiggHintUtils
import common.DitoRefreshState
import common.PoiUgcSceneType
import common.RecyclerViewProvider
import common.ViewUtils2
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.GsonBuilder
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.utils.EventBusWrapper
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

class CommentTabUgcRateListFragment : BaseUgcRateListFragment(), RecyclerViewProvider {

    @JvmField
    var viewCreated = false
    /**
     * Set once onBindData has run and never cleared in this class, so after the first bind
     * refreshData skips reloading, even when the tab becomes visible again.
     */
    @JvmField
    var dataBound = false
    @JvmField
    var aweme: Aweme? = null
    /**
     * Filled from the poi_id argument; a missing argument leaves an empty string, which is still
     * sent in requests and trace params.
     */
    @JvmField
    var poiId: String = ""
    @JvmField
    var productId: String = ""
    @JvmField
    var moduleType: String = ""
    @JvmField
    var enterItemId: String = ""

    companion object {
        const val DEFAULT_TAB_TYPE = 0
    }

    override val recyclerView: RecyclerView?
        get() {
            return ditoList
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the register call in onViewCreated, so a fragment whose view is gone gets no
        // more AwemeUpdateEvent.
        EventBusWrapper.unregister(this)
    }

    override fun getDitoPlugins(): List<AbsDitoPlugin> {
        val res = super.getDitoPlugins().toMutableList()
        res.add(CommentTabUgcRateListScenePlugin())
        return res
    }

    override fun refreshData() {
        // All three gates must hold: for example, a visible hint that arrives before onViewCreated
        // loads nothing, and so does any call after the first bind.
        if (viewCreated &&
            !dataBound &&
            userVisibleHint
        ) {
            dataCenter
                .getLiveData(1, "key_is_visible_to_user")
                .value = JSONObject().apply { put("visible", true) }
            ditoViewModel.loadData()
            super.refreshData()
        }
    }

    override fun onPrepareCreate(arguments: Bundle?) {
        super.onPrepareCreate(arguments)
        this.arguments?.run {
            poiId = getString("poi_id").orEmpty()
            productId = getString("product_id").orEmpty()
            moduleType = getString("module_type").orEmpty()
            enterItemId = getString("enter_item_id").orEmpty()
        }
    }

    override fun onBindData(props: DitoRefreshState) {
        super.onBindData(props)
        dataBound = true
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible goes through refreshData, whose gates still apply; becoming hidden only
        // publishes visible=false and keeps the loaded list.
        if (isVisibleToUser) {
            refreshData()
        } else {
            dataCenter
                .getLiveData(1, "key_is_visible_to_user")
                .value = JSONObject().apply { put("visible", false) }
        }
    }

    override fun buildRequestParams(poiBundle: PoiBundle?): Map<String, Any?> {
        return linkedMapOf<String, Any?>().apply {
            put("scene_type", PoiUgcSceneType.LIFE_VIDEO.value)
            put("module_type", moduleType)
            put("poi_id", poiId)
            put("spu_id", productId)

            // Serialises a one-element array holding searchOption with HTML escaping off, so
            // characters such as < stay literal; the !! throws if toJson returns null.
            put(
                "search_options", GsonProtectorUtils.toJson(
                    GsonBuilder().disableHtmlEscaping().create(),

                    arrayOf(searchOption)
                )!!
            )
            put(
                "location_permission",
                lazyTracker.value.toString()
            )
            put(
                "enter_item_id",
                enterItemId
            )

            put("enter_from", poiBundle?.from.orEmpty())
            // Sends 0 once the digg hint has been shown, otherwise 1.
            put("show_rate_digg_hint", if (DiggHintUtils.isHintShown()) 0 else 1)
        }
    }

    /**
     * Acts only for the current video: it scrolls to the top, then resets poi_bundle, the tracking
     * params and the list flags before the next DATA_REFRESH.
     */
    @Subscribe
    fun onEvent(event: AwemeUpdateEvent) {
        if (TextUtils.equals(event.awemeId, aweme?.aid)) {
            ditoList?.scrollToPosition(0)
        } else {
            return
        }

        // Rebuild the bundle and tracking params for the current video
        var poiBundle = poiBundle

        if (poiBundle == null) {
            poiBundle = PoiBundle()
        }

        this.poiBundle = poiBundle
        poiBundle.ugcSceneType =
            PoiUgcSceneType.LIFE_VIDEO.value
        poiBundle.from = "video_comment_tab"

        // One session id serves as sessionId, enterId, comment_tab_enter_id and
        // dito_trace_session_id, so these records share it.
        val sessionId = CreationIdProvider.getSessionId()
        poiBundle.sessionId = sessionId
        poiBundle.enterId = sessionId

        poiBundle.poiId = poiId

        val params = HashMap<String, String>()
        ViewUtils2.putParam(
            params,
            "enter_from",
            "video_comment_tab"
        )
        ViewUtils2.putParam(params, "poi_id", poiId)
        ViewUtils2.putParam(params, "product_id", productId)
        ViewUtils2.putParam(params, "tab_name", "")
        ViewUtils2.putParam(params, "from_group_id", enterItemId)
        ViewUtils2.putParam(params, "group_id", enterItemId)
        ViewUtils2.putParam(
            params,
            "comment_tab_enter_id",
            poiBundle.enterId ?: ""
        )
        ViewUtils2.putParam(params, "page_name", "poi_comment_list_page")

        poiBundle.ugcMobParams = params

        // CommentTabUgcRateListScenePlugin reads this entry on DATA_REFRESH to build
        // UgcMobInfoManager and fill the mob params.
        ditoViewModel.extraMap()["poi_bundle"] = poiBundle

        val pageCache = ditoViewModel.traceParams()
        pageCache["dito_trace_session_id"] = poiBundle.enterId
        pageCache["poi_id"] = poiId

        pageCache["enter_from"] =
            poiBundle.ugcMobParams?.let { ViewUtils2.getParam(it, "enter_from") } ?: ""
        pageCache["poi_backend_type"] = ""
        pageCache["is_location_permission_open"] =
            lazyTracker.value.toString()

        // Copied after the fixed keys, so request values win on a clash: poi_id is written again
        // with the same poiId, and enter_from becomes poiBundle.from, which is video_comment_tab.
        for ((key, value) in buildRequestParams(poiBundle).entries) {
            pageCache[key] = value.toString()
        }
        (ditoViewModel.extraMap()["uniqueIdSet"] as? MutableSet<*>)?.clear()
        ditoViewModel.extraMap()["has_user_scroll"] = false
        ditoViewModel.extraMap()["isSlideDownReportOpen"] = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCreated = true
        EventBusWrapper.register(this)
        ditoViewModel.extraMap()["empty_list_load_more_should_show"] = true
    }
}
