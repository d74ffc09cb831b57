/*
 * Holds one label record: an integer type, an icon UrlModel and four optional strings. It can be
 * filled from JSON through the Gson key annotations, from protobuf through the shared ADAPTER, or
 * from an Android Parcel. The Parcel constructor and writeToParcel must visit the fields in the
 * same order, after the superclass's own data, or every later read shifts. equals, hashCode and
 * toString cover the same six fields plus the unknown protobuf fields, and hashCode caches its
 * result in the superclass.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS87S0000000_5
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class CommerceLabelStruct : Message<CommerceLabelStruct, Nothing>, Parcelable {
    /**
     * A primitive Int, so it is never null. toString therefore always prints it, and hashCode adds
     * it directly rather than through a null fallback.
     */
    @SerializedName("label_type")
    var labelType: Int = 0

    @SerializedName("label_icon")
    var labelIcon: UrlModel? = null

    @SerializedName("label_header")
    var labelHeader: String? = null

    @SerializedName("label_text")
    var labelText: String? = null

    @SerializedName("schema")
    var schema: String? = null

    @SerializedName("extra")
    var extra: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Calls the no-argument constructor first so the adapter and the empty unknown fields are set,
     * then copies each argument. A bare call with no arguments resolves to the no-argument
     * constructor, not this one.
     */
    constructor(labelType: Int = 0, labelIcon: UrlModel? = null, labelHeader: String? = null, labelText: String? = null, schema: String? = null, extra: String? = null) : this() {
        this.labelType = labelType
        this.labelIcon = labelIcon
        this.labelHeader = labelHeader
        this.labelText = labelText
        this.schema = schema
        this.extra = extra
    }

    /**
     * Always throws AssertionError, so instances come only from the constructors and property
     * setters.
     */
    override fun newBuilder(): com.squareup.wire.Message.Builder<CommerceLabelStruct, Nothing> {
        throw AssertionError()
    }

    /**
     * A stored value of 0 means not yet computed; any other stored value is returned without
     * recomputing. Example: with the icon and all strings null, labelType 2 and unknown-field hash
     * h, the result is (h*37 + 2) * 37^5, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + labelType
            result = result * 37 + (labelIcon?.hashCode() ?: 0)
            result = result * 37 + (labelHeader?.hashCode() ?: 0)
            result = result * 37 + (labelText?.hashCode() ?: 0)
            result = result * 37 + (schema?.hashCode() ?: 0)
            result = result * 37 + (extra?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so a default instance prints CommerceLabelStruct{labelType=0}.
     */
    override fun toString(): String {
        val elements = mutableListOf<String>()
        elements += "labelType=$labelType"
        if (labelIcon != null) elements += "labelIcon=$labelIcon"
        if (labelHeader != null) elements += "labelHeader=$labelHeader"
        if (labelText != null) elements += "labelText=$labelText"
        if (schema != null) elements += "schema=$schema"
        if (extra != null) elements += "extra=$extra"
        return elements.joinToString(prefix = "CommerceLabelStruct{", separator = ", ", postfix = "}")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommerceLabelStruct) return false
        return unknownFields() == other.unknownFields()
                && labelType == other.labelType
                && labelIcon == other.labelIcon
                && labelHeader == other.labelHeader
                && labelText == other.labelText
                && schema == other.schema
                && extra == other.extra
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommerceLabelStruct> = ReflectCreator(CommerceLabelStruct::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<CommerceLabelStruct> =
                APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, CommerceLabelStruct::class.java, 225)
    }

    /**
     * Reads in exactly the order writeToParcel writes: superclass data, the Int, the icon through
     * the UrlModel class loader, then the four strings.
     */
    constructor(parcel: Parcel) : this() {
        this.labelType = parcel.readInt()
        this.labelIcon = parcel.readParcelable(UrlModel::class.java.classLoader)
        this.labelHeader = parcel.readString()
        this.labelText = parcel.readString()
        this.schema = parcel.readString()
        this.extra = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.labelType)
        dest.writeParcelable(this.labelIcon, flags)
        dest.writeString(this.labelHeader)
        dest.writeString(this.labelText)
        dest.writeString(this.schema)
        dest.writeString(this.extra)
    }

    override fun describeContents(): Int = 0
}
