/*
 * Recursively gathers the parents of leaf nodes from a TreeNode tree into leaves.
 */
package app.model

object TreeLeafCollector {
    fun collectLeaves(lazyTree: TreeNode, leaves: MutableList<TreeNode>, node: TreeNode) {
        for (child in node.children.values) {
            if (child.children.isEmpty()) {
                // A node is added once for each childless child it has, and never when it equals
                // lazyTree.
                if (lazyTree != node) {
                    leaves.add(node)
                }
            } else {
                collectLeaves(lazyTree, leaves, child)
            }
        }
    }
}
