/*
 * Groups nullable title, button and tag text and colours; with no defaults, every field must be
 * passed explicitly.
 */
package app.model

data class CommonThemeUiConfig(
    /**
     * 标题信息
     */
    val titleExtraInfo: String?,
    /**
     * 按钮文案信息
     */
    val btnExtraInfo: String?,
    /**
     * 标签文案
     */
    val tagText: String?,
    /**
     * 标签文字颜色
     */
    val tagTextColor: String?,
    /**
     * 标签背景色
     */
    val tagBgColor: String?
)
