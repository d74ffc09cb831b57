/*
 * Gson model for one search strategy. Category and keyword default to empty strings, the match
 * type may be null, and all three fields take part in equality.
 */
package app.model

import com.google.gson.annotations.SerializedName

class SearchStrategy {

    @SerializedName("category")
    var category: String = ""

    @SerializedName("keyword")
    var keyword: String = ""

    @SerializedName("match_type")
    var matchType: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchStrategy) return false
        if (category != other.category) return false
        if (keyword != other.keyword) return false
        if (matchType != other.matchType) return false
        return true
    }

    /**
     * Combines the three fields with multiplier 31 in the same order equals checks them, and a
     * null matchType contributes 0.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + keyword.hashCode()
        result = 31 * result + (matchType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The printed label is Strategy rather than the class name.
        return "Strategy(category=$category, keyword=$keyword, matchType=$matchType)"
    }
}
