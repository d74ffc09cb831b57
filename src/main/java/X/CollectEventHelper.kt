package X

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/** Builds the event params of the collect page's cards. */
object CollectEventHelper {
    /**
     * The mob map of a card's events: the page's mob params and the card's position in its list.
     */
    @JvmStatic
    fun buildMobMap(viewModel: DitoViewModel, view: BaseDitoView<*>, data: CollectCardData?): MutableMap<String, Any?> {
        val map = HashMap<String, Any?>(viewModel.mobParamsMap)
        map["position"] = view.position
        return map
    }

    /**
     * The filter option chosen on the collect page. No filter of the page is in the first commit
     * (its filter view is not), so none is chosen: null.
     */
    @JvmStatic
    fun getFilterOption(viewModel: DitoViewModel): String? = null

    /** The sort option chosen on the collect page; as with [getFilterOption], none: null. */
    @JvmStatic
    fun getSortOption(viewModel: DitoViewModel): String? = null

    /**
     * The quick filters chosen on the collect page: the service type first, the class type
     * second; as with [getFilterOption], none: a pair of nulls.
     */
    @JvmStatic
    fun getQuickFilterType(viewModel: DitoViewModel): Pair<String?, String?> = Pair(null, null)
}
