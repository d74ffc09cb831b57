package X

import com.ss.android.ugc.aweme.poi.model.PoiBundle

/**
 * The rate list's page report (`UgcRateListMobPlugin`): made once per list, on its first successful
 * load or, failing that, when the page goes, with the bundle's UGC mob params and [report]'s extra
 * ones. The first commit names no event for it, so the report is kept in [params] and not sent.
 */
class UgcRateListMobHelper {
    /** The params of the list's report, once made (null until then). */
    var params: Map<String, String>? = null
        private set

    fun report(bundle: PoiBundle?, extra: Map<String, String>?) {
        if (this.params != null) return
        val params = HashMap<String, String>()
        bundle?.ugcMobParams?.let { params.putAll(it) }
        extra?.let { params.putAll(it) }
        this.params = params
    }
}
