/*
 * Holds the static bodies of one-argument lambdas, each receiving the lambda object and its single
 * argument. The target field supplies the owner, and each body casts it to one fixed view,
 * fragment, dialog or manager type, so target must be set to that type before the body runs or the
 * cast throws. Several bodies fill a LynxLoadConfig with init data, global props and biz params.
 * The others build a collect fragment, toggle contact selection, pool successful prerender
 * results, publish and report load failures, assemble card params, and pad staggered-grid cells so
 * their columns end level.
 */
package kotlin.jvm.internal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bytedance.locallife.cube.api.config.LynxLoadConfig
import com.bytedance.locallife.dito.core.DitoStyleManager
import com.bytedance.locallife.dito.model.BaseDitoModel
import com.bytedance.locallife.groupon.guesslike.perf.prerender.PrerenderAbility
import com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView
import com.bytedance.locallife.pdp.view.NewGoodsDetailStatusView
import com.bytedance.locallife.poi.poidetail.container.component.PoiBaseLynxView
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.mt.protector.impl.GsonProtectorUtils
import com.google.gson.JsonObject
import com.ss.android.ugc.aweme.basicmodule.shark.adapter.lynx.SharkLynxBehavior
import com.ss.android.ugc.aweme.basicmodule.shark.api.model.AbsElement
import com.ss.android.ugc.aweme.basicmodule.shark.impl.dsl.element.LynxElement
import com.ss.android.ugc.aweme.collect.DitoCollectFragment
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.contact.synccontactnames.view.SyncContactFriendNamesDialogFragment
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import com.ss.android.ugc.aweme.utils.GsonUtil
import org.json.JSONObject
import shared.CommentBizCodeResolver
import shared.LynxFailureReporter
import shared.LynxLoadState
import shared.LynxParamsUtil
import shared.PrerenderCacheKey
import shared.PrerenderResult
import shared.PrerenderStatus
import shared.StyleLogger
import shared.ViewUtils2

// Excerpt of a class that holds the bodies of several lambdas. This part covers
// the config setup for Lynx loads, the collect fragment, contact selection,
// prerender results, load failure reporting, card params and bottom alignment
// of staggered cells.
class LambdaBodies : Lambda<Any?>(1), Function1<Any?, Any?> {

    // The object the lambda was created for.
    @JvmField
    var target: Any? = null

    companion object {

        /**
         * Passes the view's rawData as the only init data entry, and sets global props holding the
         * trace session id and the page query items; the trace session id falls back to an empty
         * string when the track params lack it. Unlike configureDitoLoad, it sets no biz params.
         */
        @JvmStatic
        fun configureRawData(lambda: LambdaBodies, o: Any?): Any {
            val config = o as LynxLoadConfig
            val view = lambda.target as NewGoodsDetailStatusView
            config.setInitData(mutableMapOf("rawData" to view.rawData))
            val traceSessionId = view.ditoViewModel.getTrackParams()["dito_trace_session_id"]
            val globalProps = mutableMapOf(
                "trace_session_id" to (traceSessionId ?: ""),
                "pageQueryItems" to view.ditoViewModel.getPageQueryItems()
            )
            globalProps["imageSimpleCache"] = 1
            config.setGlobalProps(globalProps)
            return Unit
        }

        /**
         * The view's global props are merged into any map the config already holds, and a new map
         * is installed only when getGlobalProps returns null, because putAll yields Unit and never
         * triggers the elvis. The biz params get a single life_biz_code entry, or null when the
         * resolver finds no code.
         */
        @JvmStatic
        fun configurePoiBaseLynx(lambda: LambdaBodies, o: Any?): Any {
            val config = o as LynxLoadConfig
            val view = lambda.target as PoiBaseLynxView
            config.setInitData(view.buildInitData())
            config.getGlobalProps()?.putAll(LynxParamsUtil.buildGlobalProps(view))
                ?: config.setGlobalProps(LynxParamsUtil.buildGlobalProps(view))
            val bizCode = CommentBizCodeResolver.getLifeBizCode(view.ditoViewModel)
            config.setBizParams(bizCode?.let { mapOf("life_biz_code" to it) })
            return Unit
        }

        /**
         * Builds a new DitoCollectFragment whose arguments are a copy of the source fragment's
         * bundle, so the puts below leave the source's arguments untouched. The params map is
         * serialized to JSON with the view model's Gson and stored as extra_params.
         */
        @JvmStatic
        fun createCollectFragment(lambda: LambdaBodies, o: Any?): Any {
            @Suppress("UNCHECKED_CAST")
            val params = o as Map<String, Any?>
            val source = lambda.target as DitoCollectFragment
            val fragment: Fragment = DitoCollectFragment()
            fragment.arguments = Bundle(source.arguments)
            fragment.arguments?.putSerializable(
                "extra_params",
                GsonProtectorUtils.toJson(source.getCollectViewModel().getGson(), params)
            )
            // The video-like tab gets sort_type 2 unless is_mix_new_style is exactly true, so a
            // missing or non-Boolean flag still gets this sort type.
            if (params["page_key"] == "poi_collect_video_like_tab" && params["is_mix_new_style"] != true) {
                fragment.arguments?.putString("sort_type", "2")
            }
            // The tab name is copied only when the page params hold one, and a non-String value
            // makes the cast throw.
            val tabName = source.getCollectViewModel().getPageParams()["tab_name"] as String?
            if (tabName != null) {
                fragment.arguments?.putString("tab_name", tabName)
            }
            return fragment
        }

        @JvmStatic
        fun toggleSelectAll(lambda: LambdaBodies, o: Any?): Any {
            val dialog = lambda.target as SyncContactFriendNamesDialogFragment
            val state = dialog.selectionState
            // Everything counts as selected when the set size equals the total count. For example,
            // 5 of 5 selected clears the selection, while 4 of 5 selects every contact.
            if (state.selectedUids.size == state.totalCount) {
                dialog.selectionState.apply {
                    selectedUids.clear()
                    selectionChanged.postValue(null)
                }
                MobClickHelper.onEventV3(
                    "contacts_remark_sync_layer",
                    mapOf("action_type" to "click", "action_status" to "cancel_select_all")
                )
            } else {
                // A contact without a uid contributes an empty string, and an absent contact list
                // leaves the selection empty after the clear.
                val uids = dialog.contacts?.value?.map { it.uid ?: "" }
                dialog.selectionState.apply {
                    selectedUids.clear()
                    selectedUids.addAll(uids ?: emptyList())
                    selectionChanged.postValue(null)
                }
            }
            // Runs in both branches so every row is rebound against the new selection.
            dialog.adapter?.notifyDataSetChanged()
            return Unit
        }

        @JvmStatic
        fun onPrerenderResult(lambda: LambdaBodies, o: Any?): Any {
            val event = o as PrerenderResult
            // Logs the status and position through a pooled StringBuilder that release hands back
            // to the cache.
            StringBuilderCache.release(
                StringBuilderCache.get().append("预渲染结果：Status:").append(event.status)
                    .append("，position:").append(event.position)
            )
            val ability = lambda.target as PrerenderAbility
            // Pool access is guarded by the pool object itself, so other code touching
            // prerenderPool has to lock the same object.
            synchronized(ability.prerenderPool) {
                val status = event.status
                // Only the two success statuses are stored, and every other status leaves the pool
                // unchanged.
                if (status == PrerenderStatus.SUCCESS_WITH_NEW || status == PrerenderStatus.SUCCESS_WITH_PRELOAD) {
                    val cacheKey = event.loadConfig.getInitData()?.get("card_rawdata") as? String
                    val url = event.loadConfig.getUrlParams()?.get("url") ?: ""
                    // The key is built from the url param (empty when absent) and the hash of
                    // card_rawdata (0 when it is missing or not a String), so results for the same
                    // url and raw data get keys built from the same values.
                    ability.prerenderPool.put(PrerenderCacheKey(url, cacheKey?.hashCode() ?: 0), event)
                }
                "预渲染池卡片个数：" + ability.prerenderPool.size
            }
            return Unit
        }

        @JvmStatic
        fun onLynxLoadFail(lambda: LambdaBodies, o: Any?): Any {
            val throwable = o as Throwable
            val view = lambda.target as DitoLynxEmbeddedView
            // The FAIL state is assigned to the view first, and the same value is written into the
            // record, so the view and the record agree.
            val loadState = LynxLoadState.FAIL
            view.loadState = loadState
            // Publishes a failure record on the data center's lynx_fmp_live_data entry with
            // isSuccess "0", geckoId -1 and lynxPreload false, plus the view's tag, bundle name,
            // height, fmpInvalid flag and visibility.
            view.getDataCenter().getLiveData(1, "lynx_fmp_live_data").value = JSONObject()
                .put("viewTag", view.model?.getTreeNode()?.getViewTag() ?: "")
                .put("isSuccess", "0")
                .put("bundleName", view.bundleName)
                .put("height", view.height)
                .put("geckoId", -1)
                .put("fmpInvalid", view.fmpInvalid)
                .put("lynxLoadState", loadState)
                .put("lynxVisible", view.lynxEmbeddedView?.visibility == View.VISIBLE)
                .put("lynxPreload", false)
            // The report, carrying the throwable's message, is submitted to the IO executor so it
            // runs off the calling thread.
            ThreadPoolHelper.getIOExecutor()
                .submit(LynxFailureReporter(view, throwable.message, "lynx_embedded_load_fail"))
            return Unit
        }

        /**
         * Sets the same init data and global props as configureRawData, then adds the
         * life_biz_code biz param the way configurePoiBaseLynx does.
         */
        @JvmStatic
        fun configureDitoLoad(lambda: LambdaBodies, o: Any?): Any {
            val config = o as LynxLoadConfig
            val view = lambda.target as NewGoodsDetailStatusView
            config.setInitData(mutableMapOf("rawData" to view.rawData))
            val traceSessionId = view.ditoViewModel.getTrackParams()["dito_trace_session_id"]
            val globalProps = mutableMapOf(
                "trace_session_id" to (traceSessionId ?: ""),
                "pageQueryItems" to view.ditoViewModel.getPageQueryItems()
            )
            globalProps["imageSimpleCache"] = 1
            config.setGlobalProps(globalProps)
            val bizCode = CommentBizCodeResolver.getLifeBizCode(view.ditoViewModel)
            config.setBizParams(bizCode?.let { mapOf("life_biz_code" to it) })
            return Unit
        }

        /**
         * Returns a map holding card_type, holding update_time when a matching card in the
         * container has a view cache, and holding rawData. The rawData value is the element's init
         * data JSON with those card params added.
         */
        @JvmStatic
        fun provideCardParams(lambda: LambdaBodies, o: Any?): Any {
            val element = o as AbsElement
            val params: HashMap<String, Any?> = LinkedHashMap()
            val behavior = lambda.target as SharkLynxBehavior
            val cardParams = mutableMapOf<String, Any?>("card_type" to element.mCardType)
            val cardType = element.mCardType
            // A null at any step of this chain, or no card with the same type, leaves viewCache
            // null.
            val viewCache = behavior.mContainerView?.get()
                ?.cardElement
                ?.firstOrNull { it.mCardType == cardType }
                ?.viewCache
            if (viewCache != null) {
                // The timestamp goes into cardParams before they are copied into params and into
                // the JSON, so both of them carry it.
                cardParams["update_time"] = System.currentTimeMillis()
            }
            params.putAll(cardParams)
            var initData: JsonObject? = null
            // Only a LynxElement carries init data, so for any other element initData stays null.
            val mInitData = (element as? LynxElement)?.mInitData
            if (mInitData != null) {
                // Fall back to an empty object when the init data cannot be parsed.
                val json = runCatching { GsonUtil.fromJson(mInitData, JsonObject::class.java) }
                    .getOrDefault(JsonObject())
                initData = json
                for ((key, value) in cardParams) {
                    // Each value is written as its string form, replacing any same-named key
                    // already in the init data.
                    json.addProperty(key, value.toString())
                }
            }
            params["rawData"] = initData.toString()
            StringBuilderCache.release(
                StringBuilderCache.get().append(element.id)
                    .append("[type=").append(element.type).append("] provide card params")
            )
            return params
        }

        /**
         * From the given views, keeps those whose parent node needs bottom alignment and finds the
         * lowest of them in each staggered-grid span. It then raises the bottom padding of every
         * other span's lowest view until its bottom meets the overall lowest bottom. It returns
         * early when none of the kept views is tagged in componentLastSet.
         */
        @JvmStatic
        fun adjustEmbeddedPadding(lambda: LambdaBodies, o: Any?): Any {
            @Suppress("UNCHECKED_CAST")
            val views = o as List<View>
            val alignViews = views.filter { view ->
                (view.tag as? BaseDitoModel)?.getTreeNode()?.getParent()?.getDitoNode()?.needsAlignBottom() == true
            }
            val styleManager = lambda.target as DitoStyleManager
            // The anchor is the first aligned view whose view tag is in componentLastSet, and
            // without one nothing is adjusted.
            var lastView = alignViews.firstOrNull { view ->
                styleManager.componentLastSet.contains((view.tag as? BaseDitoModel)?.getTreeNode()?.getViewTag())
            } ?: return Unit

            // Lowest view of each span, starting from the last component's span.
            val lastSpan = (lastView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 1
            // The map is seeded with the anchor, so the anchor's span begins from the anchor
            // instead of from the first view found there.
            val bottomViews = mutableMapOf(lastSpan to lastView)
            val location = IntArray(2)
            val candidateLocation = IntArray(2)
            for (view in alignViews) {
                // Views without StaggeredGridLayoutManager params count as span 1, the same
                // default used for the anchor.
                val spanIndex = (view.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.spanIndex ?: 1
                val current = bottomViews[spanIndex]
                if (current == null) {
                    bottomViews[spanIndex] = view
                    continue
                }
                ViewUtils2.getViewLocation(view, candidateLocation)
                ViewUtils2.getViewLocation(current, location)
                // A bottom is the location's y plus the height. For example, a view at y 300 with
                // height 200 (bottom 500) replaces one at y 100 with height 350 (bottom 450).
                if (candidateLocation[1] + view.height > location[1] + current.height) {
                    bottomViews[spanIndex] = view
                }
            }

            // Find the lowest bottom edge among all spans.
            val lastLocation = IntArray(2)
            ViewUtils2.getViewLocation(lastView, lastLocation)
            // maxBottom starts at the anchor's bottom, and lastView moves to any span bottom that
            // lies lower, so lastView ends as the view that sets the line.
            var maxBottom = lastView.height + lastLocation[1]
            for (view in bottomViews.values) {
                ViewUtils2.getViewLocation(view, location)
                if (maxBottom < view.height + location[1]) {
                    maxBottom = view.height + location[1]
                    lastView = view
                }
            }

            // Pad the other spans' bottom views so that all columns end at the same line.
            for (view in bottomViews.values) {
                ViewUtils2.getViewLocation(view, location)
                // For example, with maxBottom 900, a view at y 500 with height 300 gets a diff of
                // 100.
                val diff = maxBottom - view.height - location[1]
                if (lastView != view && diff != 0) {
                    val model = view.tag as? BaseDitoModel
                    if (model != null) {
                        // The padding seen before the first adjustment is stored once in the
                        // model's extras and reused afterward. Repeated passes therefore set
                        // originPaddingBottom plus diff instead of stacking diffs on top of each
                        // other.
                        val originPaddingBottom = model.getExtra("originPaddingBottom") as? Int
                            ?: view.paddingBottom.also { model.putExtra(it, "originPaddingBottom") }
                        StyleLogger.DEFAULT.debug(
                            StringBuilderCache.release(
                                StringBuilderCache.get().append("view = ").append(view)
                                    .append(", paddingBottom = ").append(view.paddingBottom)
                                    .append(", diff = ").append(diff)
                                    .append(", originPaddingBottom = ").append(originPaddingBottom)
                            ),
                            "DitoStyleManager"
                        )
                        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, originPaddingBottom + diff)
                        view.requestLayout()
                    }
                }
            }
            return Unit
        }
    }
}
