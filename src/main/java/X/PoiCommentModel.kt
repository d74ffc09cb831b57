package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a POI detail's comment card; the card reads its data from the page's params. */
class PoiCommentModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<Any>(viewModel, treeNode)
