package shared

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of the collect page's tab strip. */
class PoiCollectTabsModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiCollectTabsData>(viewModel, treeNode)

/** The collect page's tabs: their style (1: full width with 16 dp margins) and each tab's name. */
class PoiCollectTabsData {
    var tabStyle: Int = 0
    var tabs: List<Tab>? = null

    class Tab {
        var name: String? = null
    }
}
