package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** A POI page's COI feed card component: its node's data is the card. */
class CoiDitoViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<CoiCardModel>(viewModel, treeNode)
