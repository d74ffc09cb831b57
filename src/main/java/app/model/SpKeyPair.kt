/*
 * Splits dotted text into spName and spKey, which isValid then checks.
 */
package app.model

class SpKeyPair(text: String?) {
    var spName: String? = null
    var spKey: String? = null

    init {
        // "a.b" gives spName a and spKey b; "x.a.b" keeps x.a as spName and b as spKey; any other
        // part count leaves both null.
        text?.split('.')?.also {
            if (it.size == 2) {
                spName = it[0]
                spKey = it[1]
            } else if (it.size == 3) {
                spName = "${it[0]}.${it[1]}"
                spKey = it[2]
            }
        }
    }

    /**
     * Is false for null or blank parts, e.g. "a." yields an empty spKey.
     */
    fun isValid() = !spName.isNullOrBlank() && !spKey.isNullOrBlank()
}
