/*
 * Holds a pair of optional strings as a Wire protobuf message that Gson can also map by its
 * serialized names and Android can send through a Parcel. newBuilder always throws, so instances
 * come only from the constructors or from direct field writes. The no-arg constructor binds
 * ADAPTER and empty unknown fields, and the Parcel constructor reads fields back in the exact
 * order that writeToParcel writes them.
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

class ItemSmartEmojiStruct : Message<ItemSmartEmojiStruct, Nothing>, Parcelable {
    @JvmField
    @SerializedName("name")
    var name: String? = null

    @JvmField
    @SerializedName("content")
    var content: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY) {
    }

    constructor(name: String? = null, content: String? = null) : this() {
        this.name = name
        this.content = content
    }

    /**
     * Reads name, then content, mirroring writeToParcel; changing
     * the order on either side alone would swap the two strings.
     */
    constructor(p: Parcel) : this() {
        this.name = p.readString()
        this.content = p.readString()
    }

    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        return other is ItemSmartEmojiStruct && unknownFields() == other.unknownFields()
                && name == other.name && content == other.content
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // fields should be set before the first call. With both strings null and an unknown-field
        // hash h, the result is h*37*37.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (content?.hashCode() ?: 0)
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = mutableListOf<String>()
        if (name != null) list.add("name=$name")
        if (content != null) list.add("content=$content")
        return list.joinToString(", ", "ItemSmartEmojiStruct{", "}")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(content)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemSmartEmojiStruct> = ReflectCreator(ItemSmartEmojiStruct::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<ItemSmartEmojiStruct> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, ItemSmartEmojiStruct::class.java, 86)
    }
}
