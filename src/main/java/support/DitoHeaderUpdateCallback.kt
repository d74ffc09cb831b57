package support

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Posts a Dito page's whole header list again after components were added to it, so the header
 * container shows them.
 */
class DitoHeaderUpdateCallback(private val fragment: DitoFragment, private val items: List<BaseDitoModel<*>>) : () -> Unit {
    override fun invoke() {
        fragment.dataCenter.headerListLive.value = items
    }
}
