/*
 * Describes a text sticker: its string, colour, alignment, timing, position, rotation, scale, font
 * and background settings. Instances travel in two ways, as JSON through Gson, whose keys come
 * from the SerializedName annotations, and as an Android Parcel. writeToParcel sets a fixed field
 * order for the Parcel path, and the CREATOR in the companion is what Android uses to rebuild
 * instances.
 */
package com.ss.android.ugc.aweme.sticker.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import model.TextStickerModelCreator

class TextStickerModel : Parcelable {
    /**
     * JvmOverloads makes Java callers get one constructor per trailing-default count, so they can
     * omit parameters from the end.
     */
    @JvmOverloads
    constructor(
        textStr: String? = null,
        color: Int = 0,
        align: Int = 0,
        startTime: Int = 0,
        endTime: Int = 0,
        x: Float = 0f,
        y: Float = 0f,
        rotation: Float = 0f,
        scale: Float = 1f,
        fontSize: Int = 28,
        fontSizeDp: Int = 0,
        fontType: String? = null,
        bgMode: Int = 0,
        maxWidth: Int = -1,
    ) {
        this.textStr = textStr
        this.color = color
        this.align = align
        this.startTime = startTime
        this.endTime = endTime
        this.x = x
        this.y = y
        this.rotation = rotation
        this.scale = scale
        this.fontSize = fontSize
        this.fontSizeDp = fontSizeDp
        this.fontType = fontType
        this.bgMode = bgMode
        this.maxWidth = maxWidth
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The fields are written in a fixed order, and a reader must consume them in exactly that
     * order for the values to line up. Any field added here must also be read at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(textStr)
        parcel.writeInt(color)
        parcel.writeInt(align)
        parcel.writeInt(startTime)
        parcel.writeInt(endTime)
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeFloat(rotation)
        parcel.writeFloat(scale)
        parcel.writeInt(fontSize)
        parcel.writeInt(fontSizeDp)
        parcel.writeString(fontType)
        parcel.writeInt(bgMode)
        parcel.writeInt(maxWidth)
    }

    @SerializedName(value = "text_str")
    var textStr: String? = null

    @SerializedName(value = "color")
    var color: Int = 0

    @SerializedName(value = "align")
    var align: Int = 0

    /**
     * The JSON keys for the two time fields differ from the property names, so JSON must use these
     * keys for the values to map.
     */
    @SerializedName(value = "mStartTime")
    var startTime: Int = 0

    @SerializedName(value = "mEndTime")
    var endTime: Int = 0

    /**
     * x, y, fontSize and fontType have no annotation, so Gson uses the property names as the keys.
     */
    var x: Float = 0f

    var y: Float = 0f

    @SerializedName(value = "r")
    var rotation: Float = 0f

    @SerializedName(value = "s")
    var scale: Float = 1f

    var fontSize: Int = 28

    @SerializedName(value = "font_size_dp")
    var fontSizeDp: Int = 0

    var fontType: String? = null

    @SerializedName(value = "bg_mode")
    var bgMode: Int = 0

    @SerializedName(value = "max_width")
    var maxWidth: Int = -1

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextStickerModel> = TextStickerModelCreator()
    }
}
