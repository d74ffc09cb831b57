/*
 * Declares the follow_shot_teleprompter_config experiment, whose two flags Gson fills into Config
 * by their SerializedName keys, with a default group from the constructor defaults. Equality,
 * hashing and printing all work on the array from fieldValues.
 */
package com.ss.android.ugc.aweme.ab

import shared.TeleprompterConfigInitializer
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

@ABKey("follow_shot_teleprompter_config")
internal object ToolFollowShootTeleprompter {
    /**
     * The default has the teleprompter disabled and the caption request option enabled.
     */
    @JvmField
    @Group(isDefault = true, value = "默认：线上")
    val DEFAULT = Config()

    /**
     * Computed once by its initializer on first read, then cached.
     */
    val lazyConfigValue by lazy(TeleprompterConfigInitializer())

    internal class Config(
        @SerializedName("enable")
        val enable: Boolean = false,
        @SerializedName("enable_caption_request_opt")
        val enableCaptionRequestOpt: Boolean = true,
    ) {
        // Any new field must be added here, or equals, hashCode and toString will not see it.
        fun fieldValues(): Array<Any> = arrayOf(enable, enableCaptionRequestOpt)

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Config) {
                return false
            }
            return CheckNpe.checkEqual(other.fieldValues(), fieldValues())
        }

        override fun hashCode(): Int = Objects.hash(*fieldValues())

        override fun toString(): String =
            CheckNpe.toStringFormat("ToolFollowShootTeleprompter\$Config:%s,%s", fieldValues())
    }
}
