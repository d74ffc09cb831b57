package common

import android.view.View
import androidx.lifecycle.LifecycleOwner

/** What a horizon view shares with its presenters and controllers. */
open class ControllerParams {
    @JvmField
    var lifecycleOwner: LifecycleOwner? = null
    @JvmField
    var traceParent: TraceNode? = null
    @JvmField
    var traceContext: TraceNode? = null
    @JvmField
    var services: HorizonServices? = null
    @JvmField
    var rootView: View? = null
    /** Moves the horizon view's pager; none when the view has no pager to seek. */
    @JvmField
    var pager: X.PageSeeker? = null
    private var horizonConfig: HorizonConfig = HorizonConfig()

    open fun getConfig(): HorizonConfig = horizonConfig

    fun config(): HorizonConfig = getConfig()

    fun setConfig(config: HorizonConfig) {
        horizonConfig = config
    }

    fun contextOwner(): LifecycleOwner? = lifecycleOwner

    /** Tells apart the view models of several horizon views under one owner. */
    open fun getUniqueKey(): String = hashCode().toString()
}
