package Y

import X.ToolbarItem
import android.view.View
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.view.DitoToolbar

/**
 * The click of a toolbar item: runs the item's actions on the toolbar's page, bound to the
 * toolbar's model. [kind] is which item view was clicked (5 icon, 6 text, 7 icon over a label).
 */
class ToolbarClickListener(
    private val toolbar: DitoToolbar,
    private val item: ToolbarItem,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val model = toolbar.getModel() ?: return
        DitoViewModel.dispatchActions(model.viewModel, item.actions, bindModel = model)
    }
}
