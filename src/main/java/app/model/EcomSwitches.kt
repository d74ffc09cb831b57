/*
 * The e-commerce feed switches: isNewFlowEnabled turns on the store entrance's new flow (store
 * states updated in place, StoreStateCache), off unless the settings say so.
 */
package app.model

import com.bytedance.ies.abmock.SettingsManager

object EcomSwitches {
    @JvmStatic
    val isNewFlowEnabled: Boolean
        get() = SettingsManager.getInstance().getBooleanValue("ecom_store_entrance_new_flow", false)
}
