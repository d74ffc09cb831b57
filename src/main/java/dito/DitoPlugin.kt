package dito

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * A plug-in of a Dito page: it has a name and is attached to the page's view model, from which
 * it follows the page's data center.
 */
interface DitoPlugin : X.DitoPlugin {
    override fun getName(): String

    override fun attachViewModel(viewModel: DitoViewModel)
}
