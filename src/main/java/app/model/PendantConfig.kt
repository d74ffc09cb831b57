/*
 * Mutable configuration for a pendant, filled from JSON by Gson through the SerializedName keys,
 * which map snake_case names to camelCase properties. It covers where the pendant appears (scenes,
 * rules, position) and its look: style, sizes, tab backgrounds, border, progress bar and text
 * colour. It also holds per-state contents, a login-guide flag, display and exit durations, tip
 * settings and an extra string.
 */
package app.model

import com.bytedance.ug.sdk.luckyhost.api.api.timer.Position
import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin's declared nullability, so a missing or null key can leave a property
 * null, or a primitive at false, 0 or 0.0.
 */
data class PendantConfig(
    @SerializedName("scenes")
    var scenes: List<String>?,

    @SerializedName("pendant_rules")
    var pendantRules: Map<String, List<String>>?,

    @SerializedName("pendant_style")
    var pendantStyle: String?,

    @SerializedName("position")
    var position: Position?,

    @SerializedName("pendant_size")
    var pendantSize: String?,

    @SerializedName("icon_size")
    var iconSize: String?,

    @SerializedName("tab_bg")
    var tabBg: List<String>?,

    @SerializedName("has_border")
    var hasBorder: Boolean,

    @SerializedName("border_color")
    var borderColor: String?,

    @SerializedName("border_width")
    var borderWidth: Double,

    @SerializedName("process_bar_enable")
    var processBarEnable: Boolean,

    @SerializedName("process_bar_color")
    var processBarColor: String?,

    @SerializedName("process_bar_background_color")
    var processBarBackgroundColor: String?,

    @SerializedName("text_color")
    var textColor: String?,

    @SerializedName("state_contents")
    var stateContents: Map<String, StateContent>?,

    @SerializedName("need_login_guide")
    var needLoginGuide: Boolean,

    @SerializedName("full_display_duration")
    var fullDisplayDuration: Int,

    @SerializedName("exit_duration")
    var exitDuration: Int,

    @SerializedName("tip_conf")
    var tipConf: TipConfig?,

    @SerializedName("biz_extra")
    var bizExtra: String?

) {
    /**
     * Prints every property in declaration order, using each nested type's own toString.
     */
    override fun toString(): String {
        return "PendantConfig(scenes=$scenes, pendantRules=$pendantRules, pendantStyle=$pendantStyle, position=$position, pendantSize=$pendantSize" +
            ", iconSize=$iconSize, tabBg=$tabBg, hasBorder=$hasBorder, borderColor=$borderColor, borderWidth=$borderWidth" +
            ", processBarEnable=$processBarEnable, processBarColor=$processBarColor, processBarBackgroundColor=$processBarBackgroundColor, textColor=$textColor" +
            ", stateContents=$stateContents, needLoginGuide=$needLoginGuide, fullDisplayDuration=$fullDisplayDuration, " +
            "exitDuration=$exitDuration, tipConf=$tipConf, bizExtra=$bizExtra)"
    }
}
