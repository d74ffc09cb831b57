package com.ss.android.ugc.aweme.ad.log

import com.ss.android.ugc.aweme.feed.model.Aweme
import org.json.JSONException
import org.json.JSONObject

/** Extra params that ad logs append: a star-atlas item's log extras (its JSON object's members). */
class AdAppendLogUtils private constructor() {
    /** The star-atlas log extras of aweme, or null where it has none or they are not a JSON object. */
    fun getStarAtlasLogParams(aweme: Aweme?): Map<String, Any>? {
        val extra = aweme?.starAtlasInfo?.logExtra
        if (extra.isNullOrEmpty()) return null
        return try {
            val json = JSONObject(extra)
            json.keys().asSequence().associateWith { json.get(it) }
        } catch (e: JSONException) {
            null
        }
    }

    companion object {
        private val INSTANCE = AdAppendLogUtils()

        @JvmStatic
        fun getInstance(): AdAppendLogUtils = INSTANCE
    }
}
