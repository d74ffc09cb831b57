package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** One user rating on a POI rate list (a component of the list's body): its node's data is the rating. */
class PoiUgcFlowModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) :
    BaseDitoModel<PoiUgcItem>(viewModel, treeNode) {

    /** The rating's node ([ditoNode]), whose JSON payload the comment tab's rate cards keep in step. */
    fun node(): DitoNode? = ditoNode
    /** The rating's node, as the POI rating card writes its JSON. */
    fun getNode(): com.bytedance.ies.ugc.aweme.dito.data.DitoNode? = ditoNode
}
