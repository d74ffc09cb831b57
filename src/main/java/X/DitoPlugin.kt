package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * A plug-in of a Dito page as the plug-in providers (IDitoSpiComponentProvider) hand it over: it has
 * a name and is attached to the page's view model. Every page plug-in (dito.DitoPlugin) is one.
 */
interface DitoPlugin {
    fun getName(): String

    fun attachViewModel(viewModel: DitoViewModel)
}
