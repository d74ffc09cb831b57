package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Posts a Dito page's whole float list again after components were added to it, so the float
 * container shows them.
 */
class FloatAddTask(private val fragment: DitoFragment, private val items: List<BaseDitoModel<*>>) : () -> Unit {
    override fun invoke() {
        fragment.dataCenter.floatListLive.value = items
    }
}
