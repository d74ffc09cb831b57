/*
 * Holds a list of URL strings and a uri. Gson fills it from the JSON keys, and Parcel passes it
 * between components by writing the list first and then the string.
 */
package com.ss.android.ugc.aweme.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import java.io.Serializable

data class AwemeUrl(
    @SerializedName("url_list")
    var urlList: List<String>? = ArrayList(),
    @SerializedName("uri")
    var uri: String? = null
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AwemeUrl> = ReflectCreator(AwemeUrl::class.java)
    }

    /**
     * Reads in the same order writeToParcel writes. A null list that was written comes back as
     * null and replaces the empty default.
     */
    constructor(parcel: Parcel) : this() {
        urlList = parcel.createStringArrayList()
        uri = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeStringList(urlList)
            writeString(uri)
        }
    }

    override fun describeContents(): Int = 0
}
