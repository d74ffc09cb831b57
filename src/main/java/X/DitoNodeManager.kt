package X

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.adapter.AbsDynamicViewHolder
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.data.IDitoViewAgentSpi
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import java.lang.ref.WeakReference

/**
 * Makes a Dito page's component views and models from the page's agents (its view list): an
 * agent that names a sub type makes the nodes of that sub type; the others (as [DefaultFilter])
 * are asked in order for the rest. Each sub type gets its own view type in the body list, and the
 * views made for each container are kept by sub type so the page can rebind them.
 */
class DitoNodeManager(private val viewModel: DitoViewModel) {

    private val agents = mutableListOf<DitoViewAgentBase>()
    private val agentsBySubType = LinkedHashMap<String, DitoViewAgentBase>()
    private val viewTypes = LinkedHashMap<String, Int>()
    private val subTypesByViewType = LinkedHashMap<Int, String>()
    private val containerViews = LinkedHashMap<String, MutableMap<String, WeakReference<View>>>()

    private val stickObservers = mutableListOf<DitoStickObserver>()

    /** Tells [observer] each node that sticks to (or leaves) the page's top. */
    fun addStickObserver(observer: DitoStickObserver) {
        if (observer in stickObservers) return
        stickObservers.add(observer)
        viewModel.dataCenter.stickEvent.observeForever(observer)
    }

    /** Whether views are reused from earlier binds (no view cache is kept: always false). */
    fun isEnabled(): Boolean = false

    fun setViews(views: List<Any>?) {
        agents.clear()
        agentsBySubType.clear()
        views?.forEach { item ->
            val agent = item as? DitoViewAgentBase ?: return@forEach
            agents.add(agent)
            if (agent is IDitoViewAgentSpi) {
                agent.subType?.let { agentsBySubType.putIfAbsent(it, agent) }
            }
        }
    }

    private fun agentFor(node: DitoTreeNode?): DitoViewAgentBase? {
        val subType = node?.ditoNode?.subType
        if (subType != null) {
            agentsBySubType[subType]?.let { return it }
        }
        return agents.firstOrNull { it !is IDitoViewAgentSpi && (it !is DefaultFilter || it.accepts(node)) }
    }

    /** The view of [node] for [model], or null when no agent makes it. */
    fun createView(context: Context, node: DitoTreeNode?, model: BaseDitoModel<*>?): BaseDitoView<*>? {
        node ?: return null
        val view = runCatching { agentFor(node)?.getViewFactory()?.invoke(context, node) }
            .onFailure { DitoLogger.e("create view failed: ${node.tag}, ${it.message}", "DitoNodeManager") }
            .getOrNull() ?: return null
        val container = DitoTreeNode.containerType(node) ?: ""
        containerViews.getOrPut(container) { LinkedHashMap() }[node.ditoNode?.subType ?: ""] = WeakReference(view)
        return view
    }

    /** The model of [node], or null when no agent makes it; the node's served data is parsed into the model's type as its raw data. */
    fun createModel(node: DitoTreeNode): BaseDitoModel<*>? {
        return runCatching { agentFor(node)?.getModelFactory()?.invoke(viewModel, node)
            ?.also { model -> node.ditoNode?.data?.json?.let { node.ditoNode.rawData = model.fromJson(it) } } }
            .onFailure { DitoLogger.e("create model failed: ${node.tag}, ${it.message}", "DitoNodeManager") }
            .getOrNull()
    }

    /** A view kept for reuse for [model] (none is kept). */
    fun getCachedView(model: BaseDitoModel<*>): BaseDitoView<*>? = null

    /** The body list's view type of [model]: one per sub type, numbered as first seen. */
    fun getViewType(model: BaseDitoModel<*>): Int {
        val key = model.ditoNode?.subType ?: ""
        return viewTypes.getOrPut(key) {
            val type = viewTypes.size
            subTypesByViewType[type] = key
            type
        }
    }

    /**
     * The body list's view type of the first body model that [matcher] picks; -1 while the body
     * holds none.
     */
    fun getViewType(matcher: DitoModelMatcher): Int {
        val model = viewModel.containerModelMap["body"]?.firstOrNull { matcher.matches(it) } ?: return -1
        return getViewType(model)
    }

    /** The sub type of a view type. */
    fun getKey(viewType: Int): String? = subTypesByViewType[viewType]

    /** A holder for a view type; null lets the adapter make its default one. */
    fun createViewHolder(viewType: Int, parent: ViewGroup): AbsDynamicViewHolder? = null

    /** The views made for the container [container], by sub type. */
    fun getContainerViews(container: String): Map<String, View> {
        val views = containerViews[container] ?: return emptyMap()
        val result = LinkedHashMap<String, View>()
        views.forEach { (key, ref) -> ref.get()?.let { result[key] = it } }
        return result
    }

    fun clear() {
        containerViews.clear()
    }
}
