package com.ss.android.ugc.aweme.homepage.api.data

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.parcel.runtime.ReflectCreator

/**
 * The second check a nearby guide makes before it shows (guide_double_check_config).
 * Gson fills it from the signal's JSON; the client reads none of its values, so it holds none and
 * all its instances are equal.
 */
class GuideDoubleCheckConfig() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = other is GuideDoubleCheckConfig

    override fun hashCode(): Int = GuideDoubleCheckConfig::class.java.name.hashCode()

    override fun toString(): String = "GuideDoubleCheckConfig()"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GuideDoubleCheckConfig> = ReflectCreator(GuideDoubleCheckConfig::class.java)
    }
}
