/*
 * Whether the flows publish their states through their state channels ("flow_state_channel_enable"
 * setting) rather than through their LiveData; off unless the settings say so.
 */
package app.model

import com.bytedance.ies.abmock.SettingsManager

object FeatureToggle {
    @JvmStatic
    fun isEnabled(): Boolean = SettingsManager.getInstance().getBooleanValue("flow_state_channel_enable", false)
}
