package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** The query items of a Dito page: the first value of each key of its page meta's query, as text. */
class PageQueryItemsInit(private val viewModel: DitoViewModel) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        val items = LinkedHashMap<String, Any>()
        viewModel.pageQueryMap()?.forEach { (key, values) ->
            values.firstOrNull()?.let { items[key] = it }
        }
        return items
    }
}
