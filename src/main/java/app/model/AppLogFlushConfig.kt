/*
 * Settings model with two counters, defaulting to 10 and 5, filled either through Gson annotations
 * or key by key via setGsonField. equals, hashCode and toString all read toValueArray, so a new
 * field only takes part in them once it is added there.
 */
package app.model

import com.bytedance.memoryx.IGsonSet
import com.bytedance.memoryx.TypeCast
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class AppLogFlushConfig(
    @SerializedName("vv_num") var vvNum: Int = 10,
    @SerializedName("launch_times") var launchTimes: Int = 5,
) : IGsonSet {

    override fun equals(other: Any?) = if (this === other) true else other is AppLogFlushConfig && CheckNpe.checkEqual(other.toValueArray(), this.toValueArray())

    override fun getGsonSetClass() = AppLogFlushConfig::class.java

    /**
     * With the defaults the hash is 31*(31*1+10)+5 = 1276. The fields are var, so changing one
     * after construction changes the hash.
     */
    override fun hashCode() = Objects.hash(*this.toValueArray())

    fun toValueArray(): Array<Any> = arrayOf(vvNum, launchTimes)

    /**
     * Keys other than the two listed fall through the when and are ignored.
     */
    override fun setGsonField(key: String, value: Any?) {
        when (key) {
            "vv_num" -> vvNum = TypeCast.toInt(value)
            "launch_times" -> launchTimes = TypeCast.toInt(value)
        }
    }

    override fun toString() = CheckNpe.toStringFormat("UserAppLogFlushConfig:%s,%s", toValueArray())
}
