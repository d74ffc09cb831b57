package com.ss.android.ugc.aweme.flux

import com.ss.android.ugc.aweme.kiwi.flux.FluxComponentLifecycle

/**
 * A Flux plug-in of a feed item: its host hands it each lifecycle event, and onLifecycleEvent runs
 * the plug-in's step for it (onCreateF, onBindF, ...), each empty unless the plug-in overrides it.
 */
interface IFluxPlugin {
    fun onCreateF() {}

    fun onBindF() {}

    fun onDisplayF() {}

    fun onHideF() {}

    fun onUnbindF() {}

    fun onDestroyF() {}

    fun onLifecycleEvent(event: FluxComponentLifecycle.Event) {
        when (event) {
            FluxComponentLifecycle.Event.ON_CREATE -> onCreateF()
            FluxComponentLifecycle.Event.ON_BIND -> onBindF()
            FluxComponentLifecycle.Event.ON_DISPLAY -> onDisplayF()
            FluxComponentLifecycle.Event.ON_HIDE -> onHideF()
            FluxComponentLifecycle.Event.ON_UNBIND -> onUnbindF()
            FluxComponentLifecycle.Event.ON_DESTROY -> onDestroyF()
        }
    }
}
