package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoPage
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Turns a Dito page (its nodes by tag and each node's children) into the page's tree and the
 * models of each container, in tree order. A component that loads lazily (config "lazyLoad", or
 * "afterFmp" / "manual") gets no model until the page wakes it up.
 */
class DitoListHelper(private val viewModel: DitoViewModel) {

    private val pageConfigs = mutableListOf<Any?>()

    fun setPageConfigs(configs: List<Any?>?) {
        pageConfigs.clear()
        configs?.let { pageConfigs.addAll(it) }
    }

    fun getPageConfigs(): List<Any?> = pageConfigs

    /**
     * Builds the tree of [page] from "root" into [treeMap] and adds the models of its component
     * nodes to their containers in [containerModelMap]. Models are not announced here (this may
     * run off the main thread).
     */
    fun fillPage(
        page: DitoPage,
        treeMap: MutableMap<String, DitoTreeNode>,
        containerModelMap: MutableMap<String, CopyOnWriteArrayList<BaseDitoModel<*>>>
    ) {
        val nodes = page.nodes ?: emptyMap()
        val children = page.parentChildMap ?: emptyMap()
        val root = DitoTreeNode(nodes[ROOT], ROOT)
        treeMap[ROOT] = root
        buildChildren(root, nodes, children, treeMap, HashSet<String>().apply { add(ROOT) })
        val ordered = mutableListOf<DitoTreeNode>()
        root.collectNodes(ordered)
        ordered.forEach { node ->
            if (node.ditoNode?.isComponent() != true || isLazy(node.ditoNode)) return@forEach
            val container = DitoTreeNode.containerType(node) ?: return@forEach
            val list = containerModelMap[container] ?: return@forEach
            createModel(node, false)?.let { list.add(it) }
        }
    }

    private fun buildChildren(
        parent: DitoTreeNode,
        nodes: Map<String, DitoNode>,
        children: Map<String, List<String>>,
        treeMap: MutableMap<String, DitoTreeNode>,
        seen: MutableSet<String>
    ) {
        children[parent.id]?.forEach { childId ->
            // A tag seen before (a loop, or a node listed under two parents) is built once.
            if (!seen.add(childId)) return@forEach
            val child = parent.createChildNode(nodes[childId], childId)
            treeMap[childId] = child
            buildChildren(child, nodes, children, treeMap, seen)
        }
    }

    private fun isLazy(node: DitoNode?): Boolean {
        val config = node?.config ?: return false
        return config.isLazyLoad || config.loadMode == "afterFmp" || config.loadMode == "manual"
    }

    /**
     * The model of [node] made by the page's agents; [announce] tells the page of it at once (for
     * a model made on the main thread after the page was filled).
     */
    fun createModel(node: DitoTreeNode, announce: Boolean): BaseDitoModel<*>? {
        val model = viewModel.viewManager.createModel(node) ?: return null
        if (announce) {
            model.modelCreate()
        }
        return model
    }

    /** The last model in [container] of [node] or of a node under it. */
    fun findLastIndex(node: DitoTreeNode, container: List<BaseDitoModel<*>>): IndexedValue<BaseDitoModel<*>>? {
        return container.withIndex().lastOrNull { isUnder(it.value.treeNode, node) }
    }

    /**
     * Clears [node]: the nodes under it leave the page's tree ([treeMap] and [node]'s children) and
     * their models leave [container].
     */
    fun removeItems(
        container: MutableList<BaseDitoModel<*>>,
        node: DitoTreeNode,
        treeMap: MutableMap<String, DitoTreeNode>
    ) {
        val children = node.children ?: return
        container.removeAll { model -> model.treeNode.id != node.id && isUnder(model.treeNode, node) }
        children.forEach { DitoTreeNode.removeFromMap(treeMap, it) }
        children.clear()
    }

    /**
     * The changes from [oldList] to [newList] (a model is the same model by identity): a "remove" for
     * each run of old models that are gone, then a "loadMore" for each run of new models that came.
     */
    fun mergeLists(oldList: List<BaseDitoModel<*>>, newList: List<BaseDitoModel<*>>): List<ContainerItem> {
        val changes = ArrayList<ContainerItem>()
        var index = 0
        var removed = 0
        var start = -1
        for (model in oldList) {
            if (newList.any { it === model }) {
                if (start >= 0) changes.add(ContainerItem("body", "remove", start, removed))
                start = -1
                removed = 0
                index++
            } else {
                if (start < 0) start = index
                removed++
            }
        }
        if (start >= 0) changes.add(ContainerItem("body", "remove", start, removed))
        start = -1
        var added = 0
        newList.forEachIndexed { i, model ->
            if (oldList.any { it === model }) {
                if (start >= 0) changes.add(ContainerItem("body", "loadMore", start, added))
                start = -1
                added = 0
            } else {
                if (start < 0) start = i
                added++
            }
        }
        if (start >= 0) changes.add(ContainerItem("body", "loadMore", start, added))
        return changes
    }

    /** The first model in [container] of [node] or of a node under it. */
    fun findIndexed(node: DitoTreeNode, container: List<BaseDitoModel<*>>): IndexedValue<BaseDitoModel<*>>? {
        return container.withIndex().firstOrNull { isUnder(it.value.treeNode, node) }
    }

    private fun isUnder(node: DitoTreeNode?, ancestor: DitoTreeNode): Boolean {
        var current = node
        while (current != null) {
            if (current.id == ancestor.id) return true
            current = current.parent
        }
        return false
    }

    companion object {
        const val ROOT = "root"
    }
}
