package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI detail's product card: its node's data is a [DcdNode]. */
class DcdDitoViewModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<DcdNode>(viewModel, treeNode) {

    /** The card's node data. */
    val ditoData: Any?
        get() = data
}
