package common

import androidx.lifecycle.LifecycleOwner

/** What a horizon view shares with its presenters and controllers. */
open class ControllerParams {
    @JvmField
    var lifecycleOwner: LifecycleOwner? = null
    @JvmField
    var traceParent: TraceNode? = null
    @JvmField
    var services: HorizonServices? = null
    private var horizonConfig: HorizonConfig = HorizonConfig()

    open fun getConfig(): HorizonConfig = horizonConfig

    fun setConfig(config: HorizonConfig) {
        horizonConfig = config
    }

    /** Tells apart the view models of several horizon views under one owner. */
    open fun getUniqueKey(): String = hashCode().toString()
}
