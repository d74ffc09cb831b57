/*
 * Serializable image reference whose scalingRate defaults to 1f when omitted.
 */
package app.model

import kotlinx.serialization.Serializable

@Serializable
data class TextPieceImage(
    val imageModel: ImageModel? = null,
    val scalingRate: Float = 1f
)
