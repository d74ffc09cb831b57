/*
 * Turns a color string and an alpha into a parsed color int, returning null when the color fails
 * isValid or parsing throws.
 */
package app.model

object ColorHelper {

    @JvmStatic
    fun parseColorWithAlpha(color: String?, alpha: Double?): Int? {
        return if (color.isValid()) {
            // A null alpha means fully opaque: 1.0 * 255 + 0.5 rounds to 255, which is hex ff,
            // while 0.5 gives 128, which is hex 80.
            val finalAlpha = alpha ?: 1.0
            return try {
                // 将透明度转换为十六进制并拼接到颜色值前
                ViewUtils.parseColor("#" + (finalAlpha * 255.0f + 0.5f).toInt().toString(16).padStart(2, '0') + color?.removePrefix("#"))
            } catch (e: Throwable) {
                null
            }
        } else {
            null
        }
    }
}
