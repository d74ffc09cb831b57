package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the rate list's jump button: its node's data is the button's text. */
class PoiUgcJumpModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiUgcTextModel>(viewModel, treeNode)
