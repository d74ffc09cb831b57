/*
 * Gson-mapped holder for two nullable string lists, read from "show_list" and "new_show_list".
 * Equality and hashing compare both lists by value.
 */
package app.model

import com.google.gson.annotations.SerializedName

class MusicCardListConfig(
    @field:SerializedName("show_list") val showList: List<String>? = null,
    @field:SerializedName("new_show_list") val configList: List<String>? = null,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MusicCardListConfig) return false

        if (showList != other.showList) return false
        if (configList != other.configList) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list hashes as 0, so two instances with both lists null are equal and both hash
        // to 0.
        var result = showList?.hashCode() ?: 0
        result = 31 * result + (configList?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MusicCardLPPListStruct(showList=$showList, configList=$configList)"
    }
}
