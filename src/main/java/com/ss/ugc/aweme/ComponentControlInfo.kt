/*
 * Wraps a single optional data-source URL string as a Wire message that Gson can map from JSON and
 * that can cross Android Parcels. After the base state, the Parcel constructor reads back the one
 * nullable string that writeToParcel writes. equals and a cached hashCode combine that string with
 * the unknown-field bytes. newBuilder always throws, so instances come only from the constructors.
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

class ComponentControlInfo : Message<ComponentControlInfo, Nothing>, Parcelable {
    @SerializedName("data_source_url")
    @JvmField
    var dataSourceUrl: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    constructor(dataSourceUrl: String? = null): this() {
        this.dataSourceUrl = dataSourceUrl
    }

    constructor(parcel: Parcel) : this() {
        this.dataSourceUrl = parcel.readString()
    }

    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ComponentControlInfo) return false
        return unknownFields() == other.unknownFields()
                && dataSourceUrl == other.dataSourceUrl
    }

    /**
     * A null URL adds 0, so the result is then the unknown-field hash times 37. Once a nonzero
     * result is cached, it is not recomputed.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + dataSourceUrl.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = ArrayList<String>()
        // With a null URL this prints "ComponentControlInfo{}".
        if (dataSourceUrl != null) arrayList += """dataSourceUrl=${dataSourceUrl ?: ""}"""
        return arrayList.joinToString(", ", "ComponentControlInfo{", "}")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.dataSourceUrl)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<ComponentControlInfo> = APAdapterS87S0000000_5(
            FieldEncoding.LENGTH_DELIMITED, ComponentControlInfo::class.java, 103) as ProtoAdapter<ComponentControlInfo>

        @JvmField
        val CREATOR: Parcelable.Creator<ComponentControlInfo> = ReflectCreator(ComponentControlInfo::class.java)
    }
}
