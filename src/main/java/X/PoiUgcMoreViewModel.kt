package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the rating list's "more" footer: its node's data is the footer's label. */
class PoiUgcMoreViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<FooterComponent>(viewModel, treeNode)
