package X

import android.text.InputFilter
import android.text.Spanned

/** Keeps line breaks out of a danmaku as it is typed. */
class DanmakuInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val part = source.subSequence(start, end)
        if (part.none { it == '\n' || it == '\r' }) return null
        return part.toString().replace("\r", "").replace("\n", "")
    }
}
