package X

import android.os.Bundle
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import com.ss.android.ugc.aweme.poi.ugc.PoiUgcRateListFragment

/**
 * Makes the rate list fragment of a POI (or of one tab of a grouped rate list) with the arguments
 * it reads: the POI, its bundle, the brand and tab ("module_type", "rate_tab_type"), the first
 * search option and the time its activity was created. The opening activity's [extras] come first,
 * so the named arguments win over them.
 */
class PoiRateConfig {
    companion object {
        @JvmStatic
        @JvmOverloads
        fun create(
            activityCreateTimestamp: Long,
            poiBundle: PoiBundle?,
            poiId: String?,
            brandId: String? = null,
            moduleType: String? = null,
            rateTabType: String? = null,
            searchOption: PoiUgcSearchOption? = null,
            extras: Bundle? = null,
        ): PoiUgcRateListFragment {
            val args = Bundle()
            extras?.let { args.putAll(it) }
            args.putLong("activity_create_timestamp", activityCreateTimestamp)
            args.putSerializable("poi_bundle", poiBundle)
            args.putString("poi_id", poiId)
            args.putString("brand_id", brandId ?: poiBundle?.brandId ?: "")
            moduleType?.let { args.putString("module_type", it) }
            rateTabType?.let { args.putString("rate_tab_type", it) }
            searchOption?.let { args.putSerializable("key_search_option", it) }
            return PoiUgcRateListFragment().apply { arguments = args }
        }
    }
}
