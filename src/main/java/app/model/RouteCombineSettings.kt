/*
 * Route-combining switch with a whitelist, defaulting to off and empty. equals, hashCode and
 * toString all read toValueArray.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class RouteCombineSettings constructor(
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("white_list") val whiteList: List<String> = emptyList()
) {

    fun toValueArray(): Array<Any> = arrayOf(enable, whiteList)

    override fun equals(other: Any?) =
        if (this === other) true else other is RouteCombineSettings && CheckNpe.checkEqual(other.toValueArray(), this.toValueArray())

    /**
     * The defaults hash as 31*(31*1+1237)+1 = 39309, using 1237 for false and 1 for the empty
     * list.
     */
    override fun hashCode() = Objects.hash(*this.toValueArray())

    override fun toString() =
        CheckNpe.toStringFormat("RouteCombineSettings:%s,%s", toValueArray())
}
