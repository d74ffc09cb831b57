package shared

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.google.gson.JsonObject

/**
 * The model of a POI page's status component (PoiDetailStatusView); its extra data is the page's
 * [PoiDetailStatusExtra].
 */
class PoiDetailStatusData(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<JsonObject>(viewModel, treeNode)
