package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a collected card (a POI, or a card that opens its action) of the collect page. */
class PoiCollectModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<CollectCardData>(viewModel, treeNode) {

    /** The card's data, as the card reads it. */
    override val payload: Any?
        get() = data
}
