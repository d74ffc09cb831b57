package common

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the Dito container's sketch node: its node's [SketchExtra], kept as its extra data. */
class SketchModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) : BaseDitoModel<SketchExtra>(viewModel, treeNode) {
    init {
        putExtraData(nodeData)
    }
}
