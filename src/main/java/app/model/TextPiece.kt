/*
 * Serializable rich-text piece with one nullable slot per value kind; every property has a
 * default, so input may omit any key.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TextPiece(
    val type: Int = 0,
    val format: TextFormat? = null,
    val refKey: String? = null,
    val stringValue: String? = null,
    val userValue: TextPieceUser? = null,
    val giftValue: TextPieceGift? = null,
    val patternValue: TextPiecePatternRef? = null,
    val imageValue: TextPieceImage? = null,
    val schemaKey: String? = null
)
