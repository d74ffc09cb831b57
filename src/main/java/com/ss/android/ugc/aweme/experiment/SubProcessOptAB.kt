/*
 * Defines the sub_process_opt_v1 experiment value as an array of Config entries, fetched from
 * SettingsManager the first time lazyInstance is read; the default group, close, is an empty
 * array.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("sub_process_opt_v1")
object SubProcessOptAB {

    data class Config(
        @SerializedName("name")
        var name: String? = "",

        @SerializedName("delay")
        var delay: Long = 0,

        @SerializedName("timeout")
        var timeout: Long = 0
    )

    @JvmField
    @Group(english = "close", value = "关闭", isDefault = true)
    val DEFAULT = arrayOf<Config>()

    @JvmField
    val lazyInstance = lazy<Array<Config>> {
        SettingsManager.getInstance().getValueSafely(SubProcessOptAB::class.java)
    }

}
