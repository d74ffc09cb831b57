/*
 * Serializable text styling options; color has no default, numeric fields default to 0 and flags
 * to false.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TextFormat(
    val color: String?,
    val italic: Boolean = false,
    val weight: Int = 0,
    val fontSize: Int = 0,
    val useHighLight: Boolean = false,
    val useRemoteColor: Boolean = false,
    val ignoreColorMapping: Boolean = false
)
