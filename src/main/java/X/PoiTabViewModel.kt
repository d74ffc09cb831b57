package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI detail page's tab strip component: its node's [TabListModel]. */
class PoiTabViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<TabListModel>(viewModel, treeNode)
