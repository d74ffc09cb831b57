package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a category card of the collect page ("collect_card_poi_list"). */
class PoiCategoryCollectModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<CollectCardData>(viewModel, treeNode) {

    /** The card's data, as the card reads it. */
    override val payload: Any?
        get() = data
}
