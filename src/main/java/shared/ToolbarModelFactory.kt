/*
 * Hands the page's view model and the toolbar node straight to ToolbarModel's constructor, so each
 * call builds a new model.
 */
package shared

import X.ToolbarModel
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Makes the model of a "dito_toolbar" node. */
class ToolbarModelFactory : (DitoViewModel, DitoTreeNode) -> ToolbarModel {
    override fun invoke(viewModel: DitoViewModel, node: DitoTreeNode): ToolbarModel = ToolbarModel(viewModel, node)
}
