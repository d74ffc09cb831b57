package common

import android.content.Context
import android.view.View
import android.view.ViewGroup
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
    @JvmField
    var perfSession: X.PerfSession? = null
    @JvmField
    var containerView: ViewGroup? = null
    @JvmField
    var horizonView: com.bytedance.android.horizon.HorizonView? = null
    @JvmField
    var host: Any? = null
    @JvmField
    var logger: X.HorizonLogger? = null
    @JvmField
    var context: Context? = null
    /** The items the horizon view pages through. */
    @JvmField
    val itemList: MutableList<Any?> = ArrayList()
    private var horizonConfig: HorizonConfig = HorizonConfig()

    open fun getConfig(): HorizonConfig = horizonConfig

    fun config(): HorizonConfig = getConfig()

    fun setConfig(config: HorizonConfig) {
        horizonConfig = config
    }

    fun getItemList(): List<Any?> = itemList

    fun bindContext(context: Context) {
        this.context = context
    }

    fun contextOwner(): LifecycleOwner? = lifecycleOwner

    /** Tells apart the view models of several horizon views under one owner. */
    open fun getUniqueKey(): String = (host as? X.HorizonContainer)?.getUniqueKey() ?: hashCode().toString()
}
