/*
 * Holds one entrance entry as a Wire message whose five fields can arrive three ways: Gson fills
 * them from the JSON keys named in @SerializedName, the ADAPTER handles the protobuf form, and the
 * Parcel constructor with writeToParcel carries them between Android components. hashCode, equals
 * and toString all read the same five fields plus unknownFields, so a new field has to be added to
 * each of them and to both parcel methods at the same position.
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

class EntranceInfoStruct : Message<EntranceInfoStruct, Builder>, Parcelable {
    @SerializedName("title")
    @JvmField
    var title: String? = null

    @SerializedName("schema")
    @JvmField
    var schema: String? = null

    @SerializedName("client_extra")
    @JvmField
    var clientExtra: String? = null

    /**
     * isShown is the only field that cannot be null; false is both its default and what a missing
     * JSON key leaves.
     */
    @SerializedName("is_shown")
    @JvmField
    var isShown: Boolean = false

    @SerializedName("icon")
    @JvmField
    var icon: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Chains to the no-argument constructor first, so every instance starts with ADAPTER and an
     * empty unknown-field set before the given values are assigned.
     */
    constructor(title: String? = null, schema: String? = null, clientExtra: String? = null, 
            isShown: Boolean = false, icon: String? = null) : this(){
        this.title = title
        this.schema = schema
        this.clientExtra = clientExtra
        this.isShown = isShown
        this.icon = icon
    }


    override fun newBuilder(): Builder {
        throw AssertionError()
    }

    override fun hashCode(): Int {
        // The result is stored in the inherited hashCode field and reused; only a stored 0
        // triggers the chain below, so all fields should be assigned before the first call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (schema?.hashCode() ?: 0)
            result = result * 37 + (clientExtra?.hashCode() ?: 0)
            result = result * 37 + isShown.hashCode()
            result = result * 37 + (icon?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val args = mutableListOf<String>()
        if (title != null) args.add("title=${title ?: ""}")
        if (schema != null) args.add("schema=${schema ?: ""}")
        if (clientExtra != null) args.add("clientExtra=${clientExtra ?: ""}")
        // Null strings are left out while isShown always appears, so EntranceInfoStruct(title =
        // "a") prints EntranceInfoStruct{title=a, isShown=false}.
        args.add("isShown=$isShown")
        if (icon != null) args.add("icon=${icon ?: ""}")
        return args.joinToString(", ", "EntranceInfoStruct{", "}")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EntranceInfoStruct) return false 
        return unknownFields() == other.unknownFields() 
                 && title == other.title
                 && schema == other.schema
                 && clientExtra == other.clientExtra
                 && isShown == other.isShown
                 && icon == other.icon
    }

    
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        schema = parcel.readString()
        clientExtra = parcel.readString()
        // Any non-zero byte reads as true, matching the 1 or 0 that writeToParcel writes; the
        // reads must follow the exact order of the writes.
        isShown = parcel.readByte().toInt() != 0
        icon = parcel.readString()
    }
    
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(schema)
        parcel.writeString(clientExtra)
        parcel.writeByte((if (isShown) 1 else 0).toByte())
        parcel.writeString(icon)
    }
    
    companion object{
        @JvmField
        val ADAPTER : ProtoAdapter<EntranceInfoStruct> =APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED,
                EntranceInfoStruct::class.java, 299)
        @JvmField
        val CREATOR : Parcelable.Creator<EntranceInfoStruct> =ReflectCreator(EntranceInfoStruct::class.java)
    }
}
