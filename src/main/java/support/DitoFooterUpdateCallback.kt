package support

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Posts a Dito page's whole footer list again after components were added to it, so the footer
 * container shows them.
 */
class DitoFooterUpdateCallback(private val fragment: DitoFragment, private val items: List<BaseDitoModel<*>>) : () -> Unit {
    override fun invoke() {
        fragment.dataCenter.footerListLive.value = items
    }
}
