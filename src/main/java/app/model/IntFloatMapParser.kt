/*
 * Turns comma-separated key:value text into a map of Int to Float, so "1:0.5, 2:1.5" gives {1=0.5,
 * 2=1.5}.
 */
package app.model

object IntFloatMapParser {
    /**
     * Null or empty input gives null. Anything else gives a map, possibly empty, in which a
     * repeated key keeps its last value.
     */
    fun parseIntFloatMap(mapStr: String?): Map<Int, Float>? {
        if (mapStr.isNullOrEmpty()) {
            return null
        }
        return HashMap<Int, Float>(32).apply {
            val splitList = mapStr.split(",")
            if (splitList.isEmpty()) {
                return@apply
            }
            splitList.forEach {
                if (it.isEmpty()) {
                    return@forEach
                }
                val trimStr = it.trim()
                if (trimStr.isEmpty()) {
                    return@forEach
                }
                // A part with no colon yields one element, so reading index 1 throws and the catch
                // drops that entry. A part with more than one colon is rejected here.
                val splitBySemicolon = trimStr.split(":")
                if (splitBySemicolon.isEmpty() || splitBySemicolon.size > 2) {
                    return@forEach
                }
                try {
                    val k = splitBySemicolon[0].toInt()
                    val v = splitBySemicolon[1].toFloat()
                    put(k, v)
                } catch (ignore: Exception) {
                }
            }
        }
    }
}
