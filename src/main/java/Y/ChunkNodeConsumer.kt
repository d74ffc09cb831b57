package Y

import X.ContainerItem
import X.DitoLogger
import X.DitoPageResult
import X.DitoRefreshState
import X.DitoRequestParams
import X.DitoStateEvent
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import io.reactivex.functions.Consumer
import kotlin.jvm.internal.Ref

/**
 * Applies the results of one Dito page request on the main thread. Kinds 6 and 8 take a decoded
 * page: one that replaces the shown page sets the page's tree and container models and refreshes
 * the page; one that adds to it ("loadMore") or updates it merges its nodes under their parents
 * and adds their models after the parents' models. Its stages are told in the order the request
 * reaches them (API_REQUEST_SUCCESS, DATA_PARSE_SUCCESS, REQUEST_READY_REFRESH before the list takes
 * it, DATA_REFRESH or DATA_UPDATE after, REQUEST_SUCCESS, REQUEST_COMPLETE) and the page counts as
 * rendered (state 1). Kinds 7 and 9 take the failure: API_REQUEST_ERROR (or DATA_PARSE_ERROR once a
 * page came), then "REQUEST_ERROR", and the page's render state becomes 2 (failed).
 */
class ChunkNodeConsumer(
    private val viewModel: DitoViewModel,
    private val params: DitoRequestParams,
    private val decodePage: Ref.ObjectRef<DitoPage>,
    private val requestScene: String?,
    private val kind: Int
) : Consumer<Any> {

    override fun accept(value: Any) {
        when (kind) {
            6, 8 -> (value as? DitoPageResult)?.let { apply(it) }
            7, 9 -> fail(value as? Throwable ?: IllegalStateException(value.toString()))
        }
    }

    private fun apply(result: DitoPageResult) {
        val page = result.page
        // The request succeeded with its page, before the page is applied.
        post("API_REQUEST_SUCCESS", page)
        post("DATA_PARSE_SUCCESS", page)
        viewModel.currentDitoPage = page
        viewModel.pageInfo = page.info ?: viewModel.pageInfo
        viewModel.isFirstRequest = false
        val refreshState = if (result.isRefresh) refresh(result) else merge(page)
        viewModel.dataCenter.pageInfoLive.value = page.info
        post("REQUEST_READY_REFRESH", page)
        viewModel.dataCenter.listLoadLiveData.value = refreshState
        post(if (result.isRefresh) "DATA_REFRESH" else "DATA_UPDATE", page)
        DitoViewModel.setPageRenderState(viewModel, 1)
        post("REQUEST_SUCCESS", page)
        post("REQUEST_COMPLETE", page)
    }

    private fun post(name: String, page: DitoPage?, error: Throwable? = null) {
        viewModel.dataCenter.stateEventLiveData.value = DitoStateEvent(name, fetchParams = params, page = page, error = error)
    }

    private fun refresh(result: DitoPageResult): DitoRefreshState {
        viewModel.treeMap = result.treeMap
        viewModel.cacheMap.clear()
        viewModel.stateChangedDitoModelMap.clear()
        DitoPageResult.CONTAINERS.forEach { key ->
            val target = viewModel.containerModelMap.getOrPut(key) { java.util.concurrent.CopyOnWriteArrayList() }
            target.clear()
            result.containerModelMap[key]?.let { target.addAll(it) }
        }
        viewModel.containerModelMap.values.forEach { list -> list.forEach { it.modelCreate() } }
        viewModel.dataCenter.treeChangedData.value = result.treeMap
        viewModel.dataCenter.modelListData.value = DitoPageResult.CONTAINERS.flatMap { viewModel.containerModelMap[it] ?: emptyList<BaseDitoModel<*>>() }
        return DitoRefreshState(
            false,
            requestScene,
            result.page.info,
            result.treeMap["body"]?.ditoNode?.getPageColumnsOrDefault() ?: 1
        )
    }

    private fun merge(page: DitoPage): DitoRefreshState {
        val nodes = page.nodes ?: emptyMap()
        val changes = mutableListOf<ContainerItem>()
        val shown = viewModel.treeMap.keys.toSet()
        page.parentChildMap?.forEach { (parentId, childIds) ->
            val parent = viewModel.treeMap[parentId] ?: return@forEach
            childIds.forEach { childId ->
                val existing = viewModel.treeMap[childId]
                if (existing != null) {
                    // An update of a shown node: its model is rebuilt in place.
                    if (childId in shown) replaceModel(existing, nodes[childId], changes)
                } else {
                    val child = parent.createChildNode(nodes[childId], childId)
                    viewModel.treeMap[childId] = child
                    addModels(child, nodes, page.parentChildMap ?: emptyMap(), changes)
                }
            }
        }
        return DitoRefreshState(
            page.info?.refreshType == "loadMore",
            requestScene,
            page.info,
            viewModel.treeMap["body"]?.ditoNode?.getPageColumnsOrDefault() ?: 1,
            changes
        )
    }

    private fun addModels(
        node: DitoTreeNode,
        nodes: Map<String, com.bytedance.ies.ugc.aweme.dito.data.DitoNode>,
        children: Map<String, List<String>>,
        changes: MutableList<ContainerItem>
    ) {
        if (node.ditoNode?.isComponent() == true) {
            val container = DitoTreeNode.containerType(node)
            val list = container?.let { viewModel.containerModelMap[it] }
            val model = viewModel.dataManager.createModel(node, true)
            if (list != null && model != null) {
                val parent = node.parent
                val after = parent?.let { viewModel.dataManager.findLastIndex(it, list) }
                val index = after?.let { it.index + 1 } ?: list.size
                list.add(index, model)
                changes.add(ContainerItem(container, "loadMore", index, 1))
            }
        }
        children[node.id]?.forEach { childId ->
            if (viewModel.treeMap.containsKey(childId)) return@forEach
            val child = node.createChildNode(nodes[childId], childId)
            viewModel.treeMap[childId] = child
            addModels(child, nodes, children, changes)
        }
    }

    private fun replaceModel(
        node: DitoTreeNode,
        ditoNode: com.bytedance.ies.ugc.aweme.dito.data.DitoNode?,
        changes: MutableList<ContainerItem>
    ) {
        ditoNode ?: return
        val container = DitoTreeNode.containerType(node) ?: return
        val list = viewModel.containerModelMap[container] ?: return
        val index = list.indexOfFirst { it.nodeId == node.id }
        val parent = node.parent ?: return
        parent.children?.let { siblings ->
            val pos = siblings.indexOf(node)
            if (pos >= 0) {
                val replacement = DitoTreeNode(ditoNode, node.id, parent, node.children)
                siblings[pos] = replacement
                viewModel.treeMap[node.id] = replacement
                if (index >= 0) {
                    val model: BaseDitoModel<*> = viewModel.dataManager.createModel(replacement, true) ?: return
                    list[index] = model
                    changes.add(ContainerItem(container, "update", index, 1))
                }
            }
        }
    }

    private fun fail(error: Throwable) {
        DitoLogger.e("dito page ${viewModel.page} request failed: ${error.message}", "DitoViewModel")
        // A failure before a page came is the request's own; one after it, the page's decoding.
        post(if (decodePage.element == null) "API_REQUEST_ERROR" else "DATA_PARSE_ERROR", decodePage.element, error)
        post("REQUEST_ERROR", decodePage.element, error)
        DitoViewModel.setPageRenderState(viewModel, 2)
    }
}
