/*
 * The payment pages' offline-resource (Gecko) channel: the access key whose folder under the Gecko
 * root holds the packages, from the settings, "cjpay" by default.
 */
package app.model

import com.bytedance.ies.abmock.SettingsManager

object GeckoConfig2 {
    @JvmStatic
    fun getChannelName(): String = SettingsManager.getInstance().getStringValue("cjpay_gecko_access_key", "cjpay")
}
