package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Takes the POI page's module nodes. No first-commit code tells which nodes those are, so it takes none. */
class PoiModuleNodeFilter : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = false
}
