/*
 * Gson-mapped pair of string lists, each defaulting to a fresh empty ArrayList but still nullable.
 * Equality and hashing compare list contents. A null list hashes as 0 while an empty list hashes
 * as 1, and the two are not equal.
 */
package app.model

import com.google.gson.annotations.SerializedName

class BridgeList constructor(
    @SerializedName("blackList") val blackList: List<String>? = ArrayList(),
    @SerializedName("whiteList") val whiteList: List<String>? = ArrayList(),
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BridgeList) return false

        if (blackList != other.blackList) return false
        if (whiteList != other.whiteList) return false

        return true
    }

    override fun hashCode(): Int {
        var result = blackList?.hashCode() ?: 0
        result = 31 * result + (whiteList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BridgeList(blackList=$blackList, whiteList=$whiteList)"
    }
}
