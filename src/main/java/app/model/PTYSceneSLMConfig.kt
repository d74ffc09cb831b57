/*
 * Holds one scene's settings as read from JSON: whether it is enabled, the scene and model names,
 * two pre-download switches and an optional nested PitayaConfig.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class PTYSceneSLMConfig(
    // "enable" in JSON
    @SerializedName("enable") val enable: Boolean = false,
    @SerializedName("scene") val scene: String = "",
    @SerializedName("model_name") val sceneModelName: String = "",
    @SerializedName("pre_download_on_fetch") val preDownloadOnFetch: Boolean = false,
    @SerializedName("pre_download_on_selected") val preDownloadOnSelected: Boolean = false,
    @SerializedName("pitaya_config") val pitayaConfig: PitayaConfig? = null
)
