package app.model

import com.bytedance.ies.xbridge.XReadableMap

/** Reads a bridge call's params leniently: a number, or a string of digits, as an int. */
object ParamReader {
    /** The int under key; default when the key is absent or holds no whole number. */
    @JvmStatic
    fun getInt(params: XReadableMap, key: String, default: Int): Int =
        when (val value = params.get(key)) {
            is Number -> value.toInt()
            is String -> value.trim().toIntOrNull() ?: default
            else -> default
        }
}
