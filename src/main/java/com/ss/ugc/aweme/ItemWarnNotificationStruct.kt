/*
 * Carries an Int type code, a show flag and optional content and url strings as a Wire protobuf
 * message that Gson maps by serialized name and Android can parcel. newBuilder always throws, so
 * instances come only from the constructors. The Parcel constructor and writeToParcel must keep
 * the same field order, and show travels as a single byte.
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

class ItemWarnNotificationStruct : Message<ItemWarnNotificationStruct, Nothing>, Parcelable {
    @JvmField
    @SerializedName("type")
    var type: Int = 0

    @JvmField
    @SerializedName("show")
    var show: Boolean = false

    @JvmField
    @SerializedName("content")
    var content: String? = null

    @JvmField
    @SerializedName("url")
    var url: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY) {
    }

    /**
     * Every parameter has a default, but a call with no arguments resolves to the no-arg
     * constructor above. Both paths end with ADAPTER and empty unknown fields.
     */
    constructor(type: Int = 0, show: Boolean = false, content: String? = null, url: String? = null) : this() {
        this.type = type
        this.show = show
        this.content = content
        this.url = url
    }

    constructor(p: Parcel) : this() {
        this.type = p.readInt()
        // Any nonzero byte reads as true, while writeToParcel only ever writes 1 or 0.
        this.show = p.readByte() != 0.toByte()
        this.content = p.readString()
        this.url = p.readString()
    }

    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is ItemWarnNotificationStruct && unknownFields() == other.unknownFields()
                && type == other.type && show == other.show && content == other.content && url == other.url
    }

    override fun hashCode(): Int {
        var result = this.hashCode
        // The hash is computed once and cached in the inherited field; a result that happens to be
        // 0 is recomputed on every call. A Boolean hashes as 1231 or 1237, and the Int
        // multiplications wrap silently on overflow.
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + type
            result = result * 37 + show.hashCode()
            result = result * 37 + (content?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = mutableListOf<String>()
        // type and show are always listed because they cannot be null, so a default instance
        // prints ItemWarnNotificationStruct{type=0, show=false}.
        list.add("type=$type")
        list.add("show=$show")
        if (content != null) list.add("content=$content")
        if (url != null) list.add("url=$url")
        return list.joinToString(", ", "ItemWarnNotificationStruct{", "}")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(type)
            writeByte((if (show) {
                1
            } else {
                0
            }).toByte())
            writeString(content)
            writeString(url)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemWarnNotificationStruct> = ReflectCreator(ItemWarnNotificationStruct::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<ItemWarnNotificationStruct> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, ItemWarnNotificationStruct::class.java, 126)
    }
}
