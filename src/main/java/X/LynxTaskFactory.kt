package X

import android.content.Context
import com.bytedance.locallife.host.turbo.LynxLoadTask

/** Makes the load tasks of an embedded Lynx engine. */
object LynxTaskFactory {
    /** Loads one view of [url] and hands it to [onResult]; a load error goes to [callback]. */
    @JvmStatic
    fun createLoadTask(
        engine: LynxEngine,
        context: Context,
        url: String,
        threadMode: LynxThreadMode,
        onResult: (LynxResult) -> Unit,
        callback: BundleLoadCallback
    ): LynxLoadTask = LynxLoadTask(engine, context, url, threadMode).also { it.load(onResult, callback) }

    /**
     * Preloads [preloadCount] views of [url] among the engine's pending views, for the page's
     * embedded views to take; with none to preload there is no task. The flush thread count, the
     * initial data and the callbacks change nothing here. A page with no context preloads nothing.
     */
    @JvmStatic
    fun create(
        engine: LynxEngine,
        context: Context?,
        url: String,
        threadMode: LynxThreadMode,
        ttlThreadCount: Int,
        preloadCount: Int,
        initData: Map<String, Any?>? = null,
        callbacks: LynxTaskCallbacks? = null
    ): LynxLoadTask? {
        if (preloadCount <= 0 || context == null) return null
        return LynxLoadTask(engine, context, url, threadMode).also { it.preload(preloadCount) }
    }
}
