package com.ss.android.ugc.aweme.homepage.api.data

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.parcel.runtime.ReflectCreator

/**
 * One frequency key of a nearby bubble (freq_key_array): the server's key that the bubble's show count is kept under.
 * Gson fills it from the signal's JSON; the client reads none of its values, so it holds none and
 * all its instances are equal.
 */
class NearbyGeneralBubbleFrequencyBean() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = other is NearbyGeneralBubbleFrequencyBean

    override fun hashCode(): Int = NearbyGeneralBubbleFrequencyBean::class.java.name.hashCode()

    override fun toString(): String = "NearbyGeneralBubbleFrequencyBean()"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearbyGeneralBubbleFrequencyBean> = ReflectCreator(NearbyGeneralBubbleFrequencyBean::class.java)
    }
}
