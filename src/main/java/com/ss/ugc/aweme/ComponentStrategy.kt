/*
 * Holds an optional list of ComponentStrategyUnit that Gson reads from the JSON key "content", and
 * passes it between Android components as a Parcelable. The parcel constructor rebuilds the list
 * with the unit CREATOR in the same form writeToParcel writes it. Equality and hashing depend only
 * on the list, with a null list hashing to 0.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import com.ss.ugc.aweme.component_strategy.ComponentStrategyUnit

class ComponentStrategy(@SerializedName(value = "content") var units: List<ComponentStrategyUnit>? = null) : Parcelable {
    constructor(parcel: Parcel) : this() {
        units = parcel.createTypedArrayList(ComponentStrategyUnit.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(units)
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentStrategy) return false
        return units == other.units
    }

    override fun hashCode(): Int = units?.hashCode() ?: 0

    override fun toString(): String = "ComponentStrategy(content=$units)"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ComponentStrategy> =
            ReflectCreator(ComponentStrategy::class.java)
    }
}
