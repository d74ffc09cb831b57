package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/**
 * Picks the tree nodes of one visibility; with no visibility given it takes every node.
 */
class DitoVisibilityFilter(private val visibility: DitoVisibility?) : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = visibility == null || node.visibility == visibility
}
