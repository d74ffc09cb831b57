/*
 * Holds one key/value string pair as a Wire message that can also be read through Gson names and
 * sent through Parcels. It follows the same pattern as the other message: public nullable fields,
 * a lazily cached hashCode, and a Parcel layout that is written and read in the same fixed order.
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

class AwemeListenDiversionKV : Message<AwemeListenDiversionKV, Nothing>, Parcelable {
    @JvmField
    @field:SerializedName("key")
    var key : String? = null
    @JvmField
    @field:SerializedName("val")
    var `val` : String? = null

    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<AwemeListenDiversionKV> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, AwemeListenDiversionKV::class.java, 98)
        @JvmField
        val CREATOR : Parcelable.Creator<AwemeListenDiversionKV> = ReflectCreator(AwemeListenDiversionKV::class.java)
    }
    constructor() : super(ADAPTER, ByteString.EMPTY)
    override fun newBuilder(): Nothing = throw AssertionError()
    override fun hashCode(): Int {
        // cached in the inherited field; 0 means not computed yet
        var hashCode: Int = this.hashCode
        if (hashCode == 0) {
            // When both fields are null each adds 0, so the result is unknownFields().hashCode() *
            // 1369 (37 * 37), wrapping on overflow.
            hashCode = ((unknownFields().hashCode() * 37 + key.hashCode()) * 37 + `val`.hashCode())
            this.hashCode = hashCode
        }
        return hashCode
    }
    /**
     * Null fields are skipped, so key "a" with no val prints AwemeListenDiversionKV{key=a}, and
     * two nulls print AwemeListenDiversionKV{}.
     */
    override fun toString(): String = ArrayList<String>().apply {
        if (key != null) add("key=" + key)
        if (`val` != null) add("val=" + `val`)
    }.joinToString(prefix = "AwemeListenDiversionKV{", separator = ", ", postfix = "}")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AwemeListenDiversionKV) return false
        return unknownFields() == other.unknownFields() && key == other.key && `val` == other.`val`
    }
    constructor(key: String? = null, `val`: String? = null) : this() {
        this.key = key
        this.`val` = `val`
    }
    /**
     * Reads key and then val, the same order writeToParcel writes them; readString returns null
     * where a null was written.
     */
    constructor(parcel: Parcel) : this() {
        key = parcel.readString()
        `val` = parcel.readString()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(`val`)
    }
}
