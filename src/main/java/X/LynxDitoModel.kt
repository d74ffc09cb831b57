package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoNode
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * The model of an embedded Lynx component: its node's props (the template "url" among them) and
 * extras (e.g. "fmp_invalid_tag").
 */
open class LynxDitoModel(viewModel: DitoViewModel, treeNode: DitoTreeNode) : BaseDitoModel<Any>(viewModel, treeNode) {
    fun getNode(): DitoNode? = ditoNode

    fun getExtras(): MutableMap<String, Any?> = extraMap

    fun getNodeTag(): String = nodeId
}
