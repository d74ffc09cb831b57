package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Takes every node (DitoTreeNode.collect). */
class AllNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = true
}

/** Takes the rate list's item nodes: rating components and the Lynx components among them. */
class ItemNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean =
        node.ditoNode?.rawData is PoiUgcItem || node.ditoNode?.subType == "lynx"
}

/** Takes the rating components and the footer, to find the rating just before the footer. */
class FooterNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean =
        node.ditoNode?.rawData is PoiUgcItem || node.ditoNode?.rawData is FooterComponent
}

/** Takes the component nodes, the ones that carry data (the rate list's rows, folds and footer). */
class NodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.ditoNode?.rawData != null
}
