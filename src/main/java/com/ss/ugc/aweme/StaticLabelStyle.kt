/*
 * Holds a container count and an optional list of integer paddings for a label style, which can be
 * read from JSON through Gson, from Wire through ADAPTER, or from a Parcel. The parcel path writes
 * the count as an int and the list with writeList, then reads them back in that same order.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS87S0000000_5
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class StaticLabelStyle : Message<StaticLabelStyle, Builder>, Parcelable {

    @JvmField
    @field:SerializedName("container_number")
    var containerNumber: Int = 0

    @JvmField
    @field:SerializedName("padding")
    var padding: List<Int>? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    constructor(parcel: Parcel) : this() {
        containerNumber = parcel.readInt()
        // readArrayList returns an untyped list, so this cast is unchecked and the elements are
        // whatever writeList stored; a list written as null comes back as null.
        padding = parcel.readArrayList(StaticLabelStyle::class.java.classLoader) as List<Int>?
    }

    constructor(containerNumber: Int = 0, padding: List<Int>? = null) : this() {
        this.containerNumber = containerNumber
        this.padding = padding
    }

    override fun newBuilder(): Builder {
        throw AssertionError()
    }

    /**
     * Uses the same fold as the other structs but adds containerNumber directly. For unknown-field
     * hash u, containerNumber 2 and null padding, the result is (u*37 + 2)*37 + 0 = 1369u + 74.
     */
    override fun hashCode(): Int {
        val result = hashCode
        if (result != 0) return result
        var hashCode = (unknownFields().hashCode() * 37 + containerNumber) * 37
        hashCode += padding.hashCode()
        this.hashCode = hashCode
        return hashCode
    }

    /**
     * containerNumber is always printed, even at 0, because an Int has no null state; a default
     * instance prints StaticLabelStyle{containerNumber=0}.
     */
    override fun toString() = buildString {
        val result = mutableListOf<String>()
        result.add("containerNumber=$containerNumber")
        if (padding?.isNotEmpty() == true) result.add("padding=$padding")
        result.joinTo(this, ", ", "StaticLabelStyle{", "}")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StaticLabelStyle) return false
        return unknownFields() == other.unknownFields()
                && containerNumber == other.containerNumber
                && padding == other.padding
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(containerNumber)
        parcel.writeList(padding)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StaticLabelStyle> = ReflectCreator(StaticLabelStyle::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<StaticLabelStyle> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED,
                StaticLabelStyle::class.java, 40)
    }
}
