package shared

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Picks a rate list's rating items and Lynx components (the nodes that take a feed index). */
class TreeNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean =
        node.node?.rawData is X.PoiUgcItem || node.node?.subType == "lynx"
}

/** Picks a rate list's Lynx components and folded components (the footer's place and the folds after it). */
class LynxNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean =
        node.node?.subType == "lynx" || node.node?.rawData is X.FoldedComponentData
}

/** Picks a rate list's rating items and its footer (to style the rating right before the footer). */
class FeedNodeCollector : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean =
        node.node?.rawData is X.PoiUgcItem || node.node?.rawData is X.FooterComponent
}
