/*
 * Defines the xiaoyi_donation_often_watch_config experiment as one OftenWatchConfig, fetched from
 * SettingsManager on the first read of lazyInstance and cached; the default group uses the data
 * class defaults.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

//小艺用户常看作者捐赠感谢弹窗
@ABKey("xiaoyi_donation_often_watch_config")
object XiaoyiOftenWatchDonationConfig {

    /**
     * The default interval of 21600000 ms is 6 hours, and both update flags default to off.
     */
    data class OftenWatchConfig (
        val interval: Long = 21600000, //弹框间隔，毫秒
        val enableLoadUpdate: Boolean = false,
        val enableUpdate: Boolean = false
        )


    @JvmField
    @Group(isDefault = true, value= "often_watch_donation_config")
    val DEFAULT = OftenWatchConfig()

    @JvmField
    val lazyInstance = lazy<OftenWatchConfig> {
        SettingsManager.getInstance().getValueSafely(XiaoyiOftenWatchDonationConfig::class.java)
    }

}
