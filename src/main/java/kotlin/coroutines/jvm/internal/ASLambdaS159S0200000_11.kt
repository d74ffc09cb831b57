/*
 * Runs one of eleven short suspend bodies chosen by an integer type code. The bodies fetch a
 * resource synchronously, initialise engine widgets and launch a cache task, report storage-page
 * analytics events, store a loaded typeface, or add and remove lifecycle and foreground listeners.
 * A caller builds an instance with the type and its captured receiver and value; invoke makes a
 * fresh copy through create and at once runs invokeSuspend on it, which dispatches on type to the
 * matching method. The listener bodies share their manager objects' static listener collections
 * and registered flags: a manager is registered with the Application on the first add and
 * unregistered once its collection empties.
 */
package kotlin.coroutines.jvm.internal

import common.DeepCleanStats
import common.DiskManagerStats
import common.EvilRuntime
import common.ForestLoader
import common.OscarContextProvider
import common.OscarForegroundListener
import common.OscarForegroundManager
import common.OscarLifecycleListener
import common.OscarLifecycleManager
import common.QssContextProvider
import common.QssForegroundListener
import common.QssForegroundManager
import common.QssLifecycleListener
import common.QssLifecycleManager
import common.ResourceRequest
import common.TypefaceCache
import common.TypefaceLoadTask
import common.WidgetCacheMode
import common.WidgetCacheTask

import android.app.Application
import android.graphics.Typeface

import com.bytedance.forest.model.RequestParams
import com.bytedance.forest.model.Response
import com.bytedance.ies.ugc.aweme.evil.engine.EvilEngine
import com.bytedance.ies.ugc.aweme.script.core.method.BuildInMethodContext
import com.bytedance.oscar.logger.LLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.setting.ui.DiskDeepCleanActivity
import com.ss.android.ugc.aweme.setting.ui.DiskManagerActivity

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Several suspend lambdas merged into one class; [type] selects which body runs.
 */
open class ASLambdaS159S0200000_11 : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Type code from 0 to 10 selects the body in both create and invokeSuspend; any other value
     * makes invoke return null and invokeSuspend throw.
     */
    @JvmField
    val type: Int

    /**
     * Captured first argument for types 0 to 3 and 8; for listener types 4 to 7, 9 and 10, create
     * sets it to the CoroutineScope passed as input, which no body reads.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Captured second argument whose expected class depends on type, such as RequestParams for
     * type 0 or a listener for types 4 to 7, 9 and 10; each body casts it, so a mismatched class
     * raises ClassCastException.
     */
    @JvmField
    var value: Any? = null

    /**
     * Used for the listener types, which capture only the listener; receiver stays null until
     * create sets it. The arity 2 passed to super matches Function2.
     */
    constructor(value: Any?, continuation: Continuation<Any?>?, type: Int) : super(2, continuation) {
        this.type = type
        this.value = value
    }

    constructor(receiver: Any?, value: Any?, continuation: Continuation<Any?>?, type: Int) : super(2, continuation) {
        this.type = type
        this.receiver = receiver
        this.value = value
    }

    /**
     * Type 0: issues a blocking request for the url of the ResourceRequest receiver and passes the
     * outcome to ForestLoader.handleResponse. If the loader has no instance or createSyncRequest
     * returns null, handleResponse still runs, with a null response.
     */
    fun fetchForestResponse(): Any? {
        val url = (receiver as ResourceRequest).url
        val forest = ForestLoader.forest
        var response: Response? = null
        if (forest != null) {
            val requestParams = value as RequestParams
            // The cast does not copy, so the caller's RequestParams object is also left with
            // disableCdn set to false.
            requestParams.disableCdn = false
            val operation = forest.createSyncRequest(url, requestParams)
            if (operation != null) {
                response = operation.execute()
            }
        }
        return ForestLoader.handleResponse(response, url)
    }

    /**
     * Type 8: stores the typeface from the Ref.ObjectRef under the task's cacheKey before
     * notifying the task's callback, so the callback can already find it in TypefaceCache. A null
     * element fails the cast to Typeface before anything is stored.
     */
    fun cacheTypeface() {
        TypefaceCache.cache.put((receiver as TypefaceLoadTask).cacheKey, (value as Ref.ObjectRef<*>).element as Typeface)
        (receiver as TypefaceLoadTask).callback.onTypefaceLoaded((value as Ref.ObjectRef<*>).element as Typeface)
    }

    @Suppress("UNCHECKED_CAST")
    fun initWidgetsAndCache() {
        // the value is not used
        EvilRuntime.mode
        // toList takes a snapshot, so the same widgets are both initialised here and handed to the
        // cache task even if widgetMap changes later.
        val widgets = (receiver as EvilEngine).widgetMap.values.toList()
        for (widget in widgets) {
            widget.init()
        }
        // Only a mode other than NONE starts the cache task, on the engine's tempoDispatcher;
        // because it is launched in GlobalScope, that job is not tied to this coroutine's
        // lifetime.
        if ((value as WidgetCacheMode) != WidgetCacheMode.NONE) {
            val engine = receiver as EvilEngine
            val cacheController = engine.cacheController
            val context = engine.context
            val mode = value as WidgetCacheMode
            GlobalScope.launch(
                engine.tempoDispatcher,
                block = WidgetCacheTask(cacheController, widgets, mode, context, null) as suspend CoroutineScope.() -> Unit
            )
        }
        BuildInMethodContext.getInstance()
        // runCatching catches and discards any exception from the JNI pre-call or the builder
        // creation, so neither can fail this body once the widgets are initialised.
        runCatching {
            (receiver as EvilEngine).preCallJniMethod()
            Fresco.newDraweeControllerBuilder()
        }
    }

    /**
     * Type 10: removes the listener while holding the collection's lock. OscarLifecycleManager is
     * detached from the Application only when the context is an Application, no listeners remain
     * and the manager is registered; clearing registered lets a later registerAppLifeListener
     * attach it again.
     */
    fun removeAppLifeListener() {
        synchronized(OscarLifecycleManager.listeners) {
            OscarLifecycleManager.listeners.remove(value as OscarLifecycleListener)
        }
        if (OscarContextProvider.getContext() is Application && OscarLifecycleManager.listeners.size == 0 && OscarLifecycleManager.registered) {
            LLog.d("AppLifeCircleMgr", "member size is 0")
            (OscarContextProvider.getContext() as Application).unregisterActivityLifecycleCallbacks(OscarLifecycleManager)
            OscarLifecycleManager.registered = false
        }
    }

    /**
     * Type 4: removes the listener from QssForegroundManager.listeners. When the context is an
     * Application, the set is empty and the manager is registered, it unregisters the manager's
     * activity callbacks and clears the flag.
     */
    fun unregisterForegroundListener() {
        com.bytedance.qss.logger.LLog.log("AppForegroundMgr", "unRegisterForegroundListener")
        val set = QssForegroundManager.listeners
        set.remove(value as QssForegroundListener)
        if (QssContextProvider.getContext() is Application && set.size == 0 && QssForegroundManager.registered) {
            com.bytedance.qss.logger.LLog.logFormat("AppForegroundMgr", "member size is 0")
            (QssContextProvider.getContext() as Application).unregisterActivityLifecycleCallbacks(QssForegroundManager)
            QssForegroundManager.registered = false
        }
    }

    /**
     * Type 5: adds the listener while holding the collection's lock. The manager is registered
     * with the Application only while registered is false, so repeated adds never attach the
     * callbacks twice.
     */
    fun registerActivityListener() {
        synchronized(QssLifecycleManager.listeners) {
            QssLifecycleManager.listeners.add(value as QssLifecycleListener)
        }
        if (QssContextProvider.getContext() is Application && !QssLifecycleManager.registered) {
            (QssContextProvider.getContext() as Application).registerActivityLifecycleCallbacks(QssLifecycleManager)
            QssLifecycleManager.registered = true
        }
    }

    /**
     * Type 6: counterpart of registerActivityListener; the size check runs after the synchronized
     * block has been left.
     */
    fun unregisterActivityListener() {
        synchronized(QssLifecycleManager.listeners) {
            QssLifecycleManager.listeners.remove(value as QssLifecycleListener)
        }
        if (QssContextProvider.getContext() is Application && QssLifecycleManager.listeners.size == 0 && QssLifecycleManager.registered) {
            com.bytedance.qss.logger.LLog.log("AppLifeCircleMgr", "member size is 0")
            (QssContextProvider.getContext() as Application).unregisterActivityLifecycleCallbacks(QssLifecycleManager)
            QssLifecycleManager.registered = false
        }
    }

    /**
     * Type 7: the same remove-then-unregister sequence, for OscarForegroundManager and
     * OscarContextProvider.
     */
    fun unregisterForegroundCallback() {
        LLog.d("AppForegroundMgr", "unRegisterForegroundListener")
        OscarForegroundManager.listeners.remove(value as OscarForegroundListener)
        if (OscarContextProvider.getContext() is Application && OscarForegroundManager.listeners.size == 0 && OscarForegroundManager.registered) {
            LLog.i("AppForegroundMgr", "member size is 0")
            (OscarContextProvider.getContext() as Application).unregisterActivityLifecycleCallbacks(OscarForegroundManager)
            OscarForegroundManager.registered = false
        }
    }

    /**
     * Type 9: mirrors registerActivityListener, for OscarLifecycleManager and
     * OscarContextProvider.
     */
    fun registerAppLifeListener() {
        synchronized(OscarLifecycleManager.listeners) {
            OscarLifecycleManager.listeners.add(value as OscarLifecycleListener)
        }
        if (OscarContextProvider.getContext() is Application && !OscarLifecycleManager.registered) {
            (OscarContextProvider.getContext() as Application).registerActivityLifecycleCallbacks(OscarLifecycleManager)
            OscarLifecycleManager.registered = true
        }
    }

    /**
     * Type 2: builds the storage_space_page_show event from the activity's enterFrom and the
     * DiskManagerStats sizes, tagged with is_new_version "2".
     */
    fun reportDiskManagerShow() {
        val eventMapBuilderNewBuilder = EventMapBuilder.newBuilder()
        val diskManagerActivity = receiver as DiskManagerActivity
        eventMapBuilderNewBuilder.appendParam("enter_from", diskManagerActivity.enterFrom)
        eventMapBuilderNewBuilder.appendParam("app_storage_size", (value as DiskManagerStats).appStorageSize)
        // Total and available sizes are divided by 51200.0 and sent as Double values, while the
        // other sizes are sent as stored; for example, a totalSize of 102400 is reported as 2.0.
        eventMapBuilderNewBuilder.appendParam("total_storage_size", (value as DiskManagerStats).storageInfo.totalSize / 51200.0)
        eventMapBuilderNewBuilder.appendParam("storage_available_external_size", (value as DiskManagerStats).storageInfo.availableExternalSize / 51200.0)
        eventMapBuilderNewBuilder.appendParam("cache_file_size", (value as DiskManagerStats).cacheFileSize)
        eventMapBuilderNewBuilder.appendParam("offline_cache_file_size", (value as DiskManagerStats).offlineCacheFileSize)
        eventMapBuilderNewBuilder.appendParam("draft_file_size", (value as DiskManagerStats).draftFileSize)
        eventMapBuilderNewBuilder.appendParam("basic_file_size", (value as DiskManagerStats).basicFileSize)
        eventMapBuilderNewBuilder.appendParam("is_new_version", "2")
        eventMapBuilderNewBuilder.appendParam("chat_file_size", (value as DiskManagerStats).chatFileSize)
        MobClickHelper.onEventV3("storage_space_page_show", eventMapBuilderNewBuilder.builder())
    }

    /**
     * Type 3: sends the same event name as reportDiskManagerShow, built from DeepCleanStats and a
     * key and value supplied by the activity and tagged with is_new_version "1". That parameter is
     * what tells the two pages apart.
     */
    fun reportDiskDeepCleanShow() {
        val eventMapBuilderNewBuilder = EventMapBuilder.newBuilder()
        val diskDeepCleanActivity = receiver as DiskDeepCleanActivity
        eventMapBuilderNewBuilder.appendParam(diskDeepCleanActivity.eventParamKey, diskDeepCleanActivity.eventParamValue)
        eventMapBuilderNewBuilder.appendParam("app_storage_size", (value as DeepCleanStats).appStorageSize)
        eventMapBuilderNewBuilder.appendParam("total_storage_size", (value as DeepCleanStats).storageInfo.totalSize / 51200.0)
        eventMapBuilderNewBuilder.appendParam("storage_available_external_size", (value as DeepCleanStats).storageInfo.availableExternalSize / 51200.0)
        eventMapBuilderNewBuilder.appendParam("cache_file_size", (value as DeepCleanStats).cacheFileSize)
        eventMapBuilderNewBuilder.appendParam("offline_cache_file_size", (value as DeepCleanStats).offlineCacheFileSize)
        eventMapBuilderNewBuilder.appendParam("draft_file_size", (value as DeepCleanStats).draftFileSize)
        eventMapBuilderNewBuilder.appendParam("basic_file_size", (value as DeepCleanStats).basicFileSize)
        eventMapBuilderNewBuilder.appendParam("is_new_version", "1")
        eventMapBuilderNewBuilder.appendParam("chat_file_size", (value as DeepCleanStats).chatFileSize)
        MobClickHelper.onEventV3("storage_space_page_show", eventMapBuilderNewBuilder.builder())
    }

    @Suppress("UNCHECKED_CAST")
    final override fun create(input: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (type) {
            0 -> ASLambdaS159S0200000_11(receiver as ResourceRequest, value as RequestParams, continuation, 0)
            1 -> ASLambdaS159S0200000_11(receiver as EvilEngine, value as WidgetCacheMode, continuation, 1)
            2 -> ASLambdaS159S0200000_11(receiver as DiskManagerActivity, value as DiskManagerStats, continuation, 2)
            3 -> ASLambdaS159S0200000_11(receiver as DiskDeepCleanActivity, value as DeepCleanStats, continuation, 3)
            4 -> ASLambdaS159S0200000_11(value as QssForegroundListener, continuation, 4).also { it.receiver = input as CoroutineScope }
            5 -> ASLambdaS159S0200000_11(value as QssLifecycleListener, continuation, 5).also { it.receiver = input as CoroutineScope }
            6 -> ASLambdaS159S0200000_11(value as QssLifecycleListener, continuation, 6).also { it.receiver = input as CoroutineScope }
            7 -> ASLambdaS159S0200000_11(value as OscarForegroundListener, continuation, 7).also { it.receiver = input as CoroutineScope }
            8 -> ASLambdaS159S0200000_11(receiver as TypefaceLoadTask, value as Ref.ObjectRef<*>, continuation, 8)
            9 -> ASLambdaS159S0200000_11(value as OscarLifecycleListener, continuation, 9).also { it.receiver = input as CoroutineScope }
            10 -> ASLambdaS159S0200000_11(value as OscarLifecycleListener, continuation, 10).also { it.receiver = input as CoroutineScope }
            else -> super.create(input, completion)
        }
    }

    final override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unknown types return null without building a copy.
        if (type !in 0..10) {
            return null
        }
        // a fresh copy bound to the completion runs at once
        return (create(p1, p2 as Continuation<*>) as ASLambdaS159S0200000_11).invokeSuspend(Result.success(Unit))
    }

    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        if (type !in 0..10) {
            // no body exists for other types
            throw AbstractMethodError()
        }
        // If the coroutine was resumed with a failure, this rethrows it before any body runs.
        result.getOrThrow()
        // Only type 0 returns a value, namely whatever handleResponse produced; every other body
        // yields Unit. Type 10 reaches the else branch because the range check above has already
        // excluded all other values.
        return when (type) {
            0 -> fetchForestResponse()
            1 -> initWidgetsAndCache()
            2 -> reportDiskManagerShow()
            3 -> reportDiskDeepCleanShow()
            4 -> unregisterForegroundListener()
            5 -> registerActivityListener()
            6 -> unregisterActivityListener()
            7 -> unregisterForegroundCallback()
            8 -> cacheTypeface()
            9 -> registerAppLifeListener()
            else -> removeAppLifeListener()
        }
    }
}
