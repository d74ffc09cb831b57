package shared

import X.CollectCardModel
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** Makes the model of a collected POI card of the collect page ("collect_card_new"). */
class PoiCollectCardNewModelFactory : (DitoViewModel, DitoTreeNode) -> BaseDitoModel<*> {
    override fun invoke(viewModel: DitoViewModel, node: DitoTreeNode): BaseDitoModel<*> =
        CollectCardModel(viewModel, node)
}
