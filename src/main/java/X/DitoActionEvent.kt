package X

import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * One action sent to a Dito page's handlers: the action, the request stage it came at, the model
 * whose event sent it, the params of the event (also read as its extras), what to call once it
 * is handled, and a callback that handlers answer through.
 */
class DitoActionEvent @JvmOverloads constructor(
    takeAction: DitoAction,
    @JvmField val stage: String? = null,
    @JvmField val bindModel: BaseDitoModel<*>? = null,
    params: MutableMap<String, Any?> = mutableMapOf(),
    @JvmField val actionCallback: ComponentShowAction? = null,
    @JvmField val callback: ((Any?) -> Unit)? = null,
    @JvmField val eventName: String? = null
) {
    @JvmField
    val action: DitoAction = takeAction

    /** The tag of the node that dispatched the action, for an action a Lynx card dispatches. */
    @JvmField
    var nodeTag: String? = null

    /** An action a Lynx card dispatches ([payload]) from the node [nodeTag] of [model]. */
    constructor(
        payload: ActionPayload,
        nodeTag: String?,
        model: BaseDitoModel<*>?,
        extras: MutableMap<String, Any>,
        callback: ((Any?) -> Unit)?
    ) : this(
        DitoAction(payload.actionType, payload.params?.let { LinkedHashMap<String, Any?>(it) }, payload.ditoParams),
        null,
        model,
        LinkedHashMap<String, Any?>(extras),
        null,
        callback
    ) {
        this.nodeTag = nodeTag
    }

    /** The action's type, params and dito params, as the embedded Lynx views forward them. */
    val actionType: String?
        get() = action.type

    val actionParams: Map<String, Any?>?
        get() = action.params

    val ditoParams: Map<String, Any?>?
        get() = action.ditoParams

    @JvmField
    val extras: MutableMap<String, Any?> = params

    /** The event's name: the event that sent the action, else the action's type. */
    @JvmField
    val name: String? = eventName ?: takeAction.type

    /** The model whose event sent the action. */
    val sourceModel: BaseDitoModel<*>?
        get() = bindModel

    /** The model whose event sent the action, as the action handlers read it. */
    val model: BaseDitoModel<*>?
        get() = bindModel

    /** The view of the model whose event sent the action, found in its page's layout (null without one). */
    val view: android.view.View?
        get() = bindModel?.let { com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel.findViewInLayout(it.viewModel, it.nodeId) }

    /** The view tag events of the action are tracked under when its params name none: its model's node tag. */
    val defaultViewTag: String?
        get() = bindModel?.nodeId

    /** The node the action is for (the bound model's node), or its "node_tag" param. */
    val key: String?
        get() = bindModel?.nodeId ?: action.params?.get("node_tag") as? String

    /** The node the action is for (as [key]), under which the page's action chains are counted. */
    val tag: String?
        get() = key

    override fun toString(): String = "DitoActionEvent(name=$name, type=${action.type})"
}
