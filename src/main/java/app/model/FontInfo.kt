/*
 * Pairs an optional style name with a mutable font scale that defaults to 0.
 */
package app.model

data class FontInfo(
    val styleName: String? = null,
    var fontScale: Float = 0f,
)
