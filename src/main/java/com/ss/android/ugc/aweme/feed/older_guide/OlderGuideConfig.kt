/*
 * Parcelable, Gson-mapped settings for an older-user guide: a type, a title, an interval and a
 * count. The values are written to a Parcel in a fixed order and rebuilt by
 * OlderGuideConfigCreator. toString reports the uppercased type.
 */
package com.ss.android.ugc.aweme.feed.older_guide

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import shared.OlderGuideConfigCreator
import java.util.Locale

data class OlderGuideConfig(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String,
    @SerializedName("interval") val interval: Long = 86400, // 24 * 60 * 60
    @SerializedName("count") val count: Int = 5,
) : Parcelable {
    /**
     * Uppercasing uses the device's default locale, so the result can differ between locales.
     */
    @JvmName("getUpperCaseType")
    fun getUpperCaseType() = type.uppercase(Locale.getDefault())
    /**
     * Replaces the data-class toString. It prints title under the label hint, interval under the
     * label duration, and the uppercased type.
     */
    override fun toString(): String {
        return buildString {
            append("OlderGuideConfig(")
            append("type='").append(getUpperCaseType()).append('\'')
            append(", hint='").append(title).append('\'')
            append(", duration=").append(interval)
            append(", count=").append(count)
            append(')')
        }
    }

    /**
     * The field order type, title, interval, count must match the order in which the creator reads
     * them back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeLong(interval)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OlderGuideConfig> = OlderGuideConfigCreator()
    }
}
