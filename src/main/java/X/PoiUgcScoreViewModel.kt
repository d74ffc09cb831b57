package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the rating list's score component: its node's data is the score card's model. */
class PoiUgcScoreViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<ScoreModel>(viewModel, treeNode)
