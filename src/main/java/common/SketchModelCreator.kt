/*
 * Each call builds a new SketchModel from the given view model and node; nothing is cached or
 * shared between calls.
 */
package common

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** Makes the model of a "dito_container_sketch" node. */
class SketchModelCreator : (DitoViewModel, DitoTreeNode) -> SketchModel {
    override fun invoke(viewModel: DitoViewModel, node: DitoTreeNode): SketchModel = SketchModel(viewModel, node)
}
