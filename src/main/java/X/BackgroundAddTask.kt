package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Posts a Dito page's whole background list again after components were added to it, so the background
 * container shows them.
 */
class BackgroundAddTask(private val fragment: DitoFragment, private val items: List<BaseDitoModel<*>>) : () -> Unit {
    override fun invoke() {
        fragment.dataCenter.backgroundListLive.value = items
    }
}
