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
}
