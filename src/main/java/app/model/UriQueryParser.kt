/*
 * Splits a Uri's raw query into a map from undecoded keys to decoded values.
 */
package app.model

import android.net.Uri
import android.text.TextUtils

object UriQueryParser {
    const val DEFAULT_INT = 0

    fun parseQuery(uri: Uri?): Map<String, String> {
        val map = HashMap<String, String>()
        // A null uri or query yields an empty map. An item without "=" leaves the key empty and is
        // dropped, and a later duplicate key overwrites an earlier one.
        uri?.encodedQuery?.split("&")?.forEach { item ->
            var key = ""
            val splitItem = item.split("=")
            val value = StringBuilder()
            // For "a=b=c" the key is a and the value becomes b=c.
            if (splitItem.size > 1) {
                key = splitItem[0]
                value.append(splitItem[1])
                // Values that themselves contain '=' are joined back together
                for (i in 2 until splitItem.size) {
                    value.append("=")
                    value.append(splitItem[i])
                }
            }
            if (!TextUtils.isEmpty(key)) {
                map[key] = Uri.decode(value.toString())
            }
        }
        return map
    }
}
