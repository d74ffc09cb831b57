package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI page's title row. */
class PoiTitleDitoModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiTitleDataModel>(viewModel, treeNode)
