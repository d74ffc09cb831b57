package com.ss.android.ugc.aweme.homepage.api.data

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.parcel.runtime.ReflectCreator

/**
 * The animation a nearby bubble or dot plays when it shows (on_show_action).
 * Gson fills it from the signal's JSON; the client reads none of its values, so it holds none and
 * all its instances are equal.
 */
class BubbleDotOnShowAction() : Parcelable {
    constructor(parcel: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun describeContents(): Int = 0

    override fun equals(other: Any?): Boolean = other is BubbleDotOnShowAction

    override fun hashCode(): Int = BubbleDotOnShowAction::class.java.name.hashCode()

    override fun toString(): String = "BubbleDotOnShowAction()"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BubbleDotOnShowAction> = ReflectCreator(BubbleDotOnShowAction::class.java)
    }
}
