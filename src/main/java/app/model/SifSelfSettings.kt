/*
 * Holds SIF feature switches that Gson reads from JSON, with each SerializedName giving the JSON
 * key. Every parameter has a default, so Kotlin emits a no-argument constructor and fields missing
 * from the JSON keep the defaults shown.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class SifSelfSettings(
    @SerializedName("enable_sif_monitor")
    val enableSifMonitor: Boolean = false,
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
    val adjustInputMode: Boolean = false
)
