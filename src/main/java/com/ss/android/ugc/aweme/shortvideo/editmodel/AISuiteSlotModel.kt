/*
 * Describes one AI suite slot: an effect's id, name and SDK extra, lists of challenges, music and
 * icon URLs, and a free-form extra string. Gson fills it from JSON, and writeToParcel flattens it
 * field by field for CREATOR to read back.
 */
package com.ss.android.ugc.aweme.shortvideo.editmodel

import android.os.Parcel
import android.os.Parcelable
import creators.AISuiteSlotModelCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AISuiteSlotModel(

        @SerializedName("effect_id")
        val effectId: String? = null,

        @SerializedName("effect_name")
        val effectName: String? = null,

        @SerializedName("sdk_extra")
        val sdkExtra: String? = null,

        @SerializedName("challenge")
        val challenge: List<String>? = null,

        @SerializedName("music")
        val music: List<String>? = null,

        @SerializedName("icon_url_list")
        val iconUrlList: List<String>? = null,

        @SerializedName("extra")
        val extra: String? = null

) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.effectId)
        parcel.writeString(this.effectName)
        parcel.writeString(this.sdkExtra)
        // writeStringList writes a length and then the items, and a null list as -1, so null and
        // empty lists stay distinct.
        parcel.writeStringList(this.challenge)
        parcel.writeStringList(this.music)
        parcel.writeStringList(this.iconUrlList)
        // extra follows the three lists, so any field added later must sit at the same position on
        // both the writing and the reading side.
        parcel.writeString(this.extra)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AISuiteSlotModel> = AISuiteSlotModelCreator()
    }
}
