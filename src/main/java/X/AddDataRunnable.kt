package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Puts a Dito page's body list into its adapter after [items] were inserted at [index], tells the
 * list of the inserted range, and posts the new body list.
 */
class AddDataRunnable(
    private val fragment: DitoFragment,
    private val childItems: List<BaseDitoModel<*>>,
    private val index: Int,
    private val items: List<BaseDitoModel<*>>
) : () -> Unit {
    override fun invoke() {
        fragment.adapter.justSetData(childItems)
        fragment.adapter.notifyItemRangeInserted(index, items.size)
        fragment.dataCenter.bodyDataLive.value = childItems
    }
}
