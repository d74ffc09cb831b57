package shared

import android.content.Context
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.view.DitoToolbar

/** Makes the view of a "dito_toolbar" node. */
class ToolbarViewFactory : (Context, DitoTreeNode) -> DitoToolbar {
    override fun invoke(context: Context, node: DitoTreeNode): DitoToolbar = DitoToolbar(context)
}
