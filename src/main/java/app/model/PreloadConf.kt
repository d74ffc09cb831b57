/*
 * Gson-mapped preload switch with a nullable flag from "check_show" and a nullable untyped list
 * from "enter_from". Neither parameter has a default, so callers must pass both, and equality and
 * hashing compare both by value.
 */
package app.model

import com.google.gson.annotations.SerializedName

class PreloadConf(
    @field:SerializedName("check_show") val checkShow: Boolean?,
    @field:SerializedName("enter_from") val enterFrom: List<Any>?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreloadConf) return false

        if (checkShow != other.checkShow) return false
        if (enterFrom != other.enterFrom) return false

        return true
    }

    override fun hashCode(): Int {
        var result = checkShow?.hashCode() ?: 0
        result = 31 * result + (enterFrom?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PreloadConf(checkShow=$checkShow, enterFrom=$enterFrom)"
    }

}
