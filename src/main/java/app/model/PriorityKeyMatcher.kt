/*
 * Looks up an integer priority for a string key after collapsing each run of digits into one '*',
 * so keys that differ only in their numbers share one entry. Unknown keys get Int.MAX_VALUE.
 */
package app.model

import android.util.LruCache

class PriorityKeyMatcher {

    companion object {
        val instance = PriorityKeyMatcher()

        private val priorityMap = HashMap<String, Int>(16)

        /**
         * Keeps up to 64 pairs of raw key and collapsed key, so repeated lookups skip the
         * character scan.
         */
        private val keyCache = LruCache<String, String>(64)
        fun getPriority(k: String): Int {
            if (priorityMap.size <= 0) {
                // Priority Map is empty
                return Int.MAX_VALUE
            }

            var transformK = keyCache.get(k)
            if (transformK == null) {
                val mappedK = StringBuilder()
                var lastIsNum = false
                for (c in k) {
                    // For "feed_12_a3" this yields "feed_*_a*", because lastIsNum resets on any
                    // non-digit and so each separate run gets its own '*'.
                    if (c.isDigit()) {
                        // Each run of digits is replaced by a single '*'
                        if (!lastIsNum) {
                            lastIsNum = true
                            mappedK.append('*')
                        }
                    } else {
                        mappedK.append(c)
                        lastIsNum = false
                    }
                }
                transformK = mappedK.toString()
                keyCache.put(k, transformK)
            }

            return priorityMap.get(transformK) ?: Int.MAX_VALUE
        }
    }
}
