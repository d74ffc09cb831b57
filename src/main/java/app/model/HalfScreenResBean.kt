/*
 * Holds image URLs and colour strings parsed from JSON; Gson reads the snake_case keys, while
 * kotlinx serialization uses the property names.
 */
package app.model

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Since every parameter has a default, an absent key stays "" yet an explicit JSON null yields
 * null.
 */
@Serializable
data class HalfScreenResBean(
    @SerializedName("head_url")
    val headUrl: String? = "",
    @SerializedName("bg_url")
    val bgUrl: String? = "",
    @SerializedName("close_btn_color")
    val closeBtnColor: String? = "",
    @SerializedName("guide_head_url")
    val guideHeadUrl: String? = "",
    @SerializedName("guide_close_btn_color")
    val guideCloseBtnColor: String? = "",
    @SerializedName("tag_text_color")
    val tagTextColor: String? = "",
    @SerializedName("tag_bg_color")
    val tagBgColor: String? = "",
    @SerializedName("pad_head_image_type")
    val padHeadImageType: String? = ""
) : java.io.Serializable
