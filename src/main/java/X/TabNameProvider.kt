package X

import com.bytedance.ies.ugc.aweme.dito.core.BaseDitoView

/**
 * The tab name of a collect page card's events and bundles: the page's "tab_name" mob param, else
 * "collection_poi" (as the collect page's older POI card names it).
 */
class TabNameProvider(private val view: BaseDitoView<*>) : () -> String {
    override fun invoke(): String = view.ditoViewModel.mobParamsMap["tab_name"] ?: "collection_poi"
}
