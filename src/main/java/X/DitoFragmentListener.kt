package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * A listener of Dito pages (registered as a service), told when a page's params are ready and when
 * a page is destroyed.
 */
interface DitoFragmentListener {

    fun onParamsReady(viewModel: DitoViewModel, params: DitoPageContext) {
    }

    fun onFragmentDestroyed(fragment: DitoFragment, params: DitoPageContext) {
    }
}
