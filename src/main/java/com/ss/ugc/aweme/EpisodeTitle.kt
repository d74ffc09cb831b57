/*
 * Carries eleven alternative text forms of an episode title, each a nullable String, as a Wire
 * message. Gson fills it from the snake_case JSON keys, the ADAPTER encodes it as protobuf, and
 * the Parcel constructor and writeToParcel carry it between Android components. Because every
 * field has the same type, only the order of the lines ties each value to its field in the parcel
 * methods, the hash chain and equals. A mismatch there would still compile. Instances start from
 * the no-argument constructor with empty unknown fields.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS93S0000000_22
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class EpisodeTitle : Message<EpisodeTitle, Builder>, Parcelable {
    /**
     * Every field starts as null, and null means absent throughout: toString skips it, hashCode
     * counts it as 0, and it stays null across a parcel round trip.
     */
    @SerializedName("seq_only")
    @JvmField
    var seqOnly: String? = null

    @SerializedName("seq_and_type")
    @JvmField
    var seqAndType: String? = null

    @SerializedName("full_title")
    @JvmField
    var fullTitle: String? = null

    @SerializedName("cover_title")
    @JvmField
    var coverTitle: String? = null

    @SerializedName("title")
    @JvmField
    var title: String? = null

    @SerializedName("derived_type")
    @JvmField
    var derivedType: String? = null

    @SerializedName("suffix")
    @JvmField
    var suffix: String? = null

    @SerializedName("raw_title")
    @JvmField
    var rawTitle: String? = null

    @SerializedName("cover_title_left")
    @JvmField
    var coverTitleLeft: String? = null

    @SerializedName("cover_title_right")
    @JvmField
    var coverTitleRight: String? = null

    @SerializedName("horizon_title")
    @JvmField
    var horizonTitle: String? = null

    /**
     * Passes ADAPTER and ByteString.EMPTY to Message, so unknownFields() starts empty and equality
     * between two freshly built titles depends only on the eleven strings.
     */
    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Arguments follow the field order and all default to null, so EpisodeTitle(title = "x") sets
     * only title and leaves the other ten null.
     */
    constructor(seqOnly: String? = null, seqAndType: String? = null, fullTitle: String? = null, 
            coverTitle: String? = null, title: String? = null, derivedType: String? = null, 
            suffix: String? = null, rawTitle: String? = null, coverTitleLeft: String? = null, 
            coverTitleRight: String? = null, horizonTitle: String? = null) : this(){
        this.seqOnly = seqOnly
        this.seqAndType = seqAndType
        this.fullTitle = fullTitle
        this.coverTitle = coverTitle
        this.title = title
        this.derivedType = derivedType
        this.suffix = suffix
        this.rawTitle = rawTitle
        this.coverTitleLeft = coverTitleLeft
        this.coverTitleRight = coverTitleRight
        this.horizonTitle = horizonTitle
    }


    /**
     * Always throws AssertionError; build instances with the constructors and assign fields
     * directly instead.
     */
    override fun newBuilder(): Builder {
        throw AssertionError()
    }

    override fun hashCode(): Int {
        // Reuses the value cached in the inherited hashCode field; only a stored 0 runs the chain
        // below, so fields changed after the first call keep the old hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            // Each step multiplies by 37 and adds the next field's hash, or 0 for null; with only
            // title = "x" set, the title step adds 120 and every other step adds 0.
            result = result * 37 + (seqOnly?.hashCode() ?: 0)
            result = result * 37 + (seqAndType?.hashCode() ?: 0)
            result = result * 37 + (fullTitle?.hashCode() ?: 0)
            result = result * 37 + (coverTitle?.hashCode() ?: 0)
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (derivedType?.hashCode() ?: 0)
            result = result * 37 + (suffix?.hashCode() ?: 0)
            result = result * 37 + (rawTitle?.hashCode() ?: 0)
            result = result * 37 + (coverTitleLeft?.hashCode() ?: 0)
            result = result * 37 + (coverTitleRight?.hashCode() ?: 0)
            result = result * 37 + (horizonTitle?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val args = mutableListOf<String>()
        // Null fields are omitted entirely, so an all-null instance prints EpisodeTitle{} and one
        // with only suffix = "b" prints EpisodeTitle{suffix=b}.
        if (seqOnly != null) args.add("seqOnly=${seqOnly ?: ""}")
        if (seqAndType != null) args.add("seqAndType=${seqAndType ?: ""}")
        if (fullTitle != null) args.add("fullTitle=${fullTitle ?: ""}")
        if (coverTitle != null) args.add("coverTitle=${coverTitle ?: ""}")
        if (title != null) args.add("title=${title ?: ""}")
        if (derivedType != null) args.add("derivedType=${derivedType ?: ""}")
        if (suffix != null) args.add("suffix=${suffix ?: ""}")
        if (rawTitle != null) args.add("rawTitle=${rawTitle ?: ""}")
        if (coverTitleLeft != null) args.add("coverTitleLeft=${coverTitleLeft ?: ""}")
        if (coverTitleRight != null) args.add("coverTitleRight=${coverTitleRight ?: ""}")
        if (horizonTitle != null) args.add("horizonTitle=${horizonTitle ?: ""}")
        return args.joinToString(", ", "EpisodeTitle{", "}")
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EpisodeTitle) return false 
        // unknownFields takes part in equality, so two titles with equal strings but different
        // unknownFields are not equal.
        return unknownFields() == other.unknownFields() 
                 && seqOnly == other.seqOnly
                 && seqAndType == other.seqAndType
                 && fullTitle == other.fullTitle
                 && coverTitle == other.coverTitle
                 && title == other.title
                 && derivedType == other.derivedType
                 && suffix == other.suffix
                 && rawTitle == other.rawTitle
                 && coverTitleLeft == other.coverTitleLeft
                 && coverTitleRight == other.coverTitleRight
                 && horizonTitle == other.horizonTitle
    }

    
    /**
     * The eleven strings are read in the same order writeToParcel writes them, and a
     * null written with writeString comes back as null.
     */
    constructor(parcel: Parcel) : this() {
        seqOnly = parcel.readString()
        seqAndType = parcel.readString()
        fullTitle = parcel.readString()
        coverTitle = parcel.readString()
        title = parcel.readString()
        derivedType = parcel.readString()
        suffix = parcel.readString()
        rawTitle = parcel.readString()
        coverTitleLeft = parcel.readString()
        coverTitleRight = parcel.readString()
        horizonTitle = parcel.readString()
    }
    
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seqOnly)
        parcel.writeString(seqAndType)
        parcel.writeString(fullTitle)
        parcel.writeString(coverTitle)
        parcel.writeString(title)
        parcel.writeString(derivedType)
        parcel.writeString(suffix)
        parcel.writeString(rawTitle)
        parcel.writeString(coverTitleLeft)
        parcel.writeString(coverTitleRight)
        parcel.writeString(horizonTitle)
    }
    
    companion object{
        @JvmField
        val ADAPTER : ProtoAdapter<EpisodeTitle> =APAdapterS93S0000000_22(FieldEncoding.LENGTH_DELIMITED, 
                EpisodeTitle::class.java, 3)
        @JvmField
        val CREATOR : Parcelable.Creator<EpisodeTitle> =ReflectCreator(EpisodeTitle::class.java)
    }
}
