/*
 * Shows the POI detail tab strip as a Dito view. onCreate inflates the layout and follows stick
 * events to restyle the container and list margin. onBindData picks the initially selected tab,
 * builds the adapter once and writes the selection into ditoViewModel.properties under city_tab_*
 * keys. onCompleteShow reports exposure through reportTabShown. shownFlags is the state shared by
 * these steps: binding sizes it to the tab list, and reporting marks each tab once it is sent, so
 * each tab is reported at most once per flag array.
 */
package com.ss.android.ugc.aweme.dito.poi.component

import X.CityCodeUtils
import X.DitoStickEvent
import X.PoiTabViewModel
import X.TabClickListener
import X.TabItem
import X.TabListModel
import X.TabOptionType
import X.TabScrollListener
import X.TabSpacingDecoration
import X.ViewInflaterManager
import X.ViewUtils2
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.utils.dp
import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.compat.nullable.Observer
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.model.PoiDetail
import com.ss.android.ugc.lifeservices.R

class PoiDetailTagDitoView : BaseDitoView<PoiTabViewModel> {

    @JvmField
    var bundle: PoiBundle? = null
    @JvmField
    var detail: PoiDetail? = null
    /**
     * Set on the first bind that has a non-empty tab list. Later onBindData calls then skip
     * selection and adapter setup, so a different tab list passed later is not shown.
     */
    @JvmField
    var dataLoaded = false
    @JvmField
    var container: FrameLayout? = null
    @JvmField
    var recyclerView: RecyclerView? = null
    @JvmField
    var layoutManager: CenterLayoutManager? = null
    /**
     * Holds one entry per tab, which becomes true once that tab's show_tab event is sent. It is
     * null until onBindData builds it, and while it is null reportTabShown does nothing.
     */
    @JvmField
    var shownFlags: Array<Boolean>? = null
    @JvmField
    var selectedPosition: Int = 0
    @JvmField
    var rootView: View? = null
    @JvmField
    var cityTabName: String = ""
    @JvmField
    var optionType: Int = TabOptionType.All.type
    /**
     * Starts as the key for position 0 and is replaced only when the default tab id is found. For
     * example, index 2 gives the class's full name followed by "2".
     */
    @JvmField
    var cityTabKey: String = buildTabKey(0)

    constructor(context: Context) : this(context, null, 0)

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    override fun onCompleteShow() {
        super.onCompleteShow()
        (model?.getModelData() as TabListModel?)?.tabs?.apply {
            reportTabShown(layoutManager, this, shownFlags)
        }
    }

    override fun onCreate() {
        super.onCreate()
        val inflaterManager = ditoViewModel.properties["inflater_manager"] as? ViewInflaterManager
        rootView = inflaterManager?.inflate(context, 2131562623, this).also { addView(it) }
        // container and recyclerView are looked up inside the inflated root and stay null when
        // there is no root.
        container = rootView?.let { ViewUtils2.findViewById(R.id.gvl, it) as FrameLayout? }
        recyclerView = rootView?.let { ViewUtils2.findViewById(R.id.gvp, it) as RecyclerView? }

        dataCenter.stickEvent.observe(this, object : Observer<DitoStickEvent?> {
            override fun onChanged(o: DitoStickEvent?) {
                o?.apply {
                    // Events for other nodes are ignored. When stuck, the container takes a color
                    // resource and the list gets a 10dp bottom margin. When unstuck, they go back
                    // to transparent and 0, so each event fully overwrites the previous state.
                    if (nodeId == this@PoiDetailTagDitoView.model?.nodeId) {
                        container?.apply {
                            setBackgroundColor(
                                ViewUtils2.getColor(
                                    if (stick) 2131099964 else R.color.transparent,
                                    this@PoiDetailTagDitoView.context
                                )
                            )
                        }
                        if (stick.not()) {
                            recyclerView?.apply {
                                // The existing layout params are edited in place and handed back
                                // so the new margin is applied.
                                ViewUtils2.setLayoutParams(this, (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                    bottomMargin = 0
                                })
                            }
                        } else recyclerView?.apply {
                            ViewUtils2.setLayoutParams(this, (layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                                bottomMargin = 10.dp
                            })
                        }
                    }
                }
            }
        })
    }

    override fun onBindData() {
        super.onBindData()

        // bundle and detail are refreshed on every bind, even when dataLoaded skips the rest, so
        // reportTabShown uses the latest values.
        bundle = ditoViewModel.properties["poi_bundle"] as? PoiBundle
        detail = ditoViewModel.properties["poi_detail"] as? PoiDetail

        val tabs = (model?.getModelData() as TabListModel?)?.tabs ?: return
        if (tabs.isEmpty()) return
        if (dataLoaded) return
        dataLoaded = true
        // Tab 0 is the fallback selection. For example, tabs with ids a, b, c and defaultTabId "b"
        // select position 1 with key suffix 1. defaultTabId "z" keeps position 0 and sends
        // poi_city_tab_error.
        selectedPosition = 0
        cityTabName = tabs.getOrNull(selectedPosition)?.tabName.orEmpty()
        optionType = tabs.getOrNull(0)?.optionType ?: TabOptionType.All.type
        val defaultTabId = (model?.getModelData() as TabListModel?)?.defaultTabId
        if (!TextUtils.isEmpty(defaultTabId)) {
            var found = false
            for ((index, tab) in tabs.withIndex()) {
                if (tab.tabId == defaultTabId) {
                    selectedPosition = index
                    cityTabName = tab.tabName.orEmpty()
                    optionType = tab.optionType
                    cityTabKey = buildTabKey(index)
                    found = true
                    break
                }
            }
            // The requested default tab is not among the tabs
            if (!found) ETKit.sendEvent(
                "poi_city_tab_error", EventMapBuilder.newBuilder().appendParam(
                    "selected_tab_id",
                    (model?.getModelData() as TabListModel?)?.defaultTabId
                ).appendParam(
                    "enter_from",
                    bundle?.from.orEmpty()
                ).appendParam("poi_id", bundle?.poiId.orEmpty()).builder()
            )
        }
        // These keys are written on every first successful bind, including when the default tab
        // was not found.
        ditoViewModel.properties["city_tab_rank"] = selectedPosition
        ditoViewModel.properties["city_tab_name"] = cityTabName
        ditoViewModel.properties["city_tab_option_type"] = optionType

        // Rebuilt to match this tab list, so every tab starts unreported.
        shownFlags = Array(tabs.size) { false }

        val adapter = PoiDetailTagAdapter(

            tabs, selectedPosition, recyclerView, TabClickListener(this)
        )
        layoutManager = CenterLayoutManager(context)
        recyclerView?.adapter = adapter
        recyclerView?.layoutManager = layoutManager
        recyclerView?.addItemDecoration(TabSpacingDecoration())
        // Brings the preselected tab into view, since it may lie beyond the first visible items.
        recyclerView?.smoothScrollToPosition(selectedPosition)
        recyclerView?.addOnScrollListener(TabScrollListener(this, tabs))

    }

    fun buildTabKey(index: Int): String = buildString {
        append(PoiDetailTagDitoView::class.java.name).append(index)
    }

    // Sends a "show_tab" event once for every visible tab not reported yet
    fun reportTabShown(lm: LinearLayoutManager?, tabs: List<TabItem>, flags: Array<Boolean>?) {
        if (lm == null || flags == null) return
        val first = lm.findFirstVisibleItemPosition()
        val last = lm.findLastVisibleItemPosition()
        // first is -1 when nothing is laid out. The whole range must lie within tabs so that
        // tabs[i] is valid.
        if (first < 0 || last >= tabs.size || first > last) return
        for (i in first..last) {
            // Without a bundle nothing is sent and the flags stay false, so those tabs can still
            // be reported on a later call.
            bundle?.apply {
                if (i < flags.size && !flags[i]) {
                    flags[i] = true
                    val isLocalCity = if (CityCodeUtils.isSameCity(detail?.cityCode)) "1" else "0"
                    // tab_order is 1-based. For example, visible range 2..4 with flags[3] already
                    // true sends events for positions 2 and 4, with tab_order 3 and 5.
                    // poi_device_samecity is "1" when CityCodeUtils.isSameCity accepts the
                    // detail's city code.
                    ETKit.sendEvent(
                        "show_tab", EventMapBuilder.newBuilder().appendParam("enter_from", "poi_page")
                        .appendParam("poi_enter_id", sessionId)
                        .appendParam("poi_id", poiId)
                        .appendParam("poi_backend_type", detail?.backendType)
                        .appendParam("poi_device_samecity", isLocalCity)
                        .appendParam("tab_order", i + 1)
                        .appendParam("tab_name", tabs[i].tabName)
                        .appendParam("poi_enter_page", from)
                        .appendParam("poi_enter_method", enterMethod ?: clickMethod ?: "")
                        .appendParam("tab_type", "feed_tab")
                        .builder()
                    )
                }
            }
        }
    }
}
