package common

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import X.BottomDitoViewState

/**
 * Brings the node that a "dito_ak_locate" action names (its "node_tag" param, else its bound
 * model's node) to the top of the page's body list: "offset" px below the top, smoothly when
 * "animated" is true (the default), the floating header's height added unless "floatOffset" is
 * false. While the node is not in the list yet it is tried again (3 tries). The action's callback
 * then gets the node and the position it went to, or -1 when the node is not in the body.
 */
class LocateRunnable(
    private val params: Map<String, Any?>?,
    private val plugin: AbsDitoPlugin,
    private val actionEvent: DitoActionEvent
) : () -> Unit {

    override fun invoke() {
        val viewModel = plugin.requireViewModel()
        val nodeTag = params?.get("node_tag") as? String ?: actionEvent.key
        val found = DitoViewModel.findBodyModel(viewModel, nodeTag)
        val answer = linkedMapOf<String, Any?>("node_tag" to nodeTag, "position" to (found?.index ?: -1))
        if (found != null) {
            val smooth = params?.get("animated") as? Boolean ?: true
            val state = BottomDitoViewState(
                found.value,
                (params?.get("offset") as? Number)?.toInt() ?: 0,
                smooth,
                -1,
                params?.get("floatOffset") as? Boolean ?: true,
                source = "dito_ak_locate"
            )
            val fragment = viewModel.fragment
            fragment.tryTopModel(state, RETRIES) { list, offset, position, check ->
                if (smooth) fragment.doSmoothTopModel(list, offset, position, check)
                else fragment.doTopModel(list, offset, position, check)
            }
        }
        actionEvent.callback?.invoke(DitoQueryParams.of(actionEvent.eventName, answer))
    }

    private companion object {
        const val RETRIES = 3L
    }
}
