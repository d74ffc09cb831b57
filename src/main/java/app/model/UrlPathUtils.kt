/*
 * Returns the path of an http or https URL, from the first slash after "://" up to the first '?'
 * or '#'. A URL with no slash there gives an empty string, and any other input gives null.
 */
package app.model

object UrlPathUtils {
    fun extractPath(url: String): String? {
        if (url.isEmpty() || !(url.startsWith("http://") || url.startsWith("https://"))) {
            return null
        }
        val startIndex = url.indexOf("://") + 3
        if (startIndex >= url.length) return ""
        val pathStart = url.indexOf('/', startIndex)
        if (pathStart == -1) return ""
        var questionMark = url.indexOf('?', pathStart)
        var hash = url.indexOf('#', pathStart)
        return when {
            questionMark != -1 && hash != -1 -> {
                val end = minOf(questionMark, hash)
                url.substring(pathStart, end)
            }
            questionMark != -1 -> url.substring(pathStart, questionMark)
            hash != -1 -> url.substring(pathStart, hash)
            else -> url.substring(pathStart)
        }
    }
}
