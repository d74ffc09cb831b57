/*
 * Holds the display data for an auction atmosphere badge as read by Gson: image, number text,
 * background and border colors both as single values and as lists, a left margin and a top image.
 * The companion converts this data into an ECHotAtmosphere. It copies each field across, adds
 * fixed values and can override the number.
 */
package com.bytedance.android.ec.model.response

import atmosphere.ECHotAtmosphere
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ECAuctionAtmosphereData (
    @SerializedName("img")
    val img: String? = null,
    @SerializedName("num")
    val num: String? = null,
    @SerializedName("bg_color")
    val bgColor: String? = null,
    @SerializedName("border_color")
    val borderColor: String? = null,
    @SerializedName("left_margin")
        val leftMargin: Long = 0,
    @SerializedName("bg_colors")
        val bgColors: List<String>? = null,
    @SerializedName("border_colors")
        val borderColors: List<String>? = null,
    @SerializedName("top_img")
        val topImg: String? = null
) : Serializable {
    override fun toString(): String {
        return "ECAuctionAtmosphereData(img=$img, num=$num, bgColor=$bgColor, borderColor=$borderColor, leftMargin=$leftMargin, bgColors=$bgColors, borderColors=$borderColors, topImg=$topImg)"
    }

    companion object {
        /**
         * Builds a hot atmosphere model from [data]; [defaultValue], when given, replaces the number.
         */
        fun convertToHotAtmosphere(data: ECAuctionAtmosphereData, defaultValue: String? = null): ECHotAtmosphere {
            return ECHotAtmosphere().apply {
                img = data.img
                // maxValue and type are always set to 100 and 1, whatever the input holds.
                maxValue = 100
                type = 1
                // A given defaultValue wins even when data.num is set. For example, num "3" with
                // defaultValue "5" gives "5", while a null defaultValue keeps "3".
                num = defaultValue?: data.num
                bgColor = data.bgColor
                borderColor = data.borderColor
                // The Long margin is narrowed to Int, so values outside the Int range wrap to
                // their low 32 bits.
                leftMargin = data.leftMargin.toInt()
                bgColors = data.bgColors
                borderColors = data.borderColors
                topImg = data.topImg
            }
        }
    }
}
