package X

/**
 * The choices of the danmaku settings panels: opacity in percent, speed options, font sizes (sp) and
 * line spacings (dp), each size and spacing with its id, and the base each ratio is reported against.
 * The first commit gives no option values; these are the panel's plain defaults.
 */
class DanmakuSettingOptions {
    data class FontSizeOption(val id: Int, val size: Float)

    data class LineSpacingOption(val id: Int, val spacing: Int)

    fun opacityRange(): IntRange = 20..100

    fun speedOptions(): List<Int> = listOf(1, 2, 3, 4, 5)

    fun fontSizeOptions(): List<FontSizeOption> = listOf(FontSizeOption(0, 12f), FontSizeOption(1, 15f), FontSizeOption(2, 18f))

    fun fontSizeBase(): Float = 15f

    fun lineSpacingOptions(): List<LineSpacingOption> = listOf(LineSpacingOption(0, 4), LineSpacingOption(1, 8), LineSpacingOption(2, 12))

    fun lineSpacingBase(): Float = 8f

    companion object {
        @JvmField val DEFAULT = DanmakuSettingOptions()
    }
}
