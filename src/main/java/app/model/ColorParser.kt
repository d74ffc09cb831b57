/*
 * Converts a CSS-style color string to an Int, or null. Strings of the form rgb()/rgba() go to
 * UIUtils.parseColor. #RGB, #RGBA, #RRGGBB and #RRGGBBAA are first rewritten as #RRGGBB or
 * #AARRGGBB and then passed to HexColorParser.parse. Any other input, or a failed rgb parse, gives
 * null.
 */
package app.model

import com.bytedance.bdp.bdpbase.util.UIUtils

object ColorParser {

    fun parseColor(color: String?): Int? {
        if (color == null) return null

        if (color.matches("^rgb\\(( *\\d{1,3} *,){2} *\\d{1,3} *\\)".toRegex()) || color.matches("^rgba\\(( *\\d{1,3} *,){3} *[01](\\.\\d+)? *\\)".toRegex())) {
            return try {
                UIUtils.parseColor(color)
            } catch (e: Throwable) {
                null
            }
        }

        // 将 #RRGGBBAA、#RGB、#RGBA 统一转换为 #AARRGGBB / #RRGGBB
        val length = color.length
        val appendedColor = StringBuilder().append('#')
        val hexColor = when {
            length == 7 && color[0] == '#' -> color
            // In #RRGGBBAA the alpha pair moves to the front, so "#11223380" becomes "#80112233".
            length == 9 && color[0] == '#' -> appendedColor.append(color.substring(7, 9))
                .append(color.substring(1, 7))
                .toString()
            (length == 4 || length == 5) && color[0] == '#' -> {
                // Short forms double each digit, with alpha first: "#abc8" becomes "#88aabbcc".
                if (length == 5) appendedColor.append(color[4]).append(color[4])
                appendedColor.append(color[1]).append(color[1])
                    .append(color[2]).append(color[2])
                    .append(color[3]).append(color[3])
                    .toString()
            }
            else -> null
        }

        return hexColor?.let { HexColorParser.parse(it) }
    }
}
