package common

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Takes the tree nodes whose data is a rating. */
class UgcNodeFilter : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.node()?.data() is PoiUgcItem
}
