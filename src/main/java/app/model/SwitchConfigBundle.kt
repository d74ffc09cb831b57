/*
 * Groups three optional config sources and gives them value equality, so bundles built from equal
 * maps compare equal and hash alike.
 */
package app.model

import org.json.JSONObject

class SwitchConfigBundle(
    val contentJson: Map<*, *>?,
    val settingsJson: JSONObject?,
    val contentV2Json: Map<*, *>?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SwitchConfigBundle) return false

        if (contentJson != other.contentJson) return false
        if (contentV2Json != other.contentV2Json) return false
        // JSONObject keeps Object's equals, so this check passes only when both bundles hold the
        // same settings instance or both hold null.
        if (settingsJson != other.settingsJson) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentJson?.hashCode() ?: 0
        result = 31 * result + (contentV2Json?.hashCode() ?: 0)
        // Folds in every field that equals compares, counting null as 0, so equal bundles always
        // get equal hashes.
        result = 31 * result + (settingsJson?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConfigWithSwitchLazy(" +
                "contentJson=$contentJson, " +
                "contentV2Json=$contentV2Json, " +
                "settingsJson=$settingsJson)"
    }
}
