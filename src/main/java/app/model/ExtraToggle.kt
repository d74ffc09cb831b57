/*
 * Whether the recommend flow also runs its extra handling of each event
 * ("recommend_flow_extra_enable" setting); off unless the settings say so.
 */
package app.model

import com.bytedance.ies.abmock.SettingsManager

object ExtraToggle {
    @JvmStatic
    fun isEnabled(): Boolean = SettingsManager.getInstance().getBooleanValue("recommend_flow_extra_enable", false)
}
