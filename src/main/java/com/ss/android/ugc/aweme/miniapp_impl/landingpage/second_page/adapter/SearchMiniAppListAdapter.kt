/*
 * Backs a RecyclerView of mini-app search results, where each SearchResultItem's type picks the
 * row kind: 1 for a mini-app row, 2 for a title showing the result count, 3 for bottom text.
 * updateItems replaces the list and the count, and the view types and bindings are then read from
 * that list. Binding a mini-app row fills its name, description and icon, and the first time each
 * app id is bound it also preloads the app and sends a preload event. Clicking a row builds a
 * launch task from source and enterFrom, launches it, and then reports the click to the listener
 * and to analytics.
 */
package com.ss.android.ugc.aweme.miniapp_impl.landingpage.second_page.adapter

import X.EntranceType
import X.MiniAppLaunchParams
import X.MiniAppLaunchTask
import X.MiniAppRecommendUtils
import X.PreloadCallback2
import X.PreloadDisabledChecker
import X.SearchAdapterListener
import X.SearchResultItem
import X.ViewContentDescHelper
import X.ViewUtils2

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.bdp.appbase.base.log.BdpLogger
import com.bytedance.ies.dmt.ui.widget.DmtTextView
import com.bytedance.lighten.core.Lighten
import com.bytedance.lighten.loader.SmartImageView
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.miniapp_api.model.params.ExtraParams
import com.ss.android.ugc.aweme.miniapp_api.model.profile.LandingPageMiniAppInfo
import com.ss.android.ugc.aweme.miniapp_api.services.MiniAppServiceProxy
import com.ss.android.ugc.aweme.miniapp_distribute.MiniAppDistributeService
import com.ss.android.ugc.lifeservices.R

// View types: 1 = mini app item, 2 = search result title, 3 = bottom text
class SearchMiniAppListAdapter(val source: Int, val enterFrom: String, var useAltLayout: Boolean, val listener: SearchAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = "SearchMiniAppListAdapter"
    /**
     * Rows in display order; updateItems replaces all of them at once.
     */
    val items = mutableListOf<SearchResultItem>()
    /**
     * App ids already preloaded and reported. Entries are only added and never removed, so an app
     * bound before an updateItems call is not preloaded again afterwards.
     */
    val shownAppIds = mutableListOf<String>()
    /**
     * Count shown in the title row and passed to the listener on click; it comes from the caller
     * and can differ from items.size.
     */
    var resultCount = 0

    /**
     * Out-of-range positions map to 0, which onCreateViewHolder treats as unknown: it logs an
     * error and falls back to a mini-app row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position >= 0 && position < items.size) {
            items[position].type
        } else 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears before copying, so only the latest call's items remain. The elements are copied into
     * items, so later changes to the caller's list do not show here. notifyDataSetChanged rebinds
     * every row.
     */
    fun updateItems(_resultCount: Int, list: List<SearchResultItem>) {
        items.clear()
        resultCount = _resultCount
        list.indices.forEach { index ->
            items.add(list[index])
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Type 3 rows have nothing to bind, and any other type is ignored.
        when(holder.itemViewType) {
            1 -> {
                if (position >= 0 && position < items.size) {
                    val item = items[position]
                    // An item without miniAppInfo skips both binding and preloading, so its
                    // recycled holder keeps whatever it showed before.
                    item.miniAppInfo?.let { (holder as? SearchMiniAppViewHolder)?.bind(it, source) }
                    holder.itemView.context.takeIf { item.miniAppInfo != null }?.let {
                        val appInfo = item.miniAppInfo!!
                        // Preload and report each mini app only the first time it is shown
                        if (!shownAppIds.contains(appInfo.getAppId())) {
                            shownAppIds.add(appInfo.getAppId())
                            // Only the preload depends on the checker; the event below is sent
                            // whether or not preloading is disabled.
                            if (!PreloadDisabledChecker.isDisabled()) {
                                MiniAppServiceProxy.inst().getService().preloadMiniApp(appInfo.getSchema())
                            }
                            MiniAppRecommendUtils.preloadMiniAppEvent(
                                "search",
                                source,
                                appInfo,
                                enterFrom,
                                PreloadCallback2(this, appInfo)
                            )
                        }
                    }
                }
            }
            // The title holder shows resultCount, not the number of rows.
            2 -> (holder as? SearchResultTitleViewHolder)?.bindTitle(resultCount)
        }
    }

    /**
     * Example: with viewType 1 and useAltLayout true, the alt item layout is inflated. Because
     * useAltLayout is a var, changing it only affects holders created after the change.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            val titleView = ViewUtils2.inflate(R.layout.landing_page_mini_app_search_result_title, LayoutInflater.from(parent.context), parent, false)
            return SearchResultTitleViewHolder(titleView)
        }

        if (viewType == 1) {
            val miniAppItemView = if (useAltLayout) {
                ViewUtils2.inflate(R.layout.landing_page_mini_app_search_result_item_alt, LayoutInflater.from(parent.context), parent, false)
            } else {
                ViewUtils2.inflate(R.layout.landing_page_mini_app_search_result_item, LayoutInflater.from(parent.context), parent, false)
            }
            return SearchMiniAppViewHolder(miniAppItemView)
        }

        if (viewType == 3) {
            val bottomTextView = ViewUtils2.inflate(R.layout.landing_page_mini_app_search_result_bottom_text, LayoutInflater.from(parent.context), parent, false)
            return BottomTextViewHolder(bottomTextView)
        }

        // Unknown types, including the 0 returned for out-of-range positions, get a standard
        // mini-app row.
        BdpLogger.e(TAG, "error viewType $viewType")
        val miniAppItemView = ViewUtils2.inflate(R.layout.landing_page_mini_app_search_result_item, LayoutInflater.from(parent.context), parent, false)
        return SearchMiniAppViewHolder(miniAppItemView)
    }

    inner class SearchResultTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleView: DmtTextView = ViewUtils2.findViewById(R.id.tv_search_result_title, view) as DmtTextView
        var context: Context = view.context

        fun bindTitle(_resultCount: Int) {
            titleView.text = context.getString(R.string.mp_search_mp_search_result_title, _resultCount)
        }
    }

    inner class BottomTextViewHolder(view: View) : RecyclerView.ViewHolder(view)

    inner class SearchMiniAppViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var title: DmtTextView = ViewUtils2.findViewById(R.id.tv_mini_app_title, view) as DmtTextView
        var subtitle: DmtTextView = ViewUtils2.findViewById(R.id.tv_mini_app_subtitle, view) as DmtTextView
        var icon: SmartImageView = ViewUtils2.findViewById(R.id.image_mini_app_icon, view) as SmartImageView
        var context: Context = view.context

        /**
         * The Int enterFrom parameter receives the adapter's source, while launchMiniApp also
         * reads the adapter's String enterFrom.
         */
        fun bind(app: LandingPageMiniAppInfo, enterFrom: Int) {
            title.text = app.getName()
            subtitle.text = app.getDescription()
            Lighten.load(app.getIcon()).into(icon).display()

            // The app launches first and the listener is called afterwards, with resultCount as it
            // stands at click time.
            ViewUtils2.setSafeClickListener(itemView, View.OnClickListener {
                launchMiniApp(this, enterFrom, app)
                listener.onEntranceMiniAppClick(app.getSchema(), resultCount)
            })

            // Name and description are joined with no separator.
            ViewContentDescHelper.setContentDescription(itemView, buildString {
                append(app.getName())
                append(app.getDescription())
            })
        }

        /**
         * Every launch and extra parameter is derived from from_page through
         * MiniAppRecommendUtils, and "search" is used as the position and entrance value.
         */
        fun launchMiniApp(holder: SearchMiniAppViewHolder, from_page: Int, app: LandingPageMiniAppInfo) {
            val extra = ExtraParams.Builder().enterFrom(MiniAppRecommendUtils.getEnterFrom(from_page))
                .position("search")
                .scene(MiniAppRecommendUtils.getSceneWithCard(from_page))
                .build()
            val callback = SearchClickCallback(
                holder,
                app
            )
            // The same callback serves the preload attempt and the handle lookup, and the preload
            // is requested before the handle is read.
            MiniAppRecommendUtils.tryPreloadMiniApp("search", from_page, app, enterFrom, callback)
            // Falls back to the app's own schema when no preloaded one is available
            val schema = MiniAppRecommendUtils.getPreloadHandle(
                app,
                "search",
                from_page,
                enterFrom,
                callback,
                null
            ) ?: app.getSchema()
            val launchTask: MiniAppLaunchTask = MiniAppDistributeService.getInstance().createLaunchTask(
                MiniAppLaunchParams(
                    MiniAppRecommendUtils.getSceneWithCard(from_page),
                    MiniAppRecommendUtils.getEnterFrom(from_page),
                    "search",
                    MiniAppRecommendUtils.getLaunchFrom(from_page),
                    MiniAppRecommendUtils.getLaunchMode(from_page),
                    "search",
                    EntranceType.NATIVE
                )
            )
            // Schema and extras must be set before launch() for the task to use them.
            launchTask.schema = schema
            launchTask.extraParams = extra
            launchTask.launch(holder.context, null)

            // orEmpty turns a null id or name into an empty string in the event map.
            val clickInfo = EventMapBuilder.newBuilder()
                .appendParam("_param_for_special", "micro_app")
                .appendParam("from_page", MiniAppRecommendUtils.getModalName(from_page))
                .appendParam("module_name", "search_result")
                .appendParam("mp_id", app.getAppId().orEmpty())
                .appendParam("mp_name", app.getName().orEmpty())
                .builder()
            MiniAppRecommendUtils.sendClickEvent("mp_landpage_fixsub_module_click", clickInfo)
        }
    }
}
