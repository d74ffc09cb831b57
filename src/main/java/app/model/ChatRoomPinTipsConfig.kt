/*
 * Holds the Gson-mapped pin-tip limits for chat rooms. equals, hashCode and toString all work from
 * the same fieldValues array, so they stay consistent.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

class ChatRoomPinTipsConfig(
    @SerializedName("max_show_count")
    val maxShowCount: Int = 3,

    @SerializedName("show_duration")
    val showDuration: Long = 5000L, // 显示时长，默认为 5000

) {
    // Values compared, hashed and printed by equals/hashCode/toString
    fun fieldValues(): Array<Any> = arrayOf(maxShowCount, showDuration)

    /**
     * Checks identity and type, then compares the two fieldValues arrays with CheckNpe.checkEqual.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatRoomPinTipsConfig) return false
        return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
    }

    /**
     * Hashes the same values equals compares, in the same order, so equal configs hash alike.
     */
    override fun hashCode(): Int = Objects.hash(*fieldValues())

    /**
     * The values fill the two %s slots in order: maxShowCount, then showDuration.
     */
    override fun toString(): String =
        CheckNpe.toStringFormat("IMDSChatRoomPinTipsSetting\$Config:%s,%s", *fieldValues())
}
