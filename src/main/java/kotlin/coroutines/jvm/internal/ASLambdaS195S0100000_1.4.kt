/*
 * Gathers view, tab and reach-component state for the home and live-tab screens, as bodies of one
 * two-argument suspend lambda. Each companion function takes the lambda and casts its captured
 * value `l0` to the type it needs: a view, a list of reach components, a badge controller, an
 * inflater state, an item source or a room data source. The `invoke$N` functions make a fresh copy
 * of the lambda with `create` and start it through `invokeSuspend`. One body reads a cached tab
 * list, writes it into the item source's view model and then launches another copy of this lambda
 * with selector 57 on a main scope.
 */
package kotlin.coroutines.jvm.internal

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.kmp.kv.kmpKvRepo
import com.bytedance.kmp.live.ug.livetab.skylight.tabs.model.KMPTabUIInfo
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.api.tab.ability.IHomeTabAbilityCommon
import com.ss.android.ugc.aweme.homepage.tab.ui.bottom.BottomTab
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity
import com.ss.android.ugc.aweme.utils.GsonUtil
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import X.BadgeController
import X.ColorFormatter
import X.ComponentFactory2
import X.FeedTabGuideLogger
import X.HomeTabExposureReport
import X.InflaterState
import X.ItemSource
import X.ReachComponent
import X.RoomDataSource
import X.TabExposureParams
import X.TabGuideLimitPayload
import X.TouchSurface
import X.ViewParentHelper
import X.ViewSnapshot
import X.ViewUtils2

// A suspend lambda that runs one of several coroutine bodies, picked by `$t`, over the captured value `l0`.
open class ASLambdaS195S0100000_1(
    capturedValue: Any?,
    continuation: Continuation<Any?>?,
    @JvmField val `$t`: Int,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The only captured value; every body reads it through a cast, so a value of the wrong type
     * throws ClassCastException when the body starts.
     */
    @JvmField
    var l0: Any? = capturedValue

    /**
     * The bodies are static and get the lambda as an explicit parameter, so any instance can run
     * any body.
     */
    companion object {

        // Layout state of the captured view and its parent.
        @JvmStatic
        fun `invokeSuspend$117`(lambda: ASLambdaS195S0100000_1, o: Any?): Any? {
            // A null capture returns null with no snapshot, while a non-null value that is not a
            // View fails the cast.
            val view = lambda.l0 as View? ?: return null

            // Two-slot buffer that `fillLocation` writes into; the snapshot later gets it as a
            // list.
            val loc = IntArray(2)
            ViewUtils2.fillLocation(view, loc)

            // Parent bounds are only read when the parent is itself a View, and otherwise are 0.
            // For a view whose parent is some other kind of ViewParent, both parent values are 0.
            val hasParent = view.parent is View
            val parentLeft = if (hasParent) (view.parent as View).left else 0
            val parentRight = if (hasParent) (view.parent as View).right else 0
            // Only a ViewGroup parent gets a description; any other parent leaves the tag null.
            val parentTag = if (view.parent is ViewGroup) {
                ViewParentHelper.describe(ViewParentHelper.instance, view.parent as ViewGroup)
            } else null

            // The first flag is true for any RecyclerView, even a hidden one, and otherwise only
            // for a VISIBLE view.
            return ViewSnapshot(
                view is RecyclerView || view.visibility == View.VISIBLE,
                view.isAttachedToWindow,
                view.width,
                view.height,
                view.isLaidOut,
                view.parent?.let { it::class.java.simpleName },
                view.parent is View,
                loc.toList(),
                view.right,
                view.left,
                parentLeft,
                parentRight,
                parentTag
            )
        }

        // Maps each component's tag to its bubble surfaces (priority 1) followed by the other surfaces (priority 0).
        @JvmStatic
        fun `invokeSuspend$35`(lambda: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Unchecked cast: each entry pairs a component with its bubble entities (first) and
            // its other entities (second).
            val raw = lambda.l0 as List<Pair<ReachComponent, Pair<List<MsgReachEntity>, List<MsgReachEntity>>>>
            // `associate` keys by component tag, so when two entries share a tag the later one
            // replaces the earlier.
            return raw.associate { entry ->
                val comp = entry.first
                val first = entry.second.first
                val second = entry.second.second
                val withinBubble = first.map {
                    val surface = it.component
                    // Bubble surfaces get a record from the component's renderer built with
                    // `true`, and priority 1.
                    TouchSurface.copyOf(surface, comp.renderer.buildRecord(it, true), 1, 268238847)
                }
                val withoutBubble = second.map {
                    val surface = it.component
                    // Non-bubble surfaces keep their own order key as the record, with priority 0.
                    TouchSurface.copyOf(surface, surface.orderKey(), 0, 268369919)
                }
                // Bubble surfaces come first: 2 bubble and 3 other entities give a list of 5 whose
                // first 2 have priority 1.
                comp.tag to withinBubble + withoutBubble
            }
        }

        /**
         * Builds the surface list for one badge controller: the showing item's surface first, then
         * one surface per queued entity.
         */
        @JvmStatic
        fun `invokeSuspend$43`(lambda: ASLambdaS195S0100000_1, o: Any?): Any? {
            val result = ArrayList<TouchSurface>()
            val showingItem = (lambda.l0 as BadgeController).currentItem
            if (showingItem != null) {
                val entity = showingItem.entity()
                if (entity != null) {
                    val ctrl = lambda.l0 as BadgeController
                    val item = ctrl.currentItem
                    // `currentItem` is read a second time here, so the surface is added unless
                    // that read gives a dismissed item; a dismissed item is only logged.
                    if (item == null || !item.isDismissed()) {
                        val surface = entity.component
                        // Changes the entity's own component in place: its record is built with
                        // `true` and its priority is set to 1.
                        surface.setRecord(ctrl.buildRecord(entity, true))
                        surface.setPriority(1)
                        result.add(surface)
                    } else {
                        ALog.i(
                            "MsgReachHandler",
                            StringBuilderCache.release(
                                StringBuilderCache.get().append("collect showingState component fail because isDismiss: ")
                                    .append(ctrl.currentItem?.bubble?.state())
                            )
                        )
                    }
                }
            }
            // A failure while walking the queue is logged, and surfaces added before it stay in
            // the result.
            try {
                val queue = lambda.l0 as BadgeController
                for (entity in queue.queue) {
                    val surface = entity.component
                    // Queued surfaces get a record built with `false`, and their priority is left
                    // as it was.
                    surface.setRecord(queue.buildRecord(entity, false))
                    result.add(surface)
                }
            } catch (e: Exception) {
                ALog.e(
                    "MsgReachHandler",
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("collect component display queue for ")
                            .append((lambda.l0 as BadgeController).tag)
                            .append(" error: ").append(e.message)
                    )
                )
            }
            // The list may be empty when nothing is showing and the queue is empty.
            return result
        }

        // Logs the title color and alpha of the current bottom tab and of the first tab that is not hidden.
        @JvmStatic
        fun `invokeSuspend$76`(lambda: ASLambdaS195S0100000_1, o: Any?): Any? {
            (lambda.l0 as InflaterState).javaClass
            // With no bottom-tab ability, both reports below still go out, with null color and
            // alpha.
            val abi: IHomeTabAbilityCommon? = EzHomePage.getBottomTabAbility()
            val current = abi?.getTabView(abi.currentShowTab())
            var hAlpha: Float? = null
            var colorStr: String? = null
            // Only a BottomTab view with a title gives a color and an alpha.
            if (current is BottomTab) {
                current.tabTitle?.let {
                    hAlpha = it.alpha
                    colorStr = ColorFormatter.format(it.currentTextColor)
                }
            }
            HomeTabExposureReport.logTab(
                TabExposureParams("bottom", 1, "word", colorStr, hAlpha)
            )
            var hCurrentTag: String? = null
            // Finds the first index that is not the hidden one; the hidden index is asked for
            // again on every pass. With 3 tabs and hidden index 0, index 1's id is chosen.
            abi?.let {
                val total = abi.tabCount
                var resolved = false
                for (idx in 0 until total) {
                    val hiddenIdx = abi.hiddenTabIndex()
                    if (hiddenIdx == null || idx != hiddenIdx) {
                        hCurrentTag = abi.tabIdAt(idx)
                        resolved = true
                        break
                    }
                }
                // When no index qualifies, for example with a tab count of 0, the fixed fallback
                // tag is used.
                if (!resolved) {
                    hCurrentTag = ""
                }
            }
            val abiView = abi?.let { abi.getTabView(hCurrentTag) }
            var altTitleAlpha: Float? = null
            var altTitleColorHex: String? = null
            if (abiView is BottomTab) {
                abiView.tabTitle?.let {
                    altTitleAlpha = it.alpha
                    altTitleColorHex = ColorFormatter.format(it.currentTextColor)
                }
            }
            // This report differs from the one above only in its second argument and in the title
            // values it carries.
            HomeTabExposureReport.logTab(
                TabExposureParams("bottom", 0, "word", altTitleColorHex, altTitleAlpha)
            )
            return Unit
        }

        // Restores the cached tab list into the view model and keeps the selection where possible.
        @JvmStatic
        fun `invokeSuspend$58`(lambda: ASLambdaS195S0100000_1, o: Any?): Any? {
            var cached: ArrayList<KMPTabUIInfo>
            try {
                // A missing key falls back to the given default. Any parse error, caught as
                // Throwable, leaves an empty list, and then the body does nothing.
                val repo = kmpKvRepo("kmpLiveTabStore").getString("tabCache", "")
                cached = Json.decodeFromString<ArrayList<KMPTabUIInfo>>(repo)
            } catch (ex: Throwable) {
                cached = ArrayList()
            }
            // Everything below, the follow-up launch included, only runs when the cache holds at
            // least one tab.
            if (cached.size > 0) {
                val vm = (lambda.l0 as ItemSource).viewModel
                if (cached.isEmpty()) {
                    val tab = KMPTabUIInfo().apply {
                        id = 1; name = "精选"; key = 0
                    }
                    ViewUtils2.appendTab(tab, cached)
                }
                // The selected tab is taken from the current list before that list is replaced.
                val selected =
                    vm.tabState.tabsFlow.value.firstOrNull { it.key == vm.tabState.selectedKey }
                // List equality compares the elements; a cache that equals the current list only
                // triggers `refreshTabs`.
                if (vm.tabState.tabsFlow.value != cached && cached.size > 0) {
                    // The selection is kept if the cache still has it. Otherwise key 0 is selected
                    // and the first cached tab is flagged, and `!!` throws if that tab has no
                    // selected flow.
                    if (selected != null && ViewUtils2.containsTab(selected, cached)) {
                        vm.tabState.selectedKey = selected.key
                        val matched = cached.firstOrNull { it.key == selected.key }
                        matched?.selectedFlow?.value = true
                    } else {
                        vm.tabState.selectedKey = 0
                        (ViewUtils2.tabAt(0, cached) as KMPTabUIInfo).selectedFlow!!.value = true
                    }
                    // Only when the view model had no tabs, the feed's current tab id is applied,
                    // and only when it is above 0.
                    if (vm.tabState.tabsFlow.value.isEmpty()) {
                        val feedSink = vm.sessionHolder().loadingSession?.feedSink
                        if (feedSink != null) {
                            val tabId = feedSink.currentTabId()
                            if (tabId > 0) {
                                vm.selectTab(tabId, cached)
                            }
                        }
                    }
                    // Tabs are deduplicated by id and the first one wins: ids [1, 2, 1, 3] become
                    // [1, 2, 3].
                    val uniq = HashSet<Int>()
                    val drained = ArrayList<KMPTabUIInfo>()
                    for (t in cached) {
                        if (uniq.add(t.id)) {
                            ViewUtils2.appendTab(t, drained)
                        }
                    }
                    // A fresh copy of the list is published, so later changes to `drained` do not
                    // reach the flow.
                    val finalList = ArrayList(drained)
                    vm.tabState.tabsFlow.value = finalList
                } else {
                    vm.refreshTabs()
                }
                // Runs in both branches: a new lambda with selector 57 over the same item source
                // is started on a main scope.
                @Suppress("UNCHECKED_CAST")
                MainScope().launch(
                    block = ASLambdaS195S0100000_1(
                        lambda.l0 as ItemSource, null, 57
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
            return Unit
        }

        // Collects the ids of tab guide buttons and labels whose status code is not 0 and logs them as JSON.
        @JvmStatic
        fun `invokeSuspend$59`(lambda: ASLambdaS195S0100000_1, o: Any?): Any? {
            // Start time, used only for the cost in the log below.
            val start = System.currentTimeMillis()
            val buttonQueryResult = (lambda.l0 as RoomDataSource).queryRefs("tab_guide_btn")
            // References whose key does not resolve to a component are dropped.
            val buttonComponentList = buttonQueryResult.mapNotNull {
                ComponentFactory2.resolve(it.key())
            }
            val labelQueryResult = (lambda.l0 as RoomDataSource).queryRefs("tab_guide_label")
            val labelComponentList = labelQueryResult.mapNotNull {
                ComponentFactory2.resolve(it.key())
            }
            FeedTabGuideLogger.logger.i(
                "FeedTabGuideDataManager", StringBuilder().append("updateTabGuideLimitList buttonComponentList ").append(
                    buttonComponentList.map { it.id() }
                ).append(", labelComponentList ").append(
                    labelComponentList.map { it.id() }
                ).toString()
            )
            var buttonVisitedLimitList = mutableListOf<String>()
            var labelVisitedLimitList = mutableListOf<String>()
            // A component counts as limited when its status code is not 0.
            for (item in buttonComponentList) {
                val itemStatus = (lambda.l0 as RoomDataSource).statusOf(item)
                if (itemStatus.code != 0) {
                    buttonVisitedLimitList.add(item.id())
                }
            }
            for (item in labelComponentList) {
                val itemStatus = (lambda.l0 as RoomDataSource).statusOf(item)
                if (itemStatus.code != 0) {
                    labelVisitedLimitList.add(item.id())
                }
            }
            // Ids are joined with commas, so ids a and b become "a,b".
            val limitData = TabGuideLimitPayload(
                buttonVisitedLimitList.joinToString(","),
                labelVisitedLimitList.joinToString(",")
            )
            // The JSON is only logged, and the body returns Unit.
            val limitStr = GsonUtil.toJson(limitData)
            val cost = System.currentTimeMillis() - start
            FeedTabGuideLogger.logger.i(
                "FeedTabGuideDataManager",
                StringBuilder().append("updateTabGuideLimitList cost ").append(cost).append(", buttonLimitList ").append(
                    buttonVisitedLimitList
                ).append("，").append(" labelLimitList ").append(
                    labelVisitedLimitList
                ).append(" limitStr ").append(limitStr).toString()
            )
            return Unit
        }

        /**
         * Each `invoke$N` makes a new instance bound to `value` and `completion` through `create`,
         * then runs it at once with a successful Unit result; the variants differ only in name.
         */
        @JvmStatic
        fun `invoke$0`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as ASLambdaS195S0100000_1).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$1`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as ASLambdaS195S0100000_1).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$10`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as ASLambdaS195S0100000_1).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$100`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as ASLambdaS195S0100000_1).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$101`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as ASLambdaS195S0100000_1).invokeSuspend(Result.success(Unit))

        @JvmStatic
        fun `invoke$102`(lambda: ASLambdaS195S0100000_1, value: Any?, completion: Any?): Any? =
            (lambda.create(value, completion as Continuation<*>) as ASLambdaS195S0100000_1).invokeSuspend(Result.success(Unit))
    }
}
