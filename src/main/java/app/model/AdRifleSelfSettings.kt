/*
 * Holds ad Rifle switches that Gson reads by SerializedName key. It shares its first five keys
 * with the Rifle settings and adds two switches that default to true, so both stay on unless the
 * JSON sets them false.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AdRifleSelfSettings(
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

    @SerializedName("url_ad_id_replace_bundle_ad_id_fix")
    val urlAdIdReplaceBundleAdIdFix: Boolean = true,
    @SerializedName("lynx_fallback_fix")
    val lynxFallbackFix: Boolean = true
)
