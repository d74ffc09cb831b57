package X

import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Takes the POI page's module (COI) nodes, the ones whose tag names a "coi" block such as "poi_detail_coi_double_loop". */
class PoiModuleNodeFilter : (DitoTreeNode) -> Boolean {
    override fun invoke(node: DitoTreeNode): Boolean = node.tag.contains("coi")
}
