package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.bytedance.ies.ugc.aweme.dito.data.DitoTreeNode

/** A service told each time a Dito page wakes up one of its lazily loaded nodes. */
interface NodeWakeListener {
    fun onWake(viewModel: DitoViewModel, node: DitoTreeNode)
}
