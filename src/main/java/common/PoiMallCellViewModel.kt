package common

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a life-mall POI row: its node's data is the row's [PoiMallCellModel]. */
class PoiMallCellViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiMallCellModel>(viewModel, treeNode)
