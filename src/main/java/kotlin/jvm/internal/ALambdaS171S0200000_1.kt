/*
 * Runs one of thirty small zero-argument bodies chosen by the `$t` tag. Each body reads its two
 * captured values from l0 and l1 and casts them to the types it expects. Calls pass from invoke
 * through a when on the tag into a static companion method that receives the lambda itself, so
 * every body sees the same two fields and no other state. The bodies build grid and list item
 * providers, compute bounds, assemble a request header, create view models and views, pick a
 * handover link, gather skylight components, launch coroutines and format log text. A tag outside
 * 0 to 29 yields null, and a capture of the wrong type fails at its cast.
 */
package kotlin.jvm.internal

import shared.ActionHolder
import shared.AnimationFlags
import shared.AnimationPlayer
import shared.BottomBtnEntry
import shared.BottomBtnSpec
import shared.ChangeSink
import shared.ComponentInitParams
import shared.CoordinatesProvider
import shared.EntityBatch
import shared.ExpressionContexts
import shared.ExpressionSource
import shared.GridContentState
import shared.GridItemProvider
import shared.GridLayoutInfo
import shared.IntSizeFactory
import shared.ListContentState
import shared.ListItemProvider
import shared.ListLayoutInfo
import shared.MsgReachEvent
import shared.NodeHandle
import shared.NodeResolver
import shared.PlaylistState
import shared.ResolveMode
import shared.ServiceLocator
import shared.SkyLightHistoryItem
import shared.SkyLightTopAreaItem
import shared.SkyLightTrackTask
import shared.StateUnwrapper
import shared.ViewHelper
import shared.VisibleItemsInfo

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders

import bolts.Task

import com.bytedance.kmp.live.ug.livetab.skylight.oftenwatchskylight.history.SkyLightHistoryViewModel
import com.bytedance.kmp.live.ug.livetab.skylight.toparea.SkyLightTopAreaViewModel
import com.bytedance.timon.network.header.sampling.v2.HeaderSamplingRequestSystem
import com.huawei.hms.kit.awareness.donate.message.Message
import com.ss.android.agilelogger.ALog
import com.ss.android.ugc.aweme.ability.EzHomePage
import com.ss.android.ugc.aweme.dislike.component.FeedDislikeRevocableComponent
import com.ss.android.ugc.aweme.dislike.component.`FeedDislikeRevocableComponent$dislikeVM$2$1$1$1`
import com.ss.android.ugc.aweme.dislike.viewmodel.FeedDislikeVM
import com.ss.android.ugc.aweme.dpf.utils.ExpressionEvaluator
import com.ss.android.ugc.aweme.feed.bottombar.provider.relatedvideo.FeedBottomMRelatedVideoBarProvider
import com.ss.android.ugc.aweme.feed.bottombtn.framework.manager.FeedBottomBtnManagerPresenter
import com.ss.android.ugc.aweme.feed.bottombtn.framework.service.IFeedBottomBtnAbility
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.model.VideoItemParams
import com.ss.android.ugc.aweme.feed.plato.business.mainarchitecture.ontimevideo.AntiAddictionOnTimeVideoComponent
import com.ss.android.ugc.aweme.feed.plato.core.IFeedContext
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.homepage.touch.MFMsgReachComponent
import com.ss.android.ugc.aweme.homepage.touch.MsgReachEntity
import com.ss.android.ugc.aweme.main.page.AwemeChangeCallBack
import com.ss.android.ugc.aweme.socialnotice.skylight.SkylightAggregatedAvatarRegistry
import com.ss.android.ugc.aweme.socialnotice.skylight.SkylightAggregatedClickRegistry
import com.ss.android.ugc.aweme.socialnotice.skylight.SkylightAggregatedMobRegistry
import com.ss.android.ugc.aweme.socialnotice.skylight.SkylightAggregatedTitleRegistry
import com.ss.android.ugc.aweme.socialnotice.skylight.SkylightAggregatedUnreadRegistry
import com.ss.android.ugc.aweme.utils.GsonUtil
import com.ss.android.ugc.aweme.vh.HComponent
import com.ss.android.ugc.aweme.vh.SkylightComponentRegistry
import com.ss.android.ugc.aweme.vh.throwException

import java.util.ArrayDeque

import kotlin.coroutines.jvm.internal.ASLambdaS13S0001000_1
import kotlin.coroutines.jvm.internal.ASLambdaS47S0101000_1
import kotlin.coroutines.jvm.internal.ASLambdaS64S1100000_1
import kotlin.ranges.IntRange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Merged zero-argument lambda: `$t` selects which body runs, l0 and l1 hold its captured values.
 */
@Suppress("UNCHECKED_CAST")
open class ALambdaS171S0200000_1(captured1: Any?, captured0: Any?, @JvmField val `$t`: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    // The captured values are stored in reverse order of the constructor arguments.
    @JvmField
    var l0: Any? = captured0

    /**
     * Holds the first constructor argument; the bodies for tags 9 and 19 read only this field and
     * ignore l0.
     */
    @JvmField
    var l1: Any? = captured1

    /**
     * Dispatch is fixed when the object is built because `$t` is a val. A new body needs both a
     * branch here and a matching companion method; without the branch its tag falls through to
     * null.
     */
    override fun invoke(): Any? {
        return when (`$t`) {
            0 -> `invoke$0`(this)
            1 -> `invoke$1`(this)
            2 -> `invoke$2`(this)
            3 -> `invoke$3`(this)
            4 -> `invoke$4`(this)
            5 -> `invoke$5`(this)
            6 -> `invoke$6`(this)
            7 -> `invoke$7`(this)
            8 -> `invoke$8`(this)
            9 -> `invoke$9`(this)
            10 -> `invoke$10`(this)
            11 -> `invoke$11`(this)
            12 -> `invoke$12`(this)
            13 -> `invoke$13`(this)
            14 -> `invoke$14`(this)
            15 -> `invoke$15`(this)
            16 -> `invoke$16`(this)
            17 -> `invoke$17`(this)
            18 -> `invoke$18`(this)
            19 -> `invoke$19`(this)
            20 -> `invoke$20`(this)
            21 -> `invoke$21`(this)
            22 -> `invoke$22`(this)
            23 -> `invoke$23`(this)
            24 -> `invoke$24`(this)
            25 -> `invoke$25`(this)
            26 -> `invoke$26`(this)
            27 -> `invoke$27`(this)
            28 -> `invoke$28`(this)
            29 -> `invoke$29`(this)
            else -> null
        }
    }

    /**
     * Each body is static and takes the lambda as a parameter, so it reaches the captures only
     * through l0 and l1 and keeps no state of its own between calls.
     */
    companion object {

        /**
         * Reads the grid layout from the State in l0 once and passes that same snapshot to both
         * VisibleItemsInfo and the provider, so the two agree even if the State changes mid-call.
         * The visible range comes from the grid content state in l1.
         */
        @JvmStatic
        fun `invoke$0`(lambda: ALambdaS171S0200000_1): Any? {
            val layoutInfo = (lambda.l0 as State<*>).value as GridLayoutInfo
            val visibleItems = VisibleItemsInfo(
                (lambda.l1 as GridContentState).layoutState.visibleRange.value as IntRange, layoutInfo
            )
            return GridItemProvider(lambda.l1 as GridContentState, layoutInfo, visibleItems)
        }

        /**
         * Returns the rect in l0 when it is present. Otherwise it builds a rect anchored at the
         * origin with the coordinates' size, so a 300 by 120 size gives Rect(0, 0, 300, 120).
         * Returns null when there is neither a rect nor coordinates.
         */
        @JvmStatic
        fun `invoke$1`(lambda: ALambdaS171S0200000_1): Any? {
            var rect = lambda.l0 as Rect?
            if (rect == null) {
                val coordinates = (lambda.l1 as CoordinatesProvider).getCoordinates() ?: return null
                rect = Rect(Offset.Zero, IntSizeFactory.toSize(coordinates.size))
            }
            return rect
        }

        /**
         * The shared reference in l1 holds a (String, Number) pair. The number is truncated by
         * toInt, so 3.7 becomes 3, and both parts go to buildHeaderValue under a single
         * header_sampling key.
         */
        @JvmStatic
        fun `invoke$2`(lambda: ALambdaS171S0200000_1): Any? {
            val first = ((lambda.l1 as Ref.ObjectRef<*>).element as Pair<*, *>).first as String
            val count = (((lambda.l1 as Ref.ObjectRef<*>).element as Pair<*, *>).second as Number).toInt()
            return mapOf("header_sampling" to HeaderSamplingRequestSystem.buildHeaderValue(count, first))
        }

        /**
         * Returns null without creating anything when the feed context has no fragment. Otherwise
         * the view model is obtained with the fragment as scope, and the dislike observer is
         * registered with that fragment as its owner.
         */
        @JvmStatic
        fun `invoke$3`(lambda: ALambdaS171S0200000_1): Any? {
            val fragment = (lambda.l0 as IFeedContext).fragmentP ?: return null
            val component = lambda.l1 as FeedDislikeRevocableComponent
            val viewModel = ViewModelProviders.of(fragment).get(FeedDislikeVM::class.java)
            viewModel.dislikeEvent.observe(fragment, `FeedDislikeRevocableComponent$dislikeVM$2$1$1$1`(component))
            return viewModel
        }

        /**
         * Applies the margin layout params in l1 to the image view in l0 through ViewHelper.
         */
        @JvmStatic
        fun `invoke$4`(lambda: ALambdaS171S0200000_1): Any? {
            ViewHelper.setLayoutParams(lambda.l0 as ImageView, lambda.l1 as ViewGroup.MarginLayoutParams)
            return Unit
        }

        /**
         * Any exception from addView is caught and discarded, for instance when the child already
         * has a parent. The caller always gets Unit and cannot tell whether the view was attached.
         */
        @JvmStatic
        fun `invoke$5`(lambda: ALambdaS171S0200000_1): Any? {
            val parent = lambda.l0 as ViewGroup
            val child = lambda.l1 as View
            runCatching { parent.addView(child) }
            return Unit
        }

        /**
         * Inflates a fixed layout resource with an inflater taken from the activity in l0, passing
         * the view group in l1 and false, and returns whatever ViewHelper.inflate yields.
         */
        @JvmStatic
        fun `invoke$6`(lambda: ALambdaS171S0200000_1): Any? {
            val activity = lambda.l0 as FragmentActivity
            val parent = lambda.l1 as ViewGroup
            return ViewHelper.inflate(2131559679, LayoutInflater.from(activity), parent, false)
        }

        /**
         * Removes the aweme with the captured aid from the feed data and logs the result code,
         * which prints as null when removeAweme returns null. The fixed toast text is shown
         * whatever the outcome.
         */
        @JvmStatic
        fun `invoke$7`(lambda: ALambdaS171S0200000_1): Any? {
            val component = lambda.l0 as AntiAddictionOnTimeVideoComponent
            val result = component.feedContext.feedDataContext().removeAweme((lambda.l1 as Aweme).aid)
            component.printLog("removeOnTimeVideo, deleteResult: ${result?.code}")
            component.logToast("\u79fb\u9664\u6574\u70b9\u63d0\u9192")
            return Unit
        }

        /**
         * Dispatches the event's entity with a null first argument and fixed source labels, and
         * returns whatever dispatchMsgReach returns.
         */
        @JvmStatic
        fun `invoke$8`(lambda: ALambdaS171S0200000_1): Any? {
            return (lambda.l0 as MFMsgReachComponent)
                .dispatchMsgReach(null, (lambda.l1 as MsgReachEvent).entity, "onMsgReachUpdated", "profile_card")
        }

        /**
         * Builds the link that reopens the current screen, starting from the hot-tab default. With
         * no bottom tab ability or an empty bottom tab, the default stays. A bottom tab other than
         * homepage_home becomes the tabid directly. On homepage_home the top tab decides: for the
         * two hot tabs the link points at the playing video when its awemeType is 0 and its aid is
         * non-empty, and otherwise the default stays. Any other top tab becomes the tabid, falling
         * back to the bottom tab when the top tab is null or empty. For example, top tab
         * homepage_follow gives tabid=homepage_follow.
         */
        @JvmStatic
        fun `invoke$9`(lambda: ALambdaS171S0200000_1): Any? {
            val activity = lambda.l1 as FragmentActivity
            val bottomTabAbility = EzHomePage.getBottomTabAbility()
            var topTab: String? = null
            var schema = "snssdk1128://land_tab?tabid=homepage_hot&enter_from=app_handover"
            if (bottomTabAbility != null) {
                val bottomTab = bottomTabAbility.currentShowTab()
                if (bottomTab != null && bottomTab.length > 0) {
                    if (bottomTab == "homepage_home") {
                        val topTabAbility = EzHomePage.getTopTabAbility()
                        if (topTabAbility != null) {
                            topTab = topTabAbility.currentShowTab()
                        }
                        if (listOf<String?>("homepage_hot_container", "homepage_hot").contains(topTab)) {
                            // Open the playing video directly when it is a regular one with an id
                            val aweme = AwemeChangeCallBack.getCurrentAweme(activity)
                            val aid = if (aweme != null && aweme.awemeType == 0) aweme.aid else null
                            if (aid != null && aid.length > 0) {
                                schema = "snssdk1128://aweme/push_detail?gids=$aid&hot=feed&cold=feed&gd_label=handover"
                            }
                        } else {
                            val tab = if (topTab != null && topTab.length > 0) topTab else bottomTab
                            schema = "snssdk1128://land_tab?tabid=$tab&enter_from=app_handover"
                        }
                    } else {
                        schema = "snssdk1128://land_tab?tabid=$bottomTab&enter_from=app_handover"
                    }
                }
            }
            val uri = Uri.parse(schema)
            ALog.i("CJHandoverTask", "handover: CJHandoverTask, getSupplierUri-$uri")
            // Uri.parse returns a non-null Uri for any non-null string, and the schema is never
            // null, so this assertion does not fail.
            return uri!!
        }

        /**
         * Passes the task's current result to the callback in l0 and discards the callback's
         * return value.
         */
        @JvmStatic
        fun `invoke$10`(lambda: ALambdaS171S0200000_1): Any? {
            (lambda.l0 as Function1<Any?, Any?>).invoke((lambda.l1 as Task<*>).result)
            return Unit
        }

        /**
         * Collects one component per registry that accepts the scene pair in l0. Registries come
         * from ServiceLocator first. If none are found, a built-in set of five aggregated
         * registries is used, and if that is still empty, ServiceManager's services. Each accepted
         * component is initialised with its registry's group and priority before it is added. The
         * result is empty when no registry accepts the scene.
         */
        @JvmStatic
        fun `invoke$11`(lambda: ALambdaS171S0200000_1): Any? {
            ServiceManager.get()
            var registries: Set<*>? = ServiceLocator.findServices(SkylightComponentRegistry::class.java)
            if (registries == null || registries.isEmpty()) {
                // Fall back to the built-in registries, created once
                if (ServiceLocator.skylightRegistries == null) {
                    // Double-checked locking on the registry class builds the built-in set once
                    // even when several threads arrive together. The inner null check repeats
                    // because another thread may have filled the set while this one waited.
                    synchronized(SkylightComponentRegistry::class.java) {
                        if (ServiceLocator.skylightRegistries == null) {
                            val builtIn = HashSet<SkylightComponentRegistry>()
                            builtIn.add(SkylightAggregatedAvatarRegistry.getInstance())
                            builtIn.add(SkylightAggregatedClickRegistry.getInstance())
                            builtIn.add(SkylightAggregatedMobRegistry.getInstance())
                            builtIn.add(SkylightAggregatedTitleRegistry.getInstance())
                            builtIn.add(SkylightAggregatedUnreadRegistry.getInstance())
                            ServiceLocator.skylightRegistries = builtIn
                        }
                    }
                }
                registries = ServiceLocator.skylightRegistries
                if (registries == null || registries.isEmpty()) {
                    registries = ServiceManager.get().getServices(SkylightComponentRegistry::class.java)
                }
            }
            val scene = lambda.l0 as Pair<*, *>
            val createdNames = lambda.l1 as MutableSet<String>
            val components = ArrayList<HComponent>()
            for (registry in registries as Set<SkylightComponentRegistry>) {
                val created: List<HComponent>
                if (!registry.shouldCreate(scene)) {
                    created = emptyList()
                } else {
                    val simpleName = registry.javaClass.simpleName
                    // add returns false when the simple name is already in l1, which is how a
                    // repeated registry is detected and reported through throwException. If that
                    // call returns, the registry adds nothing. The name is recorded before create
                    // runs, so a registry whose create throws still counts as used.
                    if (!createdNames.add(simpleName)) {
                        throwException("${registry.javaClass.simpleName} register repeatedly")
                        created = emptyList()
                    } else {
                        val component = registry.create()
                        component.init(ComponentInitParams(registry.group, registry.priority))
                        created = listOf(component)
                    }
                }
                components.addAll(created)
            }
            return components
        }

        /**
         * Reads the history item's id from the State in l1 at call time and launches the work on a
         * newly created main scope, so the coroutine is not tied to any existing scope and this
         * code never cancels it.
         */
        @JvmStatic
        fun `invoke$12`(lambda: ALambdaS171S0200000_1): Any? {
            val viewModel = lambda.l0 as SkyLightHistoryViewModel
            val id = ((lambda.l1 as State<*>).value as SkyLightHistoryItem).id
            MainScope().launch(
                block = ASLambdaS64S1100000_1(viewModel, id, null, 8) as suspend CoroutineScope.() -> Unit
            )
            return Unit
        }

        /**
         * Forwards the first count items of the batch to the sink in index order. count must not
         * exceed the items' length and each of those entries must be non-null, or the index or the
         * assertion throws and later items are not delivered. A count of zero sends nothing.
         */
        @JvmStatic
        fun `invoke$13`(lambda: ALambdaS171S0200000_1): Any? {
            val batch = lambda.l0 as EntityBatch
            val sink = lambda.l1 as ChangeSink
            val items = batch.items
            val count = batch.count
            for (i in 0 until count) {
                sink.accept(items[i]!!)
            }
            return Unit
        }

        /**
         * Evaluates the expression text as a Number in a fresh context. A null result becomes 0.0,
         * and an integral result such as 5 is widened to 5.0.
         */
        @JvmStatic
        fun `invoke$14`(lambda: ALambdaS171S0200000_1): Any? {
            val context = ExpressionContexts.create(null, (lambda.l0 as ExpressionSource).getExpression().getText(), null)
            val evaluator = lambda.l1 as ExpressionEvaluator
            val number = evaluator.evaluate(Number::class.java, context) as Number?
            return number?.toDouble() ?: 0.0
        }

        /**
         * Formats the category and metrics JSON objects into one log line using their toString
         * output.
         */
        @JvmStatic
        fun `invoke$15`(lambda: ALambdaS171S0200000_1): Any? {
            return "reportNextPredictStats category: ${lambda.l0 as JSONObject}, metrics: ${lambda.l1 as JSONObject}"
        }

        /**
         * Same format as the body for tag 15, labelled for repeat predictions.
         */
        @JvmStatic
        fun `invoke$16`(lambda: ALambdaS171S0200000_1): Any? {
            return "reportRepeatPredictStats category: ${lambda.l0 as JSONObject}, metrics: ${lambda.l1 as JSONObject}"
        }

        /**
         * Launches the coroutine body built around the LazyListState in l1 on the scope in l0, so
         * it is cancelled along with that scope. This returns without waiting for it.
         */
        @JvmStatic
        fun `invoke$17`(lambda: ALambdaS171S0200000_1): Any? {
            (lambda.l0 as CoroutineScope).launch(
                block = ASLambdaS47S0101000_1(lambda.l1 as LazyListState, null, 116) as suspend CoroutineScope.() -> Unit
            )
            return Unit
        }

        /**
         * The listener in l0 may be null; then nothing runs and null is returned. Otherwise the
         * listener's own result is returned.
         */
        @JvmStatic
        fun `invoke$18`(lambda: ALambdaS171S0200000_1): Any? {
            val listener = lambda.l0 as Function2<MsgReachEntity, Any?, Any?>?
            return listener?.invoke(lambda.l1 as MsgReachEntity, null)
        }

        /**
         * Refreshes the related-video bar for the params in l1 and never reads l0.
         */
        @JvmStatic
        fun `invoke$19`(lambda: ALambdaS171S0200000_1): Any? {
            FeedBottomMRelatedVideoBarProvider.refreshBar(lambda.l1 as VideoItemParams)
            return Unit
        }

        /**
         * Builds a failure log line from the exception's toString and the message serialised to
         * JSON by GsonUtil.
         */
        @JvmStatic
        fun `invoke$20`(lambda: ALambdaS171S0200000_1): Any? {
            return "sendMessage failure:${lambda.l0 as Exception}/${GsonUtil.toJson(lambda.l1 as Message)}"
        }

        /**
         * trySend never suspends, so this works from non-suspending code. When the channel cannot
         * take the value, the value is dropped and the failure result is ignored.
         */
        @JvmStatic
        fun `invoke$21`(lambda: ALambdaS171S0200000_1): Any? {
            (lambda.l0 as Channel<Any?>).trySend(lambda.l1)
            return Unit
        }

        /**
         * Clears the running flag first. Then, when the playlist has a current action, it plays a
         * fresh ActionHolder built from that action's fields, so rewriting the schema leaves the
         * original action untouched. The GlobalScope job is launched on every call, whether or not
         * anything was played.
         */
        @JvmStatic
        fun `invoke$22`(lambda: ALambdaS171S0200000_1): Any? {
            AnimationFlags.setRunning(false)
            val selection = StateUnwrapper.unwrap(lambda.l0 as State<PlaylistState>).selection
            if (selection != null) {
                val action = selection.current()
                if (action != null) {
                    val player = lambda.l1 as AnimationPlayer
                    val state = lambda.l0 as State<PlaylistState>
                    val copy = ActionHolder(
                        action.id, action.kind, action.name, action.position,
                        action.layout, action.schema, action.enabled, action.params
                    )
                    val schema = copy.schema
                    val roomId = StateUnwrapper.unwrap(state)?.selection?.roomId
                    // Every insert_room_id= followed by digits is rewritten. With room id 99,
                    // a?insert_room_id=12&b=1 becomes a?insert_room_id=99&b=1, and a schema
                    // without the pattern is left as it is.
                    copy.schema = Regex("(insert_room_id=)\\d+").replace(schema, "insert_room_id=$roomId")
                    player.play(copy, true, state.value.selection)
                }
            }
            GlobalScope.launch(block = ASLambdaS13S0001000_1(null, 24) as suspend CoroutineScope.() -> Unit)
            return Unit
        }

        /**
         * Plays the action in l1 with null for both extra arguments, unlike tag 22, which passes
         * true and the current selection.
         */
        @JvmStatic
        fun `invoke$23`(lambda: ALambdaS171S0200000_1): Any? {
            (lambda.l0 as AnimationPlayer).play(lambda.l1 as ActionHolder, null, null)
            return Unit
        }

        /**
         * Does exactly what the body for tag 23 does, under its own tag.
         */
        @JvmStatic
        fun `invoke$24`(lambda: ALambdaS171S0200000_1): Any? {
            (lambda.l0 as AnimationPlayer).play(lambda.l1 as ActionHolder, null, null)
            return Unit
        }

        /**
         * Overwrites the element of the shared reference in l0 with the resolved node, so whoever
         * holds that reference can read the result after this runs.
         */
        @JvmStatic
        fun `invoke$25`(lambda: ALambdaS171S0200000_1): Any? {
            (lambda.l0 as Ref.ObjectRef<Any?>).element = NodeResolver.resolve(lambda.l1 as NodeHandle, ResolveMode.DEFAULT)
            return Unit
        }

        /**
         * Appends the view in l1 to the tail of the deque in l0.
         */
        @JvmStatic
        fun `invoke$26`(lambda: ALambdaS171S0200000_1): Any? {
            (lambda.l0 as ArrayDeque<View>).add(lambda.l1 as View)
            return Unit
        }

        /**
         * Combines the presenter's context, the ability its factory returns for the spec's type,
         * and a new module from the spec's provider. A factory result that is not an
         * IFeedBottomBtnAbility fails at the cast.
         */
        @JvmStatic
        fun `invoke$27`(lambda: ALambdaS171S0200000_1): Any? {
            val presenter = lambda.l0 as FeedBottomBtnManagerPresenter
            return BottomBtnEntry(
                presenter.context,
                presenter.abilityFactory.invoke((lambda.l1 as BottomBtnSpec).type) as IFeedBottomBtnAbility,
                (lambda.l1 as BottomBtnSpec).moduleProvider.createModule()
            )
        }

        /**
         * Posts tracking work only when the item has an id; a null id posts nothing.
         */
        @JvmStatic
        fun `invoke$28`(lambda: ALambdaS171S0200000_1): Any? {
            val viewModel = lambda.l0 as SkyLightTopAreaViewModel
            val id = (lambda.l1 as SkyLightTopAreaItem).id
            if (id != null) {
                SkyLightTrackTask.post(ALambdaS70S1100000_1(viewModel, id, 10))
            }
            return Unit
        }

        /**
         * List counterpart of the body for tag 0: one layout snapshot from l0 is shared by the
         * visible-items info and by the provider built over the list state in l1.
         */
        @JvmStatic
        fun `invoke$29`(lambda: ALambdaS171S0200000_1): Any? {
            val layoutInfo = (lambda.l0 as State<*>).value as ListLayoutInfo
            val visibleItems = VisibleItemsInfo(
                (lambda.l1 as ListContentState).layoutState.visibleRange.value as IntRange, layoutInfo
            )
            return ListItemProvider(lambda.l1 as ListContentState, layoutInfo, visibleItems)
        }
    }
}
