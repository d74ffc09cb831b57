package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * The model of a Dito component that shows no data of its own (a spacer, a status view): it only
 * carries its node.
 */
open class DitoViewState(viewModel: DitoViewModel, treeNode: DitoTreeNode) : BaseDitoModel<Any>(viewModel, treeNode)
