/*
 * Holds Rifle feature switches that Gson reads by SerializedName key. It repeats the eight keys of
 * the SIF settings and adds header touch and app link switches. Since every parameter has a
 * default, keys absent from the JSON keep these values.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class RifleSelfSettings(
    @SerializedName("enable_rifle_monitor")
    val enableRifleMonitor: Boolean = false,
    @SerializedName("enable_geckox_v4")
    val enableGeckoxV4: Boolean = true,
    @SerializedName("enable_geckox_init_update")
    val enableGeckoxInitUpdate: Boolean = true,
    @SerializedName("disable_storage_manager")
    val disableStorageManager: Boolean = false,
    @SerializedName("enable_xbridge_v3")
    val enableXbridgeV3: Boolean = false,

    @SerializedName("enable_web_xbridge_v3")
    val enableWebXbridgeV3: Boolean = false,

    @SerializedName("context_provider_register_option")
    val contextProviderRegisterOption: Int = 0,

    @SerializedName("adjust_input_mode")
    val adjustInputMode: Boolean = false,

    @SerializedName("disable_header_touch_event")
    val disableHeaderTouchEvent: Boolean = false,

    @SerializedName("enable_app_link")
    val enableAppLink: Boolean = true
)
