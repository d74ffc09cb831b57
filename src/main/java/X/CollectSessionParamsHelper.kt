package X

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
}
