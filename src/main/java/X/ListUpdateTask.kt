package X

import com.bytedance.ies.ugc.aweme.dito.core.DitoFragment
import com.bytedance.ies.ugc.aweme.dito.model.BaseDitoModel

/**
 * Puts a Dito page's posted body list into the list's adapter and posts the list as shown (a
 * deferred page runs it once the page is ready). [update] is the posted pair it came in.
 */
class ListUpdateTask(
    private val fragment: DitoFragment,
    private val items: List<Any>,
    private val update: Pair<*, *>
) : () -> Unit {
    override fun invoke() {
        val models = items.filterIsInstance<BaseDitoModel<*>>()
        fragment.adapter.justSetData(models)
        fragment.adapter.notifyDataSetChanged()
        fragment.dataCenter.bodyDataLive.value = models
        fragment.dataCenter.listLiveData.value = items
    }
}
