/*
 * Sets up and tears down Lynx embedded-view preloading for a Dito page over the plugin's
 * lifecycle. onCreate builds one LynxEmbeddedEngine and publishes it, plus a MultiTurboManager,
 * through the view model's shared data. It can also wire a FirstScreenLoader and an
 * AheadLynxContainer to event streams. It then uses the scene parsed from the biz code to pick
 * preload configs, and queues LynxLoadTasks or io-thread jobs against the engine. onDestroy first
 * cancels queued and running work, then destroys and clears containers and engine views, and may
 * finally add an idle handler; the fields carry the state the two callbacks share.
 */
package com.bytedance.locallife.host.turbo.dito

import X.ActiveViewLog
import X.AheadLynxContainer
import X.BizCodeProvider
import X.BizPreloadLog
import X.CityCheckerProvider
import X.ContainerDestroyLog
import X.CoverPreloadLog
import X.DitoModelEvent
import X.EngineFlusher
import X.EngineIdleHandler
import X.FirstScreenCancelLog
import X.FirstScreenLoader
import X.FirstScreenTask
import X.ItemPreloadLog
import X.LifeCycleHost
import X.Logger2
import X.LynxEmbeddedEngine
import X.LynxTaskCallbacks
import X.LynxTaskFactory
import X.LynxTemplateFactory
import X.LynxThreadMode
import X.MockAddressLog
import X.MultiTurboManager
import X.PageFoundLog
import X.PendingViewLog
import X.PreloadEngineLog
import X.PreloadRunnable
import X.PreloadScene
import X.PreloadSceneLog
import X.PreloadSceneParser
import X.PreloadStartLog
import X.ResourcePreloadLog
import X.SchedulePreloadLog
import X.ViewCountLog
import X.ViewUtils2

import android.os.Looper
import android.os.SystemClock

import com.bytedance.ies.bullet.kit.resourceloader.loader.LoaderUtil
import com.bytedance.locallife.dito.data.DitoPage
import com.bytedance.locallife.dito.plugin.AbsDitoLifeCyclePlugin
import com.bytedance.locallife.host.turbo.LynxLoadTask
import com.bytedance.locallife.poi.experiment.PoiShelfNativeContainerConfig
import com.bytedance.locallife.poi.experiment.PoiStandardEmbeddedViewConfig
import com.bytedance.qmi.handler.base.QmiHandler
import com.ss.android.ugc.bytex.async.stack.TransmitHandler

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import org.json.JSONObject

class DitoLynxEmbeddedPlugin : AbsDitoLifeCyclePlugin() {
    /**
     * Bound to the looper from ViewUtils2.getLooper(), the same looper onDestroy compares against
     * before adding the idle handler; all of its queued callbacks and messages are removed in
     * onDestroy.
     */
    @JvmField
    val handler: TransmitHandler = TransmitHandler(ViewUtils2.getLooper()).also {
        QmiHandler.setName2(it, "DitoLynxEmbeddedPlugin_<init>_handler")
    }
    /**
     * Wraps this plugin; invoking it in onCreate yields the biz code that PreloadSceneParser turns
     * into a PreloadScene.
     */
    @JvmField
    val bizCodeProvider = BizCodeProvider(this)
    /**
     * Created in onCreate and shared under dito_lynx_embedded_engine; onDestroy releases it and
     * destroys the views it tracks. If it is still null, onDestroy also skips the idle handler.
     */
    @JvmField
    var engine: LynxEmbeddedEngine? = null
    /**
     * Handle for the schedule-item PreloadRunnable on the io scheduler; it is null when no
     * schedule URL was configured and is disposed in onDestroy.
     */
    @JvmField
    var preloadDisposable: Disposable? = null
    /**
     * Becomes true only when the scene has a shelf preload config and no mock address is set.
     */
    @JvmField
    var preloadEnabled: Boolean = false
    /**
     * Copied from the config's idle-preload flag; when true, onDestroy does not add
     * EngineIdleHandler even though preloading ran.
     */
    @JvmField
    var idlePreloadEnabled: Boolean = false
    /**
     * The loader and the ahead container stay null when the first-screen mode is 0; otherwise the
     * loader holds the container and onDestroy tears both down.
     */
    @JvmField
    var firstScreenLoader: FirstScreenLoader? = null
    @JvmField
    var aheadContainer: AheadLynxContainer? = null
    /**
     * Holds each task for which LynxTaskFactory returned non-null; each is cancelled and the list
     * emptied in onDestroy.
     */
    @JvmField
    val loadTasks = mutableListOf<LynxLoadTask>()

    override fun onCreate(host: LifeCycleHost) {
        val engine = LynxEmbeddedEngine()
        this.engine = engine
        // Other plugins reach the engine through these shared-data keys; if the fragment or view
        // model is absent nothing is stored, but the local engine is still used below.
        getDitoFragment()?.getDitoViewModel()?.getSharedData()?.put("dito_lynx_embedded_engine", engine)
        getDitoFragment()?.getDitoViewModel()?.getSharedData()?.put("multi_turbo_manager", MultiTurboManager())
        val firstScreenMode = PoiShelfNativeContainerConfig.getConfig().getFirstScreenMode()
        // Mode 0 turns the ahead first-screen path off entirely; any other value sets it up, and
        // the modes differ later only in which thread runs the load.
        if (firstScreenMode != 0) {
            val loader = FirstScreenLoader().also { firstScreenLoader = it }
            val container = AheadLynxContainer().also { this.aheadContainer = it }
            loader.aheadContainer = container
            getDitoFragment()?.getDitoViewModel()?.getSharedData()?.put("dito_lynx_ahead_container", container)
            // The observer is registered forever and keeps firing. runCatching swallows a payload
            // that is not a JSONObject or lacks ditoPage, since JSONObject.get throws for a
            // missing key; a value that is not a DitoPage is ignored.
            getEventCenter().getEvent(2, "poi_detail_first_screen_rsp_end")
                .observeForever {
                    runCatching {
                        val ditoPage = (it as JSONObject).get("ditoPage")
                        if (ditoPage is DitoPage) {
                            Logger2.log("EmbeddedPlugin", PageFoundLog())
                            val viewModel = getViewModel()
                            // Mode 1 hands the load to the io scheduler and keeps the disposable
                            // so it can be cancelled; any other nonzero mode, for example 2, runs
                            // loader.load synchronously on the thread delivering the event.
                            when (firstScreenMode) {
                                // mode 1 loads the first screen on an io thread
                                1 -> {
                                    // Captured here, before the task is queued, and handed to
                                    // FirstScreenTask.
                                    val startTime = SystemClock.elapsedRealtime()
                                    loader.disposable = Schedulers.io().scheduleDirect(
                                        FirstScreenTask(loader, ditoPage, viewModel, engine, startTime)
                                    )
                                }

                                else -> loader.load(ditoPage, viewModel, engine)
                            }
                        }
                    }
                }
            // When a model keyed poi_shelf_container_turbo arrives, the first-screen load is
            // abandoned: the cancelled flag is set and any io task is disposed, the same steps
            // onDestroy takes.
            getViewModel().getModelCenter().getModelChanges().observeForever {
                if ((it as DitoModelEvent).getModel()?.getModelKey() == "poi_shelf_container_turbo") {
                    firstScreenLoader?.let { loader ->
                        FirstScreenLoader.log(FirstScreenCancelLog())
                        loader.cancelled = true
                        loader.disposable?.dispose()
                    }
                }
            }
        }
        // The scene selects two independent inputs: a shelf config from
        // PoiShelfNativeContainerConfig and an item list from PoiStandardEmbeddedViewConfig.
        // APPIDLE yields neither, and CUSTOM reuses the shelf entries of both.
        val scene = PreloadSceneParser.parse(bizCodeProvider())
        Logger2.log("EmbeddedPlugin", PreloadSceneLog(scene))
        val shelfPreloadConfig = when (scene) {
            PreloadScene.APPIDLE -> null

            PreloadScene.CUSTOM -> {
                PoiShelfNativeContainerConfig.getConfig().getBizCodePreloadConfig()?.getShelfConfig()
            }

            PreloadScene.FINISH -> {
                PoiShelfNativeContainerConfig.getConfig().getBizCodePreloadConfig()?.getFinishConfig()
            }

            PreloadScene.POI_DETAIL -> {
                PoiShelfNativeContainerConfig.getConfig().getBizCodePreloadConfig()?.getPoiDetailConfig()
            }

            PreloadScene.SHELF -> {
                PoiShelfNativeContainerConfig.getConfig().getBizCodePreloadConfig()?.getShelfConfig()
            }

            PreloadScene.VIDEO -> {
                PoiShelfNativeContainerConfig.getConfig().getBizCodePreloadConfig()?.getVideoConfig()
            }
        }
        val preloadItems = when (scene) {
            PreloadScene.APPIDLE -> null

            PreloadScene.CUSTOM -> {
                PoiStandardEmbeddedViewConfig.configLazy.value.getBizCodePreloadConfig()?.getShelfItems()
            }

            PreloadScene.FINISH -> {
                PoiStandardEmbeddedViewConfig.configLazy.value.getBizCodePreloadConfig()?.getFinishItems()
            }

            PreloadScene.POI_DETAIL -> {
                PoiStandardEmbeddedViewConfig.configLazy.value.getBizCodePreloadConfig()?.getPoiDetailItems()
            }

            PreloadScene.SHELF -> {
                PoiStandardEmbeddedViewConfig.configLazy.value.getBizCodePreloadConfig()?.getShelfItems()
            }

            PreloadScene.VIDEO -> {
                PoiStandardEmbeddedViewConfig.configLazy.value.getBizCodePreloadConfig()?.getVideoItems()
            }
        }
        // A non-empty mock address skips this whole branch and leaves preloadEnabled false; the
        // preloadItems loop further down is not gated by it.
        if (shelfPreloadConfig != null) {
            val mockAddress = CityCheckerProvider.instance.getString("shelfContainerRepo", "mockAddress", null)
            if (mockAddress?.isNotEmpty() == true) {
                Logger2.log("EmbeddedPlugin", MockAddressLog())
            } else {
                Logger2.log("EmbeddedPlugin", PreloadStartLog())
                preloadEnabled = true
                // Compared with == true so a null config value counts as false.
                idlePreloadEnabled = shelfPreloadConfig.getIdlePreload() == true
                if (shelfPreloadConfig.getEngineFlush() == true) {
                    Logger2.log("EmbeddedPlugin", PreloadEngineLog())
                    engine.flusher = EngineFlusher.instance
                }
                val poiUrl = shelfPreloadConfig.getPoiItem()?.getUrl()
                // The null check smart-casts poiUrl, and LoaderUtil also rejects empty strings. A
                // null result from LynxTaskFactory.create is simply not tracked.
                if (poiUrl != null && LoaderUtil.isNotNullOrEmpty(poiUrl)) {
                    Logger2.log("EmbeddedPlugin", BizPreloadLog(poiUrl))
                    val context = getViewModel().getHostFragment().context
                    val threadMode = LynxThreadMode.MOST_TASM_MULTI_THREAD
                    // Example: with engineFlush true and a flush count of 3 this gives 3; with
                    // engineFlush false or null it gives 0 whatever the flush count is, and a
                    // missing item or count also gives 0.
                    val ttlThreadCount = if (shelfPreloadConfig.getEngineFlush() == true) {
                        shelfPreloadConfig.getPoiItem()?.getFlushCount() ?: 0
                    } else {
                        0
                    }
                    LynxTaskFactory.create(
                        engine,
                        context,
                        poiUrl,
                        threadMode,
                        ttlThreadCount,
                        shelfPreloadConfig.getPoiItem()?.getPreloadCount() ?: 0
                    )?.also(loadTasks::add)
                }
                val shelfUrl = shelfPreloadConfig.getShelfItem()?.getUrl()
                if (shelfUrl != null && LoaderUtil.isNotNullOrEmpty(shelfUrl)) {
                    Logger2.log("EmbeddedPlugin", ResourcePreloadLog(shelfUrl))
                    val context = getViewModel().getHostFragment().context
                    val threadMode = LynxThreadMode.MOST_TASM_MULTI_THREAD
                    val ttlThreadCount = if (shelfPreloadConfig.getEngineFlush() == true) {
                        shelfPreloadConfig.getShelfItem()?.getFlushCount() ?: 0
                    } else {
                        0
                    }
                    LynxTaskFactory.create(
                        engine,
                        context,
                        shelfUrl,
                        threadMode,
                        ttlThreadCount,
                        shelfPreloadConfig.getShelfItem()?.getPreloadCount() ?: 0
                    )?.also(loadTasks::add)
                }
                val recommendUrl = shelfPreloadConfig.getRecommendItem()?.getUrl()
                if (recommendUrl != null && LoaderUtil.isNotNullOrEmpty(recommendUrl)) {
                    Logger2.log("EmbeddedPlugin", CoverPreloadLog(recommendUrl))
                    val context = getViewModel().getHostFragment().context
                    val threadMode = LynxThreadMode.MOST_TASM_MULTI_THREAD
                    val ttlThreadCount = if (shelfPreloadConfig.getEngineFlush() == true) {
                        shelfPreloadConfig.getRecommendItem()?.getFlushCount() ?: 0
                    } else {
                        0
                    }
                    // Only the recommend task passes LynxTaskCallbacks.instance; the poi and shelf
                    // tasks use the factory's default callbacks.
                    LynxTaskFactory.create(
                        engine,
                        context,
                        recommendUrl,
                        threadMode,
                        ttlThreadCount,
                        shelfPreloadConfig.getRecommendItem()?.getPreloadCount() ?: 0,
                        callbacks = LynxTaskCallbacks.instance
                    )?.also(loadTasks::add)
                }
                val scheduleUrl = shelfPreloadConfig.getScheduleItem()?.getUrl()
                if (scheduleUrl != null && LoaderUtil.isNotNullOrEmpty(scheduleUrl)) {
                    Logger2.log("EmbeddedPlugin", SchedulePreloadLog(scheduleUrl))
                    // This is not a LynxLoadTask: PreloadRunnable runs on the io scheduler and can
                    // be stopped only through preloadDisposable.
                    preloadDisposable = Schedulers.io().scheduleDirect(
                        PreloadRunnable(engine, scheduleUrl)
                    )
                }
            }
        }
        // Separate from the shelf config's engineFlush and checked whatever the scene or mock
        // address, so it can install the flusher even when shelf preloading was skipped.
        val inEngineFlush = PoiStandardEmbeddedViewConfig.configLazy.value.getEngineFlushMode() == 1
        if (inEngineFlush) {
            engine.flusher = EngineFlusher.instance
        }
        // Items with a null URL are skipped, and each task also gets a template from
        // LynxTemplateFactory. Example: with engine flush mode 1 and an item flush count of 2 the
        // task gets 2; with any other mode it gets 0.
        preloadItems?.forEach { item ->
            val url = item.getUrl()
            if (url != null) {
                Logger2.log("EmbeddedPlugin", ItemPreloadLog(item))
                LynxTaskFactory.create(
                    engine,
                    getViewModel().getHostFragment().context,
                    url,
                    LynxThreadMode.MOST_TASM_MULTI_THREAD,
                    if (inEngineFlush) item.getFlushCount() else 0,
                    item.getPreloadCount(),
                    LynxTemplateFactory.create(getViewModel(), url, null)
                )?.also(loadTasks::add)
            }
        }
    }

    override fun onDestroy(host: LifeCycleHost) {
        // Queued and running work is stopped first (handler messages, the scheduled preload, load
        // tasks and the first-screen loader), and only then are the views torn down.
        QmiHandler.removeCallbacksAndMessages2(handler, null)
        preloadDisposable?.dispose()
        loadTasks.forEach { it.cancel() }
        firstScreenLoader?.let { loader ->
            FirstScreenLoader.log(FirstScreenCancelLog())
            loader.cancelled = true
            loader.disposable?.dispose()
        }
        // The destroyed flag is raised before each held view is destroyed, and the map is emptied
        // after the loop.
        aheadContainer?.let { container ->
            container.destroyed = true
            container.containers.forEach { it.value.view.destroy() }
            Logger2.log("AheadLynxContainer", ContainerDestroyLog(container))
            container.containers.clear()
        }
        loadTasks.clear()
        // release runs before the active and pending views are destroyed. total counts both, so 2
        // active and 1 pending logs 3. The maps are cleared only after iterating, since removing
        // entries inside forEach would break the iteration; the flusher flushes last.
        engine?.let { engine ->
            engine.release()
            var total = 0
            engine.activeViews.forEach {
                it.value.forEach { view ->
                    total++
                    Logger2.log("EmbeddedEngineLog", ActiveViewLog(it))
                    view.destroy()
                }
            }
            engine.pendingViews.forEach {
                it.value.forEach { view ->
                    total++
                    Logger2.log("EmbeddedEngineLog", PendingViewLog(it))
                    view.destroy()
                }
            }
            Logger2.log("EmbeddedEngineLog", ViewCountLog(total))
            engine.activeViews.clear()
            engine.pendingViews.clear()
            engine.flusher.flush()
        }
        // Added only when preloading ran without idle preload, and only if the calling thread's
        // looper is the ViewUtils2 looper; Looper.myQueue() belongs to the calling thread, so on
        // any other thread this step is skipped.
        if (preloadEnabled && !idlePreloadEnabled && engine != null) {
            if (Looper.myLooper() == ViewUtils2.getLooper()) {
                Looper.myQueue().addIdleHandler(EngineIdleHandler.instance)
            }
        }
        // The same mock-address check that skipped shelf preloading in onCreate here clears the
        // class-wide LynxEmbeddedEngine.sharedViews.
        val mockAddress = CityCheckerProvider.instance.getString("shelfContainerRepo", "mockAddress", null)
        if (!mockAddress.isNullOrEmpty()) {
            LynxEmbeddedEngine.sharedViews.clear()
        }
    }
}
