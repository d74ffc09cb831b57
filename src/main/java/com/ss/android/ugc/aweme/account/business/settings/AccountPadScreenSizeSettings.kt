/*
 * Supplies the width and height used for account screens on pads. `active` reads the
 * "account_pad_screen_size_settings" value once, when the companion is first loaded, and uses
 * DEFAULT (592 by 640) if the lookup returns null.
 */
package com.ss.android.ugc.aweme.account.business.settings

import com.bytedance.ies.abmock.SettingsManager
import com.bytedance.ies.abmock.annotations.Group
import com.bytedance.ies.abmock.settings.SettingsKey
import com.google.gson.annotations.SerializedName

@SettingsKey("account_pad_screen_size_settings")
class AccountPadScreenSizeSettings {
    companion object {

        @JvmField
        @Group(value = "默认值", isDefault = true)
        val DEFAULT: AccountScreenSizeConfig = AccountScreenSizeConfig()

        /**
         * Read only once, so a settings change made after the companion loads does not show up
         * here.
         */
        @JvmField
        val active: AccountScreenSizeConfig = SettingsManager.getInstance()
                .getValueSafely("account_pad_screen_size_settings", AccountScreenSizeConfig::class.java, DEFAULT) ?: DEFAULT
    }

    data class AccountScreenSizeConfig(
            @SerializedName("width")
            val width: Int = 592,
            @SerializedName("height")
            val height:Int = 640,
    )
}
