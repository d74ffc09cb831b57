/*
 * Reads a commerce label's extra JSON (shop_id, biz_type, entrance_location ...); null when the
 * label has none or it does not parse.
 */
package app.model

import com.ss.ugc.aweme.CommerceLabelStruct
import org.json.JSONObject

object LabelExtraParser {
    @JvmStatic
    fun parseExtra(label: CommerceLabelStruct?): JSONObject? {
        val extra = label?.extra
        if (extra.isNullOrEmpty()) return null
        return try {
            JSONObject(extra)
        } catch (e: Exception) {
            null
        }
    }
}
