/*
 * Each call builds a new DitoContainerSketchView from the context alone; the node is taken to fit
 * the function type but never read.
 */
package common

import android.content.Context
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.ss.android.ugc.aweme.dito.container.ui.DitoContainerSketchView

/** Makes the view of a "dito_container_sketch" node. */
class SketchViewCreator : (Context, DitoTreeNode) -> DitoContainerSketchView {
    override fun invoke(context: Context, node: DitoTreeNode): DitoContainerSketchView = DitoContainerSketchView(context)
}
