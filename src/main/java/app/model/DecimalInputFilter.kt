/*
 * Android InputFilter for amounts that admits one typed character at a time: digits, dots or
 * commas. It allows at most one dot and two decimals, no leading "0" before another digit, and no
 * total above 1E8. Returning null accepts the keystroke. Returning "" or the replaced dest text
 * cancels it.
 */
package app.model

import android.text.InputFilter
import android.text.Spanned
import android.text.TextUtils
import java.util.regex.Matcher
import java.util.regex.Pattern

class DecimalInputFilter : InputFilter {
    /**
     * Admits only digits, dots and commas.
     */
    private val pattern: Pattern = ViewUtils.compilePattern("([0-9]|\\.|,)*")

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = source.toString()
        val current = dest.toString()
        val matcher: Matcher = pattern.matcher(source)
        // Pastes and multi-character inserts are rejected as a whole.
        val rejected: CharSequence? = if (TextUtils.isEmpty(input)) {
            ""
        } else if (input.length > 1) {
            ""
        } else if (current.contains(".")) {
            if (!matcher.matches()) {
                ""
            } else if (source.contains(".")) {
                ""
            } else if (dend - current.indexOf(".") > 2) {
                // Blocks a third decimal. For current "3.14" with the caret at 4, 4 - 1 = 3 > 2,
                // so the keystroke is rejected.
                dest.subSequence(dstart, dend)
            } else null
        } else if (!matcher.matches()) {
            ""
        } else if ("." == source.toString() && TextUtils.isEmpty(current)) {
            ""
        } else if ("." != source.toString() && "0" == current) {
            ""
        } else null
        if (rejected != null) {
            return rejected
        }
        // Values above 100,000,000 are not accepted; the replaced text is kept instead.
        val value = (current.replace(",", "") + input.replace(",", "")).toDoubleOrNull() ?: 0.0
        // The new character is appended at the end for this check whatever the caret position. For
        // example, "99999999" + "9" gives 999999999 > 1E8, which is rejected.
        return if (value > 1E8) {
            dest.subSequence(dstart, dend)
        } else {
            dest.subSequence(dstart, dend).toString() + input
        }
    }
}
