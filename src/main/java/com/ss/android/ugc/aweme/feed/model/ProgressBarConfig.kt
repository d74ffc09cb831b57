/*
 * Describes how a progress bar looks: colour strings for the bar and its background, plus thumb
 * and tail images as UrlModel. It is Parcelable but not Serializable, and Gson maps it by the
 * annotated keys.
 */
package com.ss.android.ugc.aweme.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator

data class ProgressBarConfig(
    @SerializedName("color")
    var color: String? = null,
    @SerializedName("bg_color")
    var bgColor: String? = null,
    @SerializedName("thumb_image")
    var thumbImage: UrlModel? = null,
    @SerializedName("tail_image")
    var tailImage: UrlModel? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressBarConfig> = ReflectCreator(ProgressBarConfig::class.java)
    }

    /**
     * Fields must be read in the order writeToParcel writes them: two strings, then two models.
     * Swapping any pair would give one field's bytes to another. Both images use the class loader
     * of UrlModel.
     */
    constructor(parcel: Parcel) : this() {
        color = parcel.readString()
        bgColor = parcel.readString()
        val classLoader = UrlModel::class.java.classLoader
        thumbImage = parcel.readParcelable<UrlModel>(classLoader)
        tailImage = parcel.readParcelable<UrlModel>(classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(color)
            writeString(bgColor)
            writeParcelable(thumbImage, flags)
            writeParcelable(tailImage, flags)
        }
    }

    override fun describeContents(): Int = 0
}
