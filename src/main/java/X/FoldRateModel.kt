package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * The model of a rate list's folded component (the same user's further ratings, folded under one
 * row); its node's data is the [FoldedComponentData].
 */
class FoldRateModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<FoldedComponentData>(viewModel, treeNode)
