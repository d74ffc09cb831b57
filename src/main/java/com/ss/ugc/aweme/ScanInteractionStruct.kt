/*
 * Models a scan-interaction record: a source image, text labels and a crop index plus probability.
 * Gson can map it from JSON by the SerializedName keys, it carries Wire message plumbing through
 * Message and the companion ADAPTER, and it passes between Android components as a Parcelable. The
 * Parcel constructor reads back exactly the field order that writeToParcel writes.
 * equals and hashCode include Message's unknown fields, and hashCode caches its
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

/**
 * Like its sibling message types, it has no builder and is filled by constructors or direct field
 * assignment.
 */
class ScanInteractionStruct : Message<ScanInteractionStruct, Nothing>, Parcelable {
    @SerializedName("src_image")
    @JvmField
    var srcImage: UrlModel? = null

    @SerializedName("species")
    @JvmField
    var species: String? = null

    @SerializedName("label")
    @JvmField
    var label: String? = null

    @SerializedName("schema")
    @JvmField
    var schema: String? = null

    @SerializedName("crop")
    @JvmField
    var crop: String? = null

    @SerializedName("crop_index")
    @JvmField
    var cropIndex: Int = 0

    @SerializedName("label_id")
    @JvmField
    var labelId: String? = null

    @SerializedName("prob")
    @JvmField
    var prob: Double = 0.0

    @SerializedName("wiki_id")
    @JvmField
    var wikiId: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Delegates to this() so the adapter and empty unknown fields are set first; parameter
     * defaults match the field defaults.
     */
    constructor(
        srcImage: UrlModel? = null,
        species: String? = null,
        label: String? = null,
        schema: String? = null,
        crop: String? = null,
        cropIndex: Int = 0,
        labelId: String? = null,
        prob: Double = 0.0,
        wikiId: String? = null
    ) : this() {
        this.srcImage = srcImage
        this.species = species
        this.label = label
        this.schema = schema
        this.crop = crop
        this.cropIndex = cropIndex
        this.labelId = labelId
        this.prob = prob
        this.wikiId = wikiId
    }

    /**
     * Order here must match writeToParcel exactly; prob is read as a full eight-byte double.
     */
    constructor(parcel: Parcel) : this() {
        srcImage = parcel.readParcelable(UrlModel::class.java.classLoader)
        species = parcel.readString()
        label = parcel.readString()
        schema = parcel.readString()
        crop = parcel.readString()
        cropIndex = parcel.readInt()
        labelId = parcel.readString()
        prob = parcel.readDouble()
        wikiId = parcel.readString()
    }

    /**
     * Always throws AssertionError, since this type offers no builder.
     */
    override fun newBuilder(): Message.Builder<ScanInteractionStruct, Nothing> = throw AssertionError()
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScanInteractionStruct) return false
        // Unknown fields take part, so parsed copies that differ only in unrecognized data are
        // unequal.
        return unknownFields() == other.unknownFields()
                && srcImage == other.srcImage
                && species == other.species
                && label == other.label
                && schema == other.schema
                && crop == other.crop
                && cropIndex == other.cropIndex
                && labelId == other.labelId
                && prob == other.prob
                && wikiId == other.wikiId
    }

    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields().hashCode()
        // Same 37-multiplier scheme as other messages: nulls contribute 0 and overflow wraps; for
        // example, cropIndex = 3 adds 3 at its step.
        result = result * 37 + (srcImage?.hashCode() ?: 0)
        result = result * 37 + (species?.hashCode() ?: 0)
        result = result * 37 + (label?.hashCode() ?: 0)
        result = result * 37 + (schema?.hashCode() ?: 0)
        result = result * 37 + (crop?.hashCode() ?: 0)
        result = result * 37 + cropIndex
        result = result * 37 + (labelId?.hashCode() ?: 0)
        // Double.hashCode folds the upper and lower halves of the value's 64-bit pattern.
        result = result * 37 + prob.hashCode()
        result = result * 37 + (wikiId?.hashCode() ?: 0)
        // Caching the result lets later calls return early through the check above.
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (srcImage != null) result += "srcImage=$srcImage"
        if (species != null) result += """species=$species"""
        if (label != null) result += """label=$label"""
        if (schema != null) result += """schema=$schema"""
        if (crop != null) result += """crop=$crop"""
        result += "cropIndex=$cropIndex"
        if (labelId != null) result += """labelId=$labelId"""
        // Only nullable fields are skipped, so a default instance prints
        // ScanInteractionStruct{cropIndex=0, prob=0.0}.
        result += "prob=$prob"
        if (wikiId != null) result += """wikiId=$wikiId"""
        return result.joinToString(prefix = "ScanInteractionStruct{", separator = ", ", postfix = "}")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable strings and the image are written with null markers, so they read back as
        // null.
        parcel.writeParcelable(srcImage, flags)
        parcel.writeString(species)
        parcel.writeString(label)
        parcel.writeString(schema)
        parcel.writeString(crop)
        parcel.writeInt(cropIndex)
        parcel.writeString(labelId)
        parcel.writeDouble(prob)
        parcel.writeString(wikiId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * The empty constructor passes this adapter to Message, with length-delimited wire
         * encoding.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScanInteractionStruct> =
            APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, ScanInteractionStruct::class.java, 439)

        /**
         * The static CREATOR field is the one Android resolves when it unparcels this type.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ScanInteractionStruct> = ReflectCreator(ScanInteractionStruct::class.java)
    }
}
