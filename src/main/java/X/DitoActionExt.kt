package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

fun String?.isNotNullOrEmpty(): Boolean = !this.isNullOrEmpty()

/** [this] with every value as text (a missing value as ""). */
fun Map<String, Any?>.toStringMap(): Map<String, String> = mapValues { it.value?.toString() ?: "" }

/**
 * Takes the node [nodeTag] out of the page: it and the nodes under it leave the page's tree, and
 * their models leave its container, which is told of the removed run.
 */
fun DitoViewModel.removeNode(nodeTag: String?) {
    nodeTag ?: return
    val node = treeMap[nodeTag] ?: return
    val containerKey = DitoTreeNode.keyOf(node)
    node.parent?.children?.remove(node)
    DitoTreeNode.removeFromMap(treeMap, node)
    containerKey ?: return
    val container = containerModelMap[containerKey] ?: return
    val first = dataManager.findIndexed(node, container) ?: return
    val removed = container.filter { model ->
        var current: DitoTreeNode? = model.treeNode
        while (current != null && current.id != node.id) current = current.parent
        current != null
    }
    container.removeAll(removed.toSet())
    dispatchContainerData(containerKey, container, listOf(ContainerItem(containerKey, "remove", first.index, removed.size)))
}
