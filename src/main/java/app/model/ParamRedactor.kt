/*
 * Builds a flat map of request parameters that keeps only allowed keys and masks the listed ones.
 */
package app.model

import java.util.LinkedHashMap
import java.util.Locale

object ParamRedactor {
    const val DEFAULT_VALUE = 0
    /**
     * Keys are lowercased with Locale.ROOT before lookup, so allowKeys and redactFields must hold
     * lowercase names. Keys that differ only in case become one entry, and the later one wins.
     */
    fun filterAndRedact(allowKeys: Set<String>, rawParams: Map<String, List<String>>, redactFields: Set<String>): Map<String, String> {
        val map = LinkedHashMap<String, String>()
        for ((key, values) in rawParams) {
            val lcKey = key.lowercase(Locale.ROOT)
            if (allowKeys.contains(lcKey)) {
                if (redactFields.contains(lcKey)) {
                    map[lcKey] = "*<redacted>*"
                    continue
                } else {
                    // Multiple values are joined with commas, so Id=[1,2] gives id → 1,2.
                    map[lcKey] = values.joinToString(",")
                }
            }
        }
        return map
    }
}
