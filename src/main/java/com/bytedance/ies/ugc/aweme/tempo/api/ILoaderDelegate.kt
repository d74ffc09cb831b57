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

    /** [setConfig], as the Dito tempo card sets what to load. */
    fun setLoadCallback(block: ConfigBuilder.() -> Unit) {
        setConfig(block)
    }

    /** [setListener], as the Dito tempo card hears the load. */
    fun setStatusCallback(listener: Listener) {
        setListener(listener)
    }

    /** The card came into view once loaded ([show]). */
    fun onVisible() {
        show()
    }

    /** The card's load starts. No first-commit code tells what this does to the card, so nothing. */
    fun start() {
    }

    /** The card's load stops. No first-commit code tells what this does to the card, so nothing. */
    fun stop() {
    }

    /** Frees the card; the delegate is not used again. */
    fun release() {
        offload()
    }
}
