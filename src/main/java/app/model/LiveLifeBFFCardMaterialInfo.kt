/*
 * JSON model for one piece of card material: optional text, image, special-char and flex-shrink
 * values, and click info.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LiveLifeBFFCardMaterialInfo(
    @SerializedName("text") var text: TextModel?,
    @SerializedName("image") var image: LiveLifeCardMediaInfo?,
    @SerializedName("special_char") var specialChar: Int?,
    @SerializedName("flex_shrink") var flexShrink: Int?,
    @SerializedName("click_info") var clickInfo: ClickInfo2?
)
