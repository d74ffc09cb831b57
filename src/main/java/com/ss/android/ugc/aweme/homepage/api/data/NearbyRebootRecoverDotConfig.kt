package com.ss.android.ugc.aweme.homepage.api.data

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.parcel.runtime.ReflectCreator

/**
 * How a nearby dot comes back after the app restarts (reboot_recover_dot_config).
 * Gson fills it from the signal's JSON; the client reads none of its values, so it holds none and
 * all its instances are equal.
 */
class NearbyRebootRecoverDotConfig() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = other is NearbyRebootRecoverDotConfig

    override fun hashCode(): Int = NearbyRebootRecoverDotConfig::class.java.name.hashCode()

    override fun toString(): String = "NearbyRebootRecoverDotConfig()"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NearbyRebootRecoverDotConfig> = ReflectCreator(NearbyRebootRecoverDotConfig::class.java)
    }
}
