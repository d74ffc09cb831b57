package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a liked-video card of the collect page. */
class DitoCollectModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<DitoCollectItem>(viewModel, treeNode)
