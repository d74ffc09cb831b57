/*
 * Holds a crop rectangle given by its upper-left and lower-right corners as floats, each
 * defaulting to 0. Gson fills it from JSON, and it passes between components as a Parcelable.
 */
package com.ss.android.ugc.aweme.smartvideo

import android.os.Parcel
import android.os.Parcelable
import app.model.SVItemCropCreator
import com.google.gson.annotations.SerializedName

class SVItemCrop(
    @SerializedName(value = "upperLeftX", alternate = ["LIZ", "b"])
    val upperLeftX: Float = 0f,
    @SerializedName(value = "upperLeftY", alternate = ["LIZIZ", "c"])
    val upperLeftY: Float = 0f,
    @SerializedName(value = "lowerRightX", alternate = ["LIZJ", "d"])
    val lowerRightX: Float = 0f,
    @SerializedName(value = "lowerRightY", alternate = ["LIZLLL", "e"])
    val lowerRightY: Float = 0f,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The four floats are written in this fixed order, and SVItemCropCreator must read them
        // back in the same order.
        parcel.writeFloat(upperLeftX)
        parcel.writeFloat(upperLeftY)
        parcel.writeFloat(lowerRightX)
        parcel.writeFloat(lowerRightY)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SVItemCrop> = SVItemCropCreator()
    }
}
