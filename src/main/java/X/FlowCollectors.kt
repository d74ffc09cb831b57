package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Takes the nodes of a rate list's flow: its ratings and its folded component. */
class FlowItemNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean =
        node.ditoNode?.rawData is PoiUgcItem || node.ditoNode?.rawData is FoldedComponentData
}

/** Takes the rating nodes of a page. */
class UserRateNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.ditoNode?.rawData is PoiUgcItem
}

/** Takes the components of a page's body. */
class NodeFilter : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.ditoNode?.isComponent() == true
}

/**
 * Visits each node of a page after a rating card changed the rate list; no first-commit file
 * shows what it changes, so it changes nothing.
 */
class FlowFeedNodeUpdater(private val view: Any?) : (DitoTreeNode) -> Unit {
    override fun invoke(node: DitoTreeNode) {
    }
}
