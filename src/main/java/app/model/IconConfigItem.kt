/*
 * Gson model pairing a resource key with a resource id. equals, hashCode and toString all work
 * from the same two-element array built by toArray, so they always agree on which fields count.
 */
package app.model

import com.google.gson.annotations.SerializedName
import java.util.Objects

class IconConfigItem(
    @SerializedName("resource_key")
    val resourceKey: String = "",
    @SerializedName("resource_id")
    val resourceId: String = ""
){
    fun toArray() = arrayOf<Any>(resourceKey,resourceId)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IconConfigItem) return false
        // contentEquals compares element by element, so two items match exactly when both strings
        // are equal.
        return other.toArray().contentEquals(toArray())
    }

    override fun hashCode(): Int {
        return Objects.hash(*toArray())
    }

    override fun toString(): String {
        return String.format("IconConfigItem:%s,%s", *toArray())
    }
}
