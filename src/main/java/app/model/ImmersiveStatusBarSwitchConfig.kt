/*
 * Gson-mapped status bar switch panel config; defaults to no switch, editing allowed without it,
 * and no titles.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ImmersiveStatusBarSwitchConfig(
    @SerializedName(value = "has_switch")
    val hasSwitch: Boolean = false,
    @SerializedName(value = "enable_edit_value_when_no_switch")
    val enableEditValueWhenNoSwitch: Boolean = true,
    @SerializedName(value = "panel_title")
    val panelTitle: String? = null,
    @SerializedName(value = "sub_title")
    val subTitle: String? = null
)
