package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/** The model of a "dito_toolbar" node: its data is the toolbar's [ToolbarConfig]. */
class ToolbarModel(viewModel: DitoViewModel, node: DitoTreeNode) : BaseDitoModel<ToolbarConfig>(viewModel, node)
