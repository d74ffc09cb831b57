/*
 * Maps QR login settings from JSON through Gson: a type, a check interval held as a long, and a
 * guide type, all zero when absent. Value semantics come from toArray, shared by equals, hashCode
 * and toString.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * @Description QrLoginConfigData
 */
data class QrLoginConfigData(
    @SerializedName("type")
    val type: Int = 0,

    @SerializedName("check_qrconnect_interval")
    val checkQrconnectInterval: Long = 0L,

    @SerializedName("guide_type")
    val guideType: Int = 0
) {
    fun toArray() = arrayOf<Any>(type, checkQrconnectInterval, guideType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QrLoginConfigData) return false
        return CheckNpe.checkEqual(other.toArray(), this.toArray())
    }

    override fun hashCode(): Int = Objects.hash(*toArray())

    override fun toString(): String {
        return CheckNpe.toStringFormat("QrLoginConfigData:%s,%s,%s", this.toArray())
    }
}
