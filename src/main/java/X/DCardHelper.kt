package X

import com.ss.android.ugc.aweme.poi.dcard.DCard
import com.ss.android.ugc.aweme.poi.dcard.DCardLynxLayer

import com.bytedance.sdk.xbridge.cn.registry.core.utils.JsonUtils

import org.json.JSONObject

/** Helpers for pages opened from a scanned code, and for dynamic cards. */
object DCardHelper {
    /** Whether the is_from_scan extra says the page was opened by a scan ("1" or "true"). */
    @JvmStatic
    fun isFromScan(value: String?): Boolean = value == "1" || value.equals("true", ignoreCase = true)

    /** The JSON object as a map, nested objects and arrays as maps and lists. */
    @JvmStatic
    fun toMap(json: JSONObject): Map<String, Any?> = JsonUtils.toMap(json)

    /** The card's first Lynx layer, or null when it has none. */
    @JvmStatic
    fun getLynxLayer(card: DCard): DCardLynxLayer? = card.layers.firstOrNull()
}
