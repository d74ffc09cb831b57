/*
 * Wraps an engine-created view behind the loader delegate interface. initialize runs first: it
 * stores the context and the PoiEvilEngine and creates the view once. setConfig builds the
 * LoadConfig, and load turns it into LoadParams and queues it on the view as its pending task. The
 * lifecycle calls, the events and status all go through the view and do nothing while it is null.
 */
package com.bytedance.ies.ugc.aweme.tempo.impl

import X.AsyncTransmitter
import X.ConfigBuilder
import X.EngineInitParams
import X.EventCallback
import X.KeywordRules
import X.Listener
import X.ListenerWrapper
import X.LoadConfig
import X.LoadParams
import X.LoadState4
import X.LoadStatus3
import X.LoadTask2
import X.OffloadCallback
import X.ServiceLocator
import X.ViewRunnable
import X.ViewWrapper

import android.content.Context

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.aweme.evil.EvilView
import com.bytedance.ies.ugc.aweme.tempo.api.ILoaderDelegate
import com.bytedance.ies.ugc.aweme.tempo.api.ITempoLoadConfig
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.poi.fontscale.TempoLoadConfig
import com.ss.android.ugc.aweme.poi.service.IPoiDebugService

class LoaderDelegateImpl : ILoaderDelegate {
    lateinit var context: Context
    /**
     * This is set only by setConfig, and load reads it without a check, so calling load before
     * setConfig throws UninitializedPropertyAccessException.
     */
    lateinit var config: LoadConfig
    var view: EvilView? = null
    lateinit var engine: PoiEvilEngine

    override fun setConfig(block: ConfigBuilder.() -> Unit) {
        val builder = ConfigBuilder()
        builder.block()
        config = LoadConfig(builder)
    }

    override fun setListener(listener: Listener) {
        view?.setLoadListener(ListenerWrapper(listener))
    }

    override fun realView(): EvilView? = view

    override fun load() {
        val resId = config.resId
        val fontConfig = ServiceLocator.getService(ITempoLoadConfig::class.java, false)
            ?: TempoLoadConfig()
        var fontScale = fontConfig.getFontScale(config)
        // A null or negative scale from the config falls back to the engine's global font_scale
        // prop. If that prop is missing or not a Float, the scale becomes 1f; for example, -1f
        // with no global prop gives 1f.
        if (fontScale == null || fontScale < 0.0f) {
            fontScale = engine.getGlobalPropsValue("font_scale") as? Float ?: 1f
        }
        val props = config.props
        val resources = config.resources
        // When the flag is 1, loading is always async. Any other value keeps config.sync.
        val sync = if (ABManager.getInstance().getIntValue(true, "tempo_load_sync", 31744, 0) == 1) false else config.sync
        val cacheInfo = config.cacheInfo
        // True when some rule has all of its keywords contained in the resource id
        val interceptbyKeywords = KeywordRules.rules?.values?.any {
            // A rule with no keywords matches any id, because all on an empty collection is true.
            // A null rules map gives false.
            it != null && it.all { keyword -> resId?.contains(keyword) == true }
        } == true
        val newThreadStrategy = ABManager.getInstance().getIntValue(true, "tempo_new_thread_strategy", 31744, 0) == 1
        val params = LoadParams(props, fontScale, resources, sync, false, cacheInfo, interceptbyKeywords, newThreadStrategy, 100)
        resId ?: return
        val loader = view ?: return
        // Each call replaces pendingTask, so only the latest request is kept. If the view is
        // already LOADING, startLoad is skipped and the task waits in pendingTask.
        loader.pendingTask = LoadTask2(loader, resId, params, config.extras)
        if (loader.loadState != LoadState4.LOADING) {
            loader.startLoad()
        }
    }

    override fun show() {
        view?.notifyLifecycle("onShow")
    }

    override fun hide() {
        view?.notifyLifecycle("onHide")
    }

    override fun completeShow() {
        view?.notifyLifecycle("onCompleteShow")
    }

    override fun offload() {
        view?.let { loader ->
            AsyncTransmitter.transmit(ViewRunnable(loader))
            loader.notifyLifecycle("onOffload")
            loader.post(OffloadCallback(loader))
        }
    }

    override fun initialize(params: EngineInitParams) {
        context = params.context
        engine = params.engine as PoiEvilEngine
        // Repeated initialize calls keep the existing view but replace the context and the engine.
        if (view == null) {
            view = engine.createEvilView(context)
        }
        ViewWrapper(view!!)
        engine.setDebugSwitch(
            ServiceManager.get().getService(IPoiDebugService::class.java)?.shouldShowLynxTag() == true
        )
    }

    /**
     * The mapping goes by ordinal, so it depends on the order of the view's status enum. Ordinals
     * 0 to 3 map in order, and a null view or any other ordinal gives UNKNOWN.
     */
    override val status: LoadStatus3
        get() = when (view?.status?.ordinal) {
            0 -> LoadStatus3.INIT
            1 -> LoadStatus3.LOADING
            2 -> LoadStatus3.LOADED_FAIL
            3 -> LoadStatus3.LOADED_SUCCESS
            else -> LoadStatus3.UNKNOWN
        }

    override fun isLoadFromCache(): Boolean {
        return view?.loadFromCache ?: false
    }

    override fun sendEvent(name: String, params: Map<String, Any>) {
        view?.let { loader ->
            loader.post(EventCallback(loader, name, params))
        }
    }

    companion object {
        @JvmStatic
        fun create() = LoaderDelegateImpl()
    }
}
