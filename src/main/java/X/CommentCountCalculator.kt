package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.poi.model.PoiDetail

/** Counts of a POI page's comments, as its comment header and floating tag row report them. */
object CommentCountCalculator {
    /**
     * The number of comment tiles (rating components) under the page's body; 0 without a POI or a
     * body node.
     */
    @JvmStatic
    fun calculate(viewModel: DitoViewModel, poiDetail: PoiDetail?): Int {
        if (poiDetail == null) return 0
        val body = viewModel.treeMap["body"] ?: return 0
        val tiles = ArrayList<DitoTreeNode>()
        DitoTreeNode.collectNodes(tiles, { it.ditoNode?.rawData is PoiUgcItem }, body)
        return tiles.size
    }
}
