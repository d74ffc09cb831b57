package shared

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a Dito page's empty-state panel. */
class EmptyStatusModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<EmptyStatusData>(viewModel, treeNode)
