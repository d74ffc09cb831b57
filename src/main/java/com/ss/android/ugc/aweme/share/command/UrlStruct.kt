/*
 * A Gson-mapped picture reference that can also travel in a Parcel. writeToParcel writes the uri
 * and then the url list, and the parcel constructor reads them back in the same order. equals and
 * hashCode compare both fields by value.
 */
package com.ss.android.ugc.aweme.share.command

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** A picture the server hands out: its uri and the links it can be loaded from, best first. */
class UrlStruct(
    @SerializedName("uri") var uri: String? = null,
    @SerializedName("url_list") var urlList: List<String>? = null
) : Parcelable {
    /**
     * Must read in writeToParcel's order; a null list comes back as null, because the Parcel
     * records it with a length of -1.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.createStringArrayList())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uri)
        dest.writeStringList(urlList)
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = other is UrlStruct && uri == other.uri && urlList == other.urlList

    /**
     * With both fields null the hash is 0, and equal structs always hash alike.
     */
    override fun hashCode(): Int = 31 * (uri?.hashCode() ?: 0) + (urlList?.hashCode() ?: 0)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UrlStruct> {
            override fun createFromParcel(source: Parcel) = UrlStruct(source)

            override fun newArray(size: Int) = arrayOfNulls<UrlStruct>(size)
        }
    }
}
