package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the POI page's floating comment tag row: its node's data is the comment header's [PoiUgcCommentData]. */
class PoiFloatTagDitoState(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiUgcCommentData>(viewModel, treeNode)
