package X

import com.ss.android.ugc.aweme.utils.GsonUtil

/** Reads the selective_poi_bar_params extra (JSON) of a rate list. */
object SelectivePoiBarParser {
    @JvmStatic
    fun parse(json: String): PoiRateParams? = GsonUtil.fromJson(json, PoiRateParams::class.java)
}
