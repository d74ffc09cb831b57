package X

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import org.json.JSONObject

/** Puts a collect page card's own params ([source], its mob map) into event and session params. */
object CollectSessionParamsHelper {
    /** Adds each entry of [source] to [target] (none when [source] is null). */
    @JvmStatic
    fun mergeParams(target: MutableMap<String, String?>, source: Map<String, String?>?) {
        source?.forEach { (key, value) -> target[key] = value }
    }

    /** Adds each entry of [source] to [json] (none when [source] is null). */
    @JvmStatic
    fun mergeJsonParams(source: Map<String, String?>?, json: JSONObject) {
        source?.forEach { (key, value) -> json.put(key, value) }
    }

    /** Adds each entry of [extra] to [target] ([mergeParams]). */
    @JvmStatic
    fun putExtraMap(target: MutableMap<String, String?>, extra: Map<String, String?>?) = mergeParams(target, extra)

    /**
     * Adds the page's session params to [target], as the collect page's POI card adds them: its
     * fresh type (also to [sceneJson]), its tab city, and its life track params, parsed.
     */
    @JvmStatic
    fun putSessionParams(target: MutableMap<String, String?>, viewModel: DitoViewModel, sceneJson: JSONObject) {
        val freshType = viewModel.mobParamsMap["life_homepage_fresh_type"]
        if (!freshType.isNullOrEmpty()) {
            target["life_homepage_fresh_type"] = freshType
            sceneJson.put("life_homepage_fresh_type", freshType)
        }
        target["tab_city"] = viewModel.mobParamsMap["tab_city"]
        viewModel.mobParamsMap["life_track_params"]?.let { CollectBundleHelper.parseTrackParams(it, target) }
    }
}
