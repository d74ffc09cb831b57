/*
 * Serializable list of text pieces; order defaults to -1 and enabled to false.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
class ListPayload(
    val items: List<TextPiece>? = null,
    val order: Int = -1,
    val enabled: Boolean = false
)
