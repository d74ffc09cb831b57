package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** The model of a POI shelf container: an embedded Lynx component's, with its page data as data. */
class ShelfModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) : LynxDitoModel(viewModel, treeNode) {
    fun getExtra(): MutableMap<String, Any?> = extraMap

    /** How far the component is estimated to start below the screen's top; nothing estimates it (null). */
    fun getFirstScreenDistance(): Int? = null
}
