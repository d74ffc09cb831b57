package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI page's empty-state block. */
class PoiEmptyDitoModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiEmptyDataModel>(viewModel, treeNode)
