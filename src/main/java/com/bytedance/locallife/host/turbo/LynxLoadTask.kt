package com.bytedance.locallife.host.turbo

import X.BundleLoadCallback
import X.LynxEngine
import X.LynxResult
import X.LynxThreadMode
import android.content.Context
import com.zenlafen.tasm.LynxView

/**
 * One load through an embedded Lynx engine: it takes a view of the template the engine preloaded
 * (or makes one), keeps it among the engine's active views and hands it on. A cancelled task does
 * nothing more.
 */
class LynxLoadTask(
    private val engine: LynxEngine,
    private val context: Context,
    val url: String,
    val threadMode: LynxThreadMode
) {
    @Volatile
    var cancelled = false
        private set

    fun load(onResult: (LynxResult) -> Unit, callback: BundleLoadCallback) {
        if (cancelled) return
        if (url.isEmpty()) {
            callback.onLoadError(url)
            return
        }
        val view = engine.pendingViews[url]?.removeFirstOrNull() ?: newView()
        engine.activeViews.getOrPut(url) { mutableListOf() }.add(view)
        onResult(LynxResult(view, false))
    }

    /** Makes [count] views of the template and keeps them among the engine's pending views. */
    fun preload(count: Int) {
        if (cancelled) return
        repeat(count) { engine.pendingViews.getOrPut(url) { mutableListOf() }.add(newView()) }
    }

    fun cancel() {
        cancelled = true
    }

    private fun newView(): LynxView = LynxView(context).also {
        it.setTemplateUrl(url)
        it.containerId = java.util.UUID.randomUUID().toString()
    }
}
