package X

import android.os.Bundle

/**
 * A boolean argument of a screen's bundle. Routes carry their query values as strings, so a
 * "true"/"false" (or "1"/"0") string counts too; a missing or unreadable value gives the default.
 */
class BundleBooleanArg(bundle: Bundle, key: String, default: Boolean) {
    val value: Boolean = when (val raw = bundle.get(key)) {
        is Boolean -> raw
        is String -> when (raw.trim().lowercase()) {
            "true", "1" -> true
            "false", "0" -> false
            else -> default
        }
        is Number -> raw.toInt() != 0
        else -> default
    }
}
