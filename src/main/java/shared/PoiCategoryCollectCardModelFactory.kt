package shared

import X.PoiCategoryCollectModel
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** Makes the model of a category card of the collect page ("collect_card_poi_list"). */
class PoiCategoryCollectCardModelFactory : (DitoViewModel, DitoTreeNode) -> BaseDitoModel<*> {
    override fun invoke(viewModel: DitoViewModel, node: DitoTreeNode): BaseDitoModel<*> =
        PoiCategoryCollectModel(viewModel, node)
}
