/*
 * Holds front-end metrics and optional asset metadata for a Lynx dialog. It gives value-style
 * equality, hashing and a readable toString.
 */
package app.model

import org.json.JSONObject

class LynxDialogExtraData(val feMetrics: Map<String, Any?>, val assetMetaInfo: JSONObject?) {

    /**
     * The same value for every instance, so equals and hashCode are decided by assetMetaInfo and
     * feMetrics.
     */
    val id: String = "platform"

    override fun toString(): String {
        return "CJPayLynxDialogExtraData(id='$id', assetMetaInfo=$assetMetaInfo, feMetrics=$feMetrics)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LynxDialogExtraData) return false
        if (id != other.id) return false
        if (assetMetaInfo != other.assetMetaInfo) return false
        if (feMetrics != other.feMetrics) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, and counts a null assetMetaInfo as 0.
        var result = id.hashCode()
        result = 31 * result + (assetMetaInfo?.hashCode() ?: 0)
        result = 31 * result + feMetrics.hashCode()
        return result
    }
}
