package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.google.gson.JsonObject

/** The model of a POI page's native component (such as its in-door bottom bar): its node's JSON data. */
class PoiDitoViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<JsonObject>(viewModel, treeNode)
