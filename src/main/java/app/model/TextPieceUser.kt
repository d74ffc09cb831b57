/*
 * Serializable user reference inside a text piece; every property has a default, and the booleans
 * default to false.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TextPieceUser(
    val user: User2? = null,
    val withColon: Boolean = false,
    val selfShowRealName: Boolean = false,
    val prefixString: String? = null,
    val postfixString: String? = null
)
