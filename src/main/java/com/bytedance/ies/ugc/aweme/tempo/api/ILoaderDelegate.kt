package com.bytedance.ies.ugc.aweme.tempo.api

import X.ConfigBuilder
import X.EngineInitParams
import X.Listener
import X.LoadStatus3
import android.view.View

/**
 * Loads one tempo card into its view: initialize with an engine, set the config, then load; the
 * card hears show/hide and events, and offload frees it.
 */
interface ILoaderDelegate {
    val status: LoadStatus3

    fun initialize(params: EngineInitParams)

    fun setConfig(block: ConfigBuilder.() -> Unit)

    fun setListener(listener: Listener)

    fun realView(): View?

    fun load()

    fun show()

    fun hide()

    fun completeShow()

    fun offload()

    fun isLoadFromCache(): Boolean

    fun sendEvent(name: String, params: Map<String, Any>)

    /** Frees the card; the delegate is not used again. */
    fun release() {
        offload()
    }
}
