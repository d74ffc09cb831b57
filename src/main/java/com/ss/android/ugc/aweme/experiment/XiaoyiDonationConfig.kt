/*
 * Defines the xiaoyi_donation_config experiment as one DonationConfig, fetched from
 * SettingsManager on first access and cached by lazyInstance; getDonationConfig is the static
 * entry point that returns that cached value.
 */
package com.ss.android.ugc.aweme.experiment

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group

/**
 *
 * 捐赠配置
 **/
@ABKey("xiaoyi_donation_config")
object XiaoyiDonationConfig {

    /**
     * Start and show-start times are each split into hour and minute fields, and both default to
     * 9:00.
     */
    data class DonationConfig(
        val generation: Int    = 0,
        val donationStartHour: Int = 9,
        val donationStartMin : Int = 0, 

        val donationShowStartHour: Int = 9,
        val donationShowStartMin: Int = 0,
    )


    @JvmField
    @Group(isDefault = true, value= "donation_config")
    val DEFAULT = DonationConfig()

    @JvmField
    val lazyInstance = lazy<DonationConfig> {
        SettingsManager.getInstance().getValueSafely(XiaoyiDonationConfig::class.java)
    }

    @JvmStatic
    fun getDonationConfig(): DonationConfig {
        var settings = lazyInstance.value
        return settings
    }

}
