package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import com.ss.android.ugc.aweme.poi.model.PoiBundle
import org.json.JSONObject

/** Fills the POI bundle that a collect page card opens a POI with. */
object CollectBundleHelper {
    /** The page a POI is opened from: the personal favourites page (as its liked-video card names it). */
    @JvmStatic
    fun getFromPage(viewModel: DitoViewModel): String = "life_personal_favourite_page"

    /** Adds what the page knows to [bundle]: where the page itself was entered from ("enter_from"). */
    @JvmStatic
    fun fillBundle(viewModel: DitoViewModel, bundle: PoiBundle) {
        bundle.previousEnterFrom = viewModel.paramsMap["enter_from"] as? String
    }

    /**
     * Adds the page's params to a card's scene JSON. No first-commit file shows which of them
     * go there, so none does.
     */
    @JvmStatic
    fun fillJsonParams(json: JSONObject, viewModel: DitoViewModel) {
    }

    /**
     * Adds the page's life track params (a JSON object as text) to [params], each value as text.
     * Text that is no JSON object adds nothing.
     */
    @JvmStatic
    fun parseTrackParams(trackParams: String, params: MutableMap<String, String?>) {
        val json = runCatching { JSONObject(trackParams) }.getOrNull() ?: return
        json.keys().forEach { key -> params[key] = json.opt(key)?.toString() }
    }

    /** The page keys of the tabs that a collect page makes of itself (DitoCollectFragment.registerPageProviders). */
    private val NESTED_TAB_KEYS = setOf(
        "poi_collection_tab", "groupon_collection_tab", "unused_order_tab",
        "poi_collect_mix_tab", "poi_collect_video_like_tab"
    )

    /** Whether the page is a tab inside another collect page: its page_key is one of those tabs'. */
    @JvmStatic
    fun isNestedTab(viewModel: DitoViewModel): Boolean = viewModel.paramsMap["page_key"] in NESTED_TAB_KEYS
}
