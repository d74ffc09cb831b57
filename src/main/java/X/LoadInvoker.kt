package X

import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.locallife.host.turbo.dito.DitoLynxEmbeddedView

/**
 * Shows a loaded Lynx view in its embedded view: keeps it as the view's Lynx view and adds it as
 * the view's child (once), with the view's load extras and overrides as its global props.
 */
class LoadInvoker(
    val startTime: Long,
    private val view: DitoLynxEmbeddedView,
    private val engine: LynxEngine,
    val url: String,
    private val model: BaseDitoModel<*>
) : (LynxResult) -> Unit {
    override fun invoke(result: LynxResult) {
        val lynxView = result.view
        view.lynxEmbeddedView = lynxView
        val props = LinkedHashMap<String, Any?>()
        view.getLoadExtras()?.let { props.putAll(it) }
        props.putAll(view.getLoadOverrides())
        lynxView.updateGlobalProps(props)
        if (lynxView.parent == null) {
            view.addView(lynxView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        }
    }
}

/** Hands a load task's result to the embedded view's [LoadInvoker]. */
class LoadResultHandler(private val view: DitoLynxEmbeddedView, private val invoker: LoadInvoker) : (LynxResult) -> Unit {
    override fun invoke(result: LynxResult) {
        invoker.invoke(result)
    }
}
