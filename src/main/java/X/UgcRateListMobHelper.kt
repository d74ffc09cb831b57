package X

import com.bytedance.ies.ugc.aweme.poi.toolkit.mob.event.ETKit
import com.ss.android.ugc.aweme.poi.model.PoiBundle

/**
 * The rate list's page report (`UgcRateListMobPlugin`): sent once per list, on its first successful
 * load or, failing that, when the page goes, under the page's event name ("poi_ugc_rate_list", as
 * `BaseUgcRateListFragment` names its page), with the bundle's UGC mob params and [report]'s extra ones.
 */
class UgcRateListMobHelper {
    /** Whether this list's report went out. */
    var reported: Boolean = false
        private set

    fun report(bundle: PoiBundle?, extra: Map<String, String>?) {
        if (reported) return
        reported = true
        val params = HashMap<String, String>()
        bundle?.ugcMobParams?.let { params.putAll(it) }
        extra?.let { params.putAll(it) }
        ETKit.sendEvent(EVENT, params)
    }

    companion object {
        const val EVENT = "poi_ugc_rate_list"
    }
}
