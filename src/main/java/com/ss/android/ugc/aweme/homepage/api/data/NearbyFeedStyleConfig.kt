package com.ss.android.ugc.aweme.homepage.api.data

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.parcel.runtime.ReflectCreator

/**
 * How the nearby feed looks when a bubble opens it (feed_style_config).
 * Gson fills it from the signal's JSON; the client reads none of its values, so it holds none and
 * all its instances are equal.
 */
class NearbyFeedStyleConfig() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = other is NearbyFeedStyleConfig

    override fun hashCode(): Int = NearbyFeedStyleConfig::class.java.name.hashCode()

    override fun toString(): String = "NearbyFeedStyleConfig()"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearbyFeedStyleConfig> = ReflectCreator(NearbyFeedStyleConfig::class.java)
    }
}
