/*
 * Gathers two dozen small zero-argument actions into one Function0, where kind picks the body and
 * first and second are cast to whatever that body needs. The bodies cover tracking window roots
 * through reflection, card loading and tag display, socket startup, delayed-work cleanup, plugin
 * trace ids and payloads, plugin loading, event fan-out, image polling, index lookup, a view-tree
 * cache summary, downloads, task dispatch, renderer creation and view binding. Kinds share no
 * state beyond the two slots. Pairing a kind with slots of the wrong types fails at call time,
 * usually with a ClassCastException.
 */
package kotlin.jvm.internal

import shared.AnimatorHelper
import shared.CardLoadParams
import shared.DownloadManager
import shared.DownloadTask
import shared.NodeBinder
import shared.ViewUtils2
import shared.TraceFlags
import shared.TempoTag
import shared.CardState
import shared.TaskHolder
import shared.CardLayoutListener
import shared.TagBinding
import shared.LayoutListener
import shared.Indexed
import shared.Index
import shared.DataHolder
import shared.CardRenderer
import shared.CardRendererCompat
import shared.LoaderHolder
import shared.BindingSource
import shared.ViewBinder
import shared.Poller
import shared.PollTask
import shared.RootList
import shared.WindowListener
import shared.PluginRequest
import shared.TraceContext
import shared.EventData
import shared.EventHandler
import shared.LegoBuilder
import shared.ViewFlags
import shared.StateHolder
import shared.FeatureFlags
import shared.LoadState

import callables.LegoCallable

import android.app.Application
import android.content.Context
import android.view.View

import bolts.Task

import com.bytedance.android.hook.window.AppWindows
import com.bytedance.fastgjson.FastJSONObject
import com.bytedance.ies.ugc.aweme.evil.Card
import com.bytedance.ies.ugc.aweme.evil.EvilView
import com.bytedance.ies.ugc.aweme.evil.debug.api.ITempoTagShowService
import com.bytedance.ies.ugc.aweme.evil.tree.EvilStretchTree
import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.nita.api.INitaView
import com.facebook.drawee.view.DraweeView
import com.google.gson.Gson
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.frontier.ws.WsChannelBridgeService
import com.ss.android.ugc.aweme.frontier.ws.WsServiceManager
import com.ss.android.ugc.aweme.frontier.ws.task.WebSocketTask
import com.ss.android.ugc.aweme.homepage.tetris.task.MALegoTaskComponent
import com.ss.android.ugc.aweme.launch.DelayWorkManager
import com.ss.android.ugc.aweme.life_service.im.ILifeServiceImService
import com.ss.android.ugc.aweme.life_service.im.LifeServiceImProxy
import com.ss.android.ugc.aweme.memory.MemoryUtils
import com.ss.android.ugc.aweme.plugin.common.trace.PluginTraceService
import com.ss.android.ugc.aweme.plugin.v2.prepare.PluginEntrance
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import com.ss.android.ugc.aweme.utils.Md5Utils

import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import kotlin.coroutines.jvm.internal.ASLambdaS95S0300000_11

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.json.JSONException

/**
 * Several lambda bodies in one class: [kind] selects the body that [invoke] runs,
 * [first] and [second] hold the captured values.
 */
class ALambdaS181S0200000_11(
    var first: Any?,
    var second: Any?,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    // Kind 5 keeps the service first, every other kind keeps the trace context first.
    constructor(context: TraceContext, service: PluginTraceService, kind: Int) : this(
        if (kind != 5) context else service,
        if (kind != 5) service else context,
        kind
    )

    /**
     * Replaces the window manager's mRoots list, held by second, with a RootList that already
     * holds every existing root. Each root is recorded as a weak reference keyed by its hashCode,
     * and the listener is told about it. The field lookup and read happen before the try, so a
     * missing or unreadable field throws out of this method.
     */
    private fun invoke0(): Any? {
        val windowClass: Class<*> = (first as AppWindows).windowClass
        val declaredField: Field = windowClass.getDeclaredField("mRoots")
        declaredField.isAccessible = true
        val roots: List<Any?> = declaredField.get(second) as List<Any?>
        try {
            val hookList: RootList<Any?> = RootList(first as AppWindows)
            hookList.addAll(roots)
            // The swap happens only after the copy is complete, so the field never points at a
            // partly filled list.
            declaredField.set(second, hookList)
            val appWindows: AppWindows = first as AppWindows
            for (element: Any? in hookList) {
                val ref: WeakReference<Any?> = WeakReference(element)
                val hash: Int = element.hashCode()
                appWindows.weakRefs[hash] = ref
                val listener: WindowListener? = appWindows.listener
                listener?.onAdded(element)
            }
            return Unit
        } catch (e: Throwable) {
            // On failure the original roots are still recorded as weak references, but the
            // listener is not notified.
            val appWindows: AppWindows = first as AppWindows
            for (element: Any? in roots) {
                val hash: Int = element.hashCode()
                appWindows.weakRefs[hash] = WeakReference(element)
            }
            // The result is 0 when the throwable has a message and null otherwise; the success
            // path returns Unit.
            return if (e.message != null) 0 else null
        }
    }

    /**
     * Binds a loaded card to its view and then runs the follow-up steps. threadFlag is set to true
     * at entry and back to false at the end. The load params are re-read from elementRef before
     * each step rather than held in one variable.
     */
    private fun invoke1(): Any? {
        val params: CardLoadParams? = (first as LoadState).elementRef.element as CardLoadParams?
        params?.threadFlag?.set(true)
        val state: CardState = (first as LoadState).state
        NodeBinder.bind((first as LoadState).elementRef.element as CardLoadParams?, state.view, second as ConcurrentHashMap<Class<Any?>, Any?>?, state.cardRef.element as Card?)
        val p: CardLoadParams? = (first as LoadState).elementRef.element as CardLoadParams?
        val cardState: CardState = (first as LoadState).state
        val v1: EvilView = cardState.view
        val c: Card? = cardState.cardRef.element as Card?
        if (p != null) {
            // One TaskHolder is shared by the layout action and the coroutine, so both work on the
            // same load task.
            val taskHolder: TaskHolder = TaskHolder(p.loadTask)
            v1.isLoadFromCache = c?.fromCache ?: false
            val action: ALambdaS109S0300000_11 = ALambdaS109S0300000_11(p, v1, taskHolder, 2)
            // Immediate loads run the action now. Other loads wait until the view is ready for
            // layout; the Main-thread coroutine below is launched in both cases.
            if (p.immediate) {
                action.invoke()
            } else {
                AnimatorHelper.runWhenReady(v1, CardLayoutListener(action))
            }
            GlobalScope.launch(Dispatchers.Main, block = ASLambdaS95S0300000_11(p, v1, taskHolder, null, 1) as suspend CoroutineScope.() -> Unit)
        }
        val tagParams: CardLoadParams? = (first as LoadState).elementRef.element as CardLoadParams?
        val options = (first as LoadState).state.options
        if (tagParams != null) {
            val tag: TempoTag? = tagParams.tempoTag
            if (tag != null) {
                tagParams.host.debugSwitch
                // The show call happens only when a TempoTag is present and the service is
                // registered.
                ServiceManager.get().getService(ITempoTagShowService::class.java)?.show(tag)
            }
            val tempoTag: TempoTag? = tagParams.tempoTag
            if (tempoTag != null) {
                TagBinding(options)
                if (tempoTag.enabled) {
                    ServiceManager.get().getService(ITempoTagShowService::class.java)?.hide()
                }
            }
        }
        val callType: Any? = (first as LoadState).elementRef.element
        // The callback receives the raw load params and is skipped when they are null.
        if (callType != null) {
            (first as LoadState).state.callback?.invoke(callType)
        }
        ((first as LoadState).elementRef.element as CardLoadParams?)?.threadFlag?.set(false)
        return Unit
    }

    /**
     * The application context must be initialized into the bridge before the socket task starts.
     */
    private fun invoke2(): Any? {
        val wsChannelBridge: WsChannelBridgeService = WsServiceManager.getWsChannelBridgeService()
        wsChannelBridge.init((first as Context).applicationContext as Application)
        WebSocketTask.start()
        return Unit
    }

    private fun invoke3(): Any? {
        val defaultManager: DelayWorkManager = first as DelayWorkManager
        val groups = defaultManager.groups
        val groupWork: DelayWorkManager.GroupWork = second as DelayWorkManager.GroupWork
        // The lock on groups keeps the removal from interleaving with other code that takes the
        // same lock.
        synchronized(groups) {
            ViewUtils2.removeKey(defaultManager.groups, groupWork.key)
        }
        return Unit
    }

    /**
     * Calls second with the IM service when it is available, otherwise runs first as the fallback.
     * Exactly one of the two runs.
     */
    private fun invoke4(): Any? {
        val service: ILifeServiceImService? = LifeServiceImProxy.getService()
        if (service == null) {
            (first as Function0<*>).invoke()
        } else {
            (second as Function1<ILifeServiceImService, *>).invoke(service)
        }
        return Unit
    }

    private fun invoke5(): Any? {
        try {
            val gson: Gson = (first as PluginTraceService).gsonLazy.value as Gson
            // Serializes the trace payload through the lazily created Gson instance. A
            // JSONException yields null instead of propagating.
            return FastJSONObject.anyToJSONObject(gson, (second as TraceContext).payload)
        } catch (e: JSONException) {
            return null
        }
    }

    /**
     * When the id is not reused from the parent, a fresh one is the MD5 hex of the current millis,
     * then the incremented counter, then the trace seed; a null seed appends nothing. For example,
     * time 1000, counter 5 and seed "a" hash the text "10005a". Any exception yields the fixed
     * text trace_id_error.
     */
    private fun invoke6(): Any? {
        return try {
            val parent: TraceContext? = (first as TraceContext).parent
            val traceId: String? = parent?.traceId()
            // The parent's trace id is reused unless flag bit 8 is set.
            if (traceId != null && (TraceFlags.flags() and 8) == 0) {
                traceId
            } else {
                Md5Utils.hexDigest(StringBuilderCache.release(StringBuilderCache.get().append(System.currentTimeMillis())
                    .append((second as PluginTraceService).counter.incrementAndGet())
                    .append((first as TraceContext).traceSeed ?: "")))
            }
        } catch (e: Exception) {
            "trace_id_error"
        }
    }

    /**
     * Loads the plugin request under its own key.
     */
    private fun invoke7(): Any? {
        (first as PluginEntrance).load(second as PluginRequest, (second as PluginRequest).key())
        return Unit
    }

    /**
     * Same body as kind 7.
     */
    private fun invoke8(): Any? {
        (first as PluginEntrance).load(second as PluginRequest, (second as PluginRequest).key())
        return Unit
    }

    private fun invoke9(): Any? {
        // first is a map entry whose value is the handler list. Every handler gets onStart with
        // the same event data, in iteration order.
        val handlers: Iterable<EventHandler> = (first as Map.Entry<Any?, Any?>).value as Iterable<EventHandler>
        val data: EventData = second as EventData
        for (handler: EventHandler in handlers) {
            handler.onStart(data)
        }
        return Unit
    }

    private fun invoke10(): Any? {
        // Same fan-out as kind 9, but calls onEnd.
        val handlers: Iterable<EventHandler> = (first as Map.Entry<Any?, Any?>).value as Iterable<EventHandler>
        val data: EventData = second as EventData
        for (handler: EventHandler in handlers) {
            handler.onEnd(data)
        }
        return Unit
    }

    /**
     * Starts polling only while the image view is attached to a window. Checking the task under
     * the poller's lock means repeated calls schedule at most one task. The first run is
     * immediate, then it repeats with a 3 second delay.
     */
    private fun invoke11(): Any? {
        if ((first as DraweeView<*>).isAttachedToWindow) {
            val poller: Poller = second as Poller
            synchronized(poller) {
                if (poller.task == null) {
                    poller.task = ThreadPoolHelper.getScheduledExecutor().scheduleWithFixedDelay(PollTask(poller), 0L, 3L, TimeUnit.SECONDS)
                }
            }
        }
        return Unit
    }

    private fun invoke12(): Any? {
        // Afterwards keyRef holds the last key examined. It stays null when no item has a key, and
        // in that case lookup is left unchanged.
        val items: Iterable<Any?> = (first as Index).items
        val keyRef: Ref.ObjectRef<Any?> = second as Ref.ObjectRef<Any?>
        // Stores the first item that has a key.
        for (item: Any? in items) {
            val indexed: Indexed = item as Indexed
            keyRef.element = indexed.key
            if (keyRef.element == null) {
                continue
            }
            (first as Index).lookup[keyRef.element as Any] = indexed
            break
        }
        return Unit
    }

    private fun invoke13(): Any? {
        (first as Ref.BooleanRef).element = true
        val builder: LegoBuilder? = LegoBuilder()
        builder?.addClass(second as Class<Any?>)
        builder?.commit()
        return Unit
    }

    private fun invoke14(): Any? {
        // The text is the label followed by nodeMap size minus the counter, a slash and the size.
        // For example, 10 nodes with a counter of 3 give "…7/10".
        return StringBuilderCache.release(StringBuilderCache.get().append("视图树缓存命中").append((first as EvilStretchTree).nodeMap.size - (second as Ref.IntRef).element).append('/').append((first as EvilStretchTree).nodeMap.size))
    }

    private fun invoke15(): Any? {
        (first as DownloadManager).submit(second as DownloadTask)
        return Unit
    }

    private fun invoke16(): Any? {
        // When the flag is on, the component's work runs through a LegoCallable on a background
        // task; otherwise it is dispatched directly with code 1.
        if (FeatureFlags.enabled.value as Boolean) {
            Task.callInBackground(LegoCallable(second as IExternalService, first as MALegoTaskComponent, 13))
        } else {
            MALegoTaskComponent.dispatch(1, second as IExternalService)
        }
        return Unit
    }

    private fun invoke17(): Any? {
        // Invokes the success callback only when the config provides one.
        val onLoadSuccess: Function0<Unit>? = (first as LoaderHolder).config.onLoadSuccess
        onLoadSuccess?.invoke()
        return Unit
    }

    private fun invoke18(): Any? {
        // The listener receives this same lambda object.
        AnimatorHelper.runWhenReady(first as View, LayoutListener(this))
        return Unit
    }

    private fun invoke19(): Any? {
        // Kinds 19 and 20 build different renderer types from the same context and data.
        return CardRenderer(second as Context, (first as DataHolder).data)
    }

    private fun invoke20(): Any? {
        return CardRendererCompat(second as Context, (first as DataHolder).data)
    }

    private fun invoke21(): Any? {
        // Returns false only when flag bit 16 is set and the state recorded for this view's tag
        // equals 2; in every other case it returns true.
        return !((ViewFlags.flags() and 16) != 0 && (first as StateHolder).states[(second as INitaView).viewTag()] == 2)
    }

    private fun invoke22(): Any? {
        (first as MemoryUtils).trim(second as ArrayList<Any?>)
        return Unit
    }

    private fun invoke23(): Any? {
        (first as ViewBinder).bind((second as BindingSource).tag())
        return Unit
    }

    /**
     * Any kind outside 0 to 23 does nothing and returns null.
     */
    override operator fun invoke(): Any? {
        return when (kind) {
            0 -> invoke0()
            1 -> invoke1()
            2 -> invoke2()
            3 -> invoke3()
            4 -> invoke4()
            5 -> invoke5()
            6 -> invoke6()
            7 -> invoke7()
            8 -> invoke8()
            9 -> invoke9()
            10 -> invoke10()
            11 -> invoke11()
            12 -> invoke12()
            13 -> invoke13()
            14 -> invoke14()
            15 -> invoke15()
            16 -> invoke16()
            17 -> invoke17()
            18 -> invoke18()
            19 -> invoke19()
            20 -> invoke20()
            21 -> invoke21()
            22 -> invoke22()
            23 -> invoke23()
            else -> null
        }
    }
}
