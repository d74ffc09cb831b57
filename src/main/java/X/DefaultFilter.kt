package X

import android.content.Context
import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel
import com.bytedance.ies.ugc.aweme.dito.provider.DitoEmptySpaceView

/**
 * The agent every Dito page ends its view list with: the spacer nodes that the page adds beside an
 * only child ("dito_empty_space_view") become empty space views with a plain view state.
 */
class DefaultFilter : DitoViewAgentBase {

    fun accepts(node: DitoTreeNode?): Boolean = node?.ditoNode?.subType == SUB_TYPE

    override fun getViewFactory(): Function2<Context, DitoTreeNode, BaseDitoView<*>> =
        { context, _ -> DitoEmptySpaceView(context) }

    override fun getModelFactory(): Function2<DitoViewModel, DitoTreeNode, BaseDitoModel<*>> =
        { viewModel, node -> DitoViewState(viewModel, node) }

    companion object {
        const val SUB_TYPE = "dito_empty_space_view"
    }
}
