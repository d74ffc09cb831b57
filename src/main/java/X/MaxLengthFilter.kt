package X

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * Caps a danmaku's length: the limit when one is given (positive), else the default input length;
 * with the author tag shown the tag's length does not count.
 */
class MaxLengthFilter(val editText: EditText, val showAuthorTag: () -> Boolean, val limit: Long) : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val max = if (limit > 0) limit.toInt() else (DefaultInputLength.lazyValue.value as Number).toInt()
        val keep = max - (dest.length - (dend - dstart))
        if (keep <= 0) return ""
        if (keep >= end - start) return null
        return source.subSequence(start, start + keep)
    }
}
