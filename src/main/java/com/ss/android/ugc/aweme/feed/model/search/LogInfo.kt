/*
 * Wraps an optional map of search parameters taken from the "search_params" key, so it can be
 * serialized or passed through a Parcel as a single map.
 */
package com.ss.android.ugc.aweme.feed.model.search

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import java.io.Serializable

data class LogInfo(
    @field:SerializedName("search_params")
    val searchParams: Map<String, String>?
) : Serializable, Parcelable {
    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LogInfo> = ReflectCreator(LogInfo::class.java)
    }

    /**
     * The map is read back from the same single writeMap entry that writeToParcel writes. A null
     * map is written as null and read back as null.
     */
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readHashMap(LogInfo::class.java.classLoader) as Map<String, String>?
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeMap(searchParams)
    }
}
