/*
 * Engine instance that holds widget prototypes by name, script method-module classes, global
 * props, loggers and caches of cards, proto trees and node holders. Construction bumps a shared
 * counter, registers the base widgets, records the dp scale and launches EngineInitTask on the
 * engine's own thread pool. The preload entry points either run a JS bundle in a new script
 * context, schedule a template task, or build an EvilView and start its load with preload and sync
 * flags set. Events leave through the default EventBus as BroadCastMessage, and onDestroy
 * unregisters the broadcast center when it was registered and destroys every cached card.
 */
package com.bytedance.ies.ugc.aweme.evil.engine

import X.CacheController
import X.ConfigStore
import X.ContainerWidget
import X.CoroutineErrorHandler
import X.DebugConfig
import X.DefaultMethodModule
import X.EngineBridge
import X.EngineHooks
import X.EngineInitTask
import X.EngineLogger
import X.EngineMode
import X.EngineStarter
import X.EvilTemplateParser
import X.EventPayload
import X.GlobalLogSwitch
import X.ImageWidget
import X.InputWidget
import X.ListWidget
import X.BroadCastMessage
import X.BytesLoader
import X.ButtonWidget
import X.LoadParams
import X.LoadState4
import X.LoadTask2
import X.MmoReverseInitializer
import X.PreCallSwitch
import X.PreloadCoroutine
import X.PreloadTask3
import X.ProtoTreeHolder
import X.RootWidget
import X.ScriptContext
import X.ScrollWidget
import X.SdkVersion
import X.ShapeWidget
import X.SwiperWidget
import X.TaskScheduler
import X.TextWidget
import X.VideoWidget
import android.content.Context
import android.util.TypedValue
import com.bytedance.ies.ugc.aweme.evil.Card
import com.bytedance.ies.ugc.aweme.evil.EvilView
import com.bytedance.ies.ugc.aweme.evil.broadcast.BroadCastCenter
import com.bytedance.ies.ugc.aweme.evil.pipeline.task.NativeStreeTask
import com.bytedance.ies.ugc.aweme.evil.tree.NativeProtoTree
import com.bytedance.ies.ugc.aweme.evil.view.holder.NodeHolder
import com.bytedance.ies.ugc.aweme.evil.widget.EvilWidget
import com.bytedance.ies.ugc.aweme.script.core.jni.JData
import com.bytedance.ies.ugc.aweme.script.core.log.LogMonitor
import com.bytedance.ies.ugc.aweme.script.core.method.IScriptMethodModule
import com.bytedance.memoryx.StringBuilderCache
import com.facebook.yoga.YogaNodeJNIFinalizer
import com.ss.android.ugc.bytex.async.stack.delegate.TransmitThreadPoolExecutor
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

open class EvilEngine constructor(


        val context: Context,
        mode:EngineMode = EngineMode.ALL
) {



    /**
     * Property initializers run before the init block, so this reads the counter before it is
     * incremented there; the first engine gets "engine_unique_id_0_" followed by the current epoch
     * milliseconds.
     */
    public val uniqueID:String = StringBuilderCache.release(StringBuilderCache.get()
       .append("engine_unique_id_")
            .append(primaryKey.get())
            .append("_")
        .append(Date().time))

   /**
    * Reads and writes the static DebugConfig flag, so a value set through one engine is seen by
    * all of them.
    */
   var debugSwitch: Boolean
       get() = DebugConfig.enabled
       set(value) {
           DebugConfig.enabled = value
       }


    /**
     * Null until setGlobalProps has stored a map under this key.
     */
    val globalProps get() = buildInMap["__globalProps"]
    fun getGlobalPropsValue(key: String): Any? = (buildInMap["__globalProps"] as Map<*, *>?)?.get(key)

    /**
     * Widget prototypes keyed by widget.name; a plain LinkedHashMap, not a concurrent one.
     */
    var widgetMap: MutableMap<String, EvilWidget> = LinkedHashMap()
    var buildInMap: MutableMap<String, Any?> = LinkedHashMap()
    /**
     * DefaultMethodModule is always present; registerMethodModule adds more, and duplicates
     * collapse because this is a set.
     */
    val methodsSet: MutableSet<Class<out IScriptMethodModule>> = mutableSetOf(DefaultMethodModule::class.java)
    /**
     * Copy-on-write, so loggers can be added while others iterate the list.
     */
    internal val iLogs = CopyOnWriteArrayList<EngineLogger>()
    val broadCastCenter = BroadCastCenter()

    /**
     * Core size 0, at most 4 threads, idle threads end after 60 seconds. With an unbounded queue,
     * ThreadPoolExecutor queues tasks instead of adding threads past the core size, starting a
     * worker only when none is alive.
     */
    var tempoThreadPoolExecutor : ThreadPoolExecutor = TransmitThreadPoolExecutor(
            0,
            4,
            60,
            TimeUnit.SECONDS,
            LinkedBlockingQueue<Runnable>()
    )
    /**
     * Built once from the executor above; assigning a new executor later does not change this
     * dispatcher.
     */
    var tempoDispatcher = tempoThreadPoolExecutor.asCoroutineDispatcher()
    private val cacheController = CacheController()
    init {
        // The initializer is guarded by a double check under the Companion lock, so concurrently
        // built engines initialize it only once; any failure goes to EngineHooks.onError and
        // construction goes on.
        if (ConfigStore.configs["tempo_mmo_reverse_config"] == true) {
            try {
                if (!MmoReverseInitializer.isInitialized()) {
                    synchronized(Companion) {
                        if (!MmoReverseInitializer.isInitialized()) {
                            MmoReverseInitializer.initialize(context)
                        }
                    }
                }
            } catch (th: Throwable) {
                EngineHooks.onError(th)
            }
        }


        primaryKey.addAndGet(1)
        registerBaseWidgets()
        // Stored in the companion, so each new engine overwrites it with its display density, for
        // example 3f on a density-3 screen; it stays 2f until an engine is built.
        dpToPxScale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.resources.displayMetrics)

        // Launched after the base widgets are registered; the constructor returns without waiting
        // for EngineInitTask to finish.
        GlobalScope.launch(tempoDispatcher,block = EngineInitTask(this,mode))


    }

    companion object {

        /**
         * Set on the first preCallJniMethod call that passes the switch, so later calls skip the
         * warm-up.
         */
        private var isPreCall = false
        var dpToPxScale = 2f
        private var primaryKey: AtomicInteger = AtomicInteger(0)
    }

    private fun preCallCardInitCall() {
        NativeProtoTree(null, 0).preCallInitCall()
    }


    /**
     * Unregistering and clearing subscribers happen only when the center was registered. Cards are
     * destroyed one by one and removed through the iterator, leaving the card cache empty.
     */
    fun onDestroy() {
        broadCastCenter.apply {
            if (isRegistered) {
                EventBus.getDefault().unregister(this)
                subscribers.clear()
            }
        }
        val iterator = cacheController.cards.iterator()
        while (iterator.hasNext()) {
            val mutableEntry = iterator.next()
            val card = mutableEntry.value
            card.destroy()
            iterator.remove()
        }
    }

    fun preCallJniMethod() {
        synchronized(isPreCall) {
            // The flag is set before the warm-up calls, so a throwing warm-up step is not retried
            // on the next call.
            if (!isPreCall && PreCallSwitch.enabled.value) {
                isPreCall = true
                preCallJdata()
                preCallCardInitCall()
                NativeStreeTask.also {
                    it.preCallStretchTree()
                    it.preCallProtoTree()
                }
                YogaNodeJNIFinalizer()
                // Starts the engine with null for the three remaining arguments.
                EngineStarter.start(this, null, null, null)
            }
        }
    }

    // 用各种类型的数据预先走一遍 JData 的写入
    private fun preCallJdata() {
        // Covers each value kind JData may receive, including nested maps, a list holding a null
        // and an array; the resulting JData is discarded.
        mapOf(
                "string" to "",
                "number" to 0,
                "bool" to true,
                "map" to LinkedHashMap<String, Any>(),
                "list" to arrayListOf("", 0, true, ArrayList<Any>(), LinkedHashMap<String, Any>(), null),
                "array" to arrayOf(1),
                "null" to null).let {
            JData().also { data->
                data.putAll(it)
                data.putAll(JData())
                data.putMap("key", JData())
            }
        }
    }

    /**
     * Every call goes through forceRegisterWidget, so these replace any widget already stored
     * under the same name.
     */
    fun registerBaseWidgets() {
        forceRegisterWidget(RootWidget())
        forceRegisterWidget(TextWidget("text"))
        forceRegisterWidget(TextWidget("rich-text"))
        forceRegisterWidget(ButtonWidget(this))
        forceRegisterWidget(ContainerWidget())
        forceRegisterWidget(ScrollWidget())
        forceRegisterWidget(InputWidget(this))
        forceRegisterWidget(ImageWidget())
        forceRegisterWidget(VideoWidget())
        forceRegisterWidget(ListWidget(this))
        forceRegisterWidget(SwiperWidget())
        forceRegisterWidget(ShapeWidget())
    }


    /**
     * Unlike registerWidget, this overwrites an existing entry with the same name.
     */
    fun forceRegisterWidget(widget: EvilWidget) {
        widgetMap[widget.name] = widget
    }

    fun registerMethodModule(methodClazz: Class<out IScriptMethodModule>) {
        methodsSet.add(methodClazz)
    }


    /**
     * Returns null here; subclasses may override it to supply module instances.
     */
    open fun provideMethods(logMonitor: LogMonitor?): Set<IScriptMethodModule>? {
        return null
    }

    /**
     * init() runs on every successful lookup, not only the first; a null or unknown name gives
     * null.
     */
    fun widgetByName(name: String?): EvilWidget? {
        return widgetMap[name]?.apply { init() }
    }



    /**
     * Keeps the first card stored per uniqueID; a later card with the same id is not stored.
     */
    fun didCreateCard(card: Card) {
        if (null == cacheController.cards.get(card.uniqueID)) {
            cacheController.cards.put(card.uniqueID, card)
        }
    }

    /**
     * Same first-wins rule as didCreateCard, keyed by the proto tree's uniqueID.
     */
    fun didCreateProtoTree(protoTree: ProtoTreeHolder) {
        if (null == cacheController.protoTrees.get(protoTree.uniqueID)) {
            cacheController.protoTrees[protoTree.uniqueID] = protoTree
        }
    }


    fun preLoad(jsBundle: ByteArray) {
        // The script context is created on the calling thread; only the bundle run is moved to the
        // pool.
        val context = ScriptContext.create(this@EvilEngine)


        // Adds the engine's error handler to the pool dispatcher, so exceptions thrown by the
        // preload coroutine go to that handler.
        val coroutineDispatcher = tempoDispatcher.plus(CoroutineErrorHandler(CoroutineExceptionHandler))

        GlobalScope.launch(coroutineDispatcher, block = PreloadCoroutine(context, jsBundle, this))

    }


    fun setGlobalProps(globalProps: Map<String, Any>) {
        // Stores a copy, so later changes to the caller's map are not seen, and the SDK version
        // always overwrites any caller value for that key; {"a":1} becomes
        // {"a":1,"tempoSDKVersionCode":SdkVersion.version}.
        buildInMap["__globalProps"] = globalProps.toMutableMap().also {
            it["tempoSDKVersionCode"] = SdkVersion.version
        }
    }


    fun tryFetchTemplateAllViewHolder(protoUniqueID: String?): ConcurrentHashMap<String, NodeHolder>? {
        // remove makes this one-shot: a second call with the same id returns null until
        // cacheAllViewHolder stores a map again.
        return if (protoUniqueID != null) cacheController.allViewHolders.remove(protoUniqueID) else null
    }


    fun tryToFetchCard(uniqueID: String?): Card? {
        // Unlike the view-holder fetch, the card stays in the cache.
        return if (uniqueID != null) cacheController.cards[uniqueID] else null
    }

    fun tryToFetchProtoTree(evilParser: EvilTemplateParser): ProtoTreeHolder? {
        return cacheController.protoTrees[evilParser.uniqueID]
    }

    /**
     * 预先创建该 widget 的 NodeHolder 并放入按 widget 名缓存的队列
     * */
    fun preCreateGenericViewHolder(widget: EvilWidget) {
        val viewHolder = widget.createNodeHolder(context)
        // Queues are created lazily, one per widget name, and filled here ahead of use.
        var queue = cacheController.genericViewHolders[widget.name]
        if (queue == null) {
            queue = ConcurrentLinkedQueue()
            cacheController.genericViewHolders[widget.name] = queue
        }
        queue.offer(viewHolder)
    }

    fun tryFetchGenericViewHolder(widget: EvilWidget): NodeHolder? {
        val queue = cacheController.genericViewHolders[widget.name]
        // poll hands each pre-created holder out at most once and gives null when none was created
        // or the queue is empty.
        return queue?.poll()
    }

    fun cacheAllViewHolder(allViewHolders: ConcurrentHashMap<String,NodeHolder>,protoUniqueID: String){
        // Empty maps are not cached; a non-empty map replaces any earlier one stored for the same
        // protoUniqueID.
        if (allViewHolders.keys().hasMoreElements()) {
            cacheController.allViewHolders[protoUniqueID] = allViewHolders
        }
    }

    /**
     * 发布event事件。发给所有注册在guid为eventName的Widget的listener
     * @param eventName 事件的固定guid
     * @param props 事件里的参数concurrent
     * */
    fun publishEvent(eventName: String, props: Map<String, Any>) {
        val payLoad = EventPayload(eventName, props)
        // targetId is null, so BroadCastCenter delivers the payload to the subscriber stored under
        // eventName, whatever its id, on the main thread, provided the center is registered with
        // EventBus.
        EventBus.getDefault().post(BroadCastMessage(payLoad, null))
    }


    /**
     * 对Guid为 widgetGuid 的 widget 注册 eventName 的 eventCallBack
     * */
    fun registerEvent(widgetGuid: String, eventName: String, callBack: EvilWidget.EventCallBack): Boolean {
        // Gives false when no widget is stored under widgetGuid; a found widget has init() run
        // before registering.
        return widgetByName(widgetGuid)?.registerEvent(eventName, callBack) ?: false
    }

    fun createEvilView(context: Context): EvilView {
        val evilView = EvilView(context)
        evilView.setEvilEngine(this)
        return evilView
    }

    /**
     * Returns true only when the name was free; otherwise the stored widget is kept and false is
     * returned.
     */
    fun registerWidget(workerTemplateWidget: EvilWidget): Boolean {
        return if (null == widgetMap[workerTemplateWidget.name]) {
            widgetMap[workerTemplateWidget.name] = workerTemplateWidget
            true
        } else {
            false
        }
    }

    fun setGlobalLogState(enabled: Boolean) {
        // Static switch, so it applies to all engines, not just this one.
        GlobalLogSwitch.enabled = enabled
    }
    fun addLogs(logger:EngineLogger){
        iLogs.add(logger)
    }

    fun preLoad(templateId: String, data: Map<Any, Any> = emptyMap(), uniqueID: String?) {
        // Each call gets its own EngineBridge and TaskScheduler, so separate preloads share no
        // scheduler state.
        val engineBridge = EngineBridge(this)
        TaskScheduler(false).let { scheduler ->
            val templateTask = PreloadTask3(
                    engineInstance = this,
                    templateId = templateId,
                    uniqueKey = uniqueID,
                    jsonData = data,
                    scheduler = scheduler,
                    engineBridge = engineBridge
            )
            scheduler.schedule(templateTask, true)
        }
    }

    /**
     * templateId takes precedence over jsBundle; when both are null the view is returned with no
     * load task. data defaults to an empty map, and startLoad is skipped while the view's state is
     * already LOADING.
     */
    fun preLoad(context: Context, templateId: String? = null, data: Map<String, Any>? = null, jsBundle: ByteArray? = null): EvilView {
        return createEvilView(context).apply {

            val loadParam = LoadParams(
                    templateVersion = null,
                    timeoutRate = 0F,
                    cachedTemplates = null,
                    preload = true,
                    sync = true,
                    cardName = null,
                    destroyCached2 = false,
                    deactivateCached = false
            )

            if (templateId != null) {
                loadTask = LoadTask2(
                        evilView = this,
                        templateID = templateId,
                        loadParams = loadParam,
                        data = data ?: emptyMap<String, Any>())
                if (loadState != LoadState4.LOADING) {
                    startLoad()
                }
            } else if (jsBundle != null) {
                loadTask = BytesLoader(
                        evilView = this,
                        loadParams = loadParam,
                        data = data ?: emptyMap(),
                        bytes = jsBundle)
                if (loadState != LoadState4.LOADING) {
                    startLoad()
                }
            }
        }
    }

}
