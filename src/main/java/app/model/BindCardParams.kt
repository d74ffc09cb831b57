/*
 * Pairs a Lynx bind-card schema with its bind-card info object, and compares, hashes and prints
 * both fields the way a data class would.
 */
package app.model

import org.json.JSONObject

class BindCardParams (
    val lynxBindCardSchema: String?,
    val bindCardInfo: JSONObject?
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BindCardParams) return false
        if (lynxBindCardSchema != other.lynxBindCardSchema) return false
        if (bindCardInfo != other.bindCardInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // Null fields hash to 0, which matches equals treating two nulls as equal.
        var result = lynxBindCardSchema?.hashCode() ?: 0
        result = 31 * result + (bindCardInfo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BindCardParamsData(lynxBindCardSchema=$lynxBindCardSchema, bindCardInfo=$bindCardInfo)"
    }

}
