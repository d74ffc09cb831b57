/*
 * Holds one rule that Gson deserializes, with SerializedName keys mapping JSON names such as
 * common_bl onto the properties. It gives the rule value semantics: equals and hashCode cover all
 * six fields, and toString prints them.
 */
package app.model

import com.bytedance.memoryx.StringBuilderCache
import com.google.gson.annotations.SerializedName

class VisitRomRule {
    @SerializedName("enable")
    val enabled = false

    @SerializedName("brand")
    val brand: String? = null

    @SerializedName("versions")
    val versions: List<String>? = null

    @SerializedName("common_bl")
    val commonBl: List<String>? = null

    @SerializedName("query_bl")
    val queryBl: List<String>? = null

    @SerializedName("insert_bl")
    val insertBl: List<String>? = null
    /**
     * Two rules are equal only when all six fields match. The lists compare element by element in
     * order, and two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VisitRomRule) return false
        if (enabled != other.enabled) return false
        if (brand != other.brand) return false
        if (versions != other.versions) return false
        if (commonBl != other.commonBl) return false
        return if (queryBl != other.queryBl) false else insertBl == other.insertBl
    }

    override fun hashCode(): Int {
        // Starts from 1231 or 1237, the values java.lang.Boolean.hashCode uses, then folds in each
        // field with factor 31, a null counting as 0. For example, a true rule with every other
        // field null gives 1231·31^5, which wraps in Int to 882746513.
        var result = if (enabled) 1231 else 1237
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (versions?.hashCode() ?: 0)
        result = 31 * result + (commonBl?.hashCode() ?: 0)
        result = 31 * result + (queryBl?.hashCode() ?: 0)
        result = 31 * result + (insertBl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Borrows a builder from StringBuilderCache.get and returns the string that
        // StringBuilderCache.release gives for it. The label reads MPVisitRomRule and uses the
        // JSON key enable rather than the property name enabled.
        return StringBuilderCache.release(
            StringBuilderCache.get().append("MPVisitRomRule(enable=").append(enabled)
                .append(", brand=").append(brand).append(", versions=").append(versions)
                .append(", commonBl=").append(commonBl).append(", queryBl=").append(queryBl)
                .append(", insertBl=").append(insertBl).append(')')
        )
    }
}
