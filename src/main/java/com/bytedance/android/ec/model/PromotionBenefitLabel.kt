/*
 * Serializable Gson model of a benefit label: a left element, a list of right elements, texts, a
 * right icon, style ints, an extra map and tracking data. Among the constructor fields, only
 * textStyle can be reassigned.
 */
package com.bytedance.android.ec.model

import com.bytedance.android.ec.model.response.BenefitLabelElement
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import shared.BenefitTagTrack

class PromotionBenefitLabel(
    @SerializedName("left") val left: BenefitLabelElement? = null,
    @SerializedName("right") val right: List<BenefitLabelElement>? = null,
    @SerializedName("left_text") val leftText: String? = "",
    @SerializedName("right_text") val rightText: String? = "",
    @SerializedName("right_icon") val rightIcon: ECUrlModel? = null,
    @SerializedName("text_style") var textStyle: Int = 0,
    @SerializedName("color_style") val colorStyle: Int = 0,
    @SerializedName("div_line") val divLine: Int = 0,
    @SerializedName("extra") val extra: Map<String, String>? = null,
    @SerializedName("tag_track") val tagTrack: BenefitTagTrack? = null,
) : Serializable {
    /**
     * Marked transient, so Java serialization skips it and, after Java deserialization, it reads
     * false because field initializers are not rerun.
     */
    @Transient
    var isUsable: Boolean = true

    /**
     * Empty, but it gives code a PromotionBenefitLabel.Companion to refer to.
     */
    companion object
}
