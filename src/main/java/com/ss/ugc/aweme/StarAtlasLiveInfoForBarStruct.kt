/*
 * Holds four optional strings for a live-info record and keeps them the same across three
 * encodings. Gson fills the fields by their JSON keys, the companion ADAPTER encodes them as a
 * length-delimited Wire message, and writeToParcel with the Parcel constructor moves them between
 * Android components. equals and hashCode cover the four fields plus the unknown-field bytes kept
 * by the Message base, and hashCode stores its result in the base so later calls can reuse it.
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

class StarAtlasLiveInfoForBarStruct : Message<StarAtlasLiveInfoForBarStruct, Builder>, Parcelable {

    /**
     * live_desc
     */
    @JvmField
    @field:SerializedName("live_desc")
    var liveDesc: String? = null

    /**
     * live_data
     */
    @JvmField
    @field:SerializedName("live_data")
    var liveData: String? = null

    /**
     * user_id
     */
    @JvmField
    @field:SerializedName("user_id")
    var userId: String? = null

    /**
     * sec_uid
     */
    @JvmField
    @field:SerializedName("sec_uid")
    var secUid: String? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Reads the four strings in the exact order writeToParcel writes
     * them; changing either order alone shifts every later value into the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        liveDesc = parcel.readString()
        liveData = parcel.readString()
        userId = parcel.readString()
        secUid = parcel.readString()
    }

    constructor(liveDesc: String? = null, liveData: String? = null, userId: String? = null, secUid: String? = null) : this() {
        this.liveDesc = liveDesc
        this.liveData = liveData
        this.userId = userId
        this.secUid = secUid
    }

    /**
     * No builder is supported and this always throws, so instances come from the constructors.
     */
    override fun newBuilder(): Builder {
        throw AssertionError()
    }

    /**
     * A nonzero stored value is returned without reading the fields again; otherwise each field is
     * folded in as hash*37 + field hash, with null adding 0. For unknown-field hash u and all four
     * fields null, the result is u*37^4 = 1874161u.
     */
    override fun hashCode(): Int {
        val result = hashCode
        if (result != 0) return result
        var hashCode = unknownFields().hashCode() * 37 + liveDesc.hashCode()
        hashCode = hashCode * 37 + liveData.hashCode()
        hashCode = hashCode * 37 + userId.hashCode()
        hashCode = hashCode * 37 + secUid.hashCode()
        this.hashCode = hashCode
        return hashCode
    }

    /**
     * Lists only non-null fields, so an instance with all fields null prints
     * StarAtlasLiveInfoForBarStruct{}.
     */
    override fun toString() = buildString {
        val result = mutableListOf<String>()
        if (liveDesc != null) result.add("liveDesc=$liveDesc")
        if (liveData != null) result.add("liveData=$liveData")
        if (userId != null) result.add("userId=$userId")
        if (secUid != null) result.add("secUid=$secUid")
        result.joinTo(this, ", ", "StarAtlasLiveInfoForBarStruct{", "}")
    }

    /**
     * Unknown fields take part, so two instances with equal strings but different unrecognized
     * wire bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is StarAtlasLiveInfoForBarStruct) return false
        return unknownFields() == other.unknownFields()
                && liveDesc == other.liveDesc
                && liveData == other.liveData
                && userId == other.userId
                && secUid == other.secUid
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(liveDesc)
        parcel.writeString(liveData)
        parcel.writeString(userId)
        parcel.writeString(secUid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarAtlasLiveInfoForBarStruct> = ReflectCreator(StarAtlasLiveInfoForBarStruct::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<StarAtlasLiveInfoForBarStruct> = APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED,
                StarAtlasLiveInfoForBarStruct::class.java, 443)
    }
}
