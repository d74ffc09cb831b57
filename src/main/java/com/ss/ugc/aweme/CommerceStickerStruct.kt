/*
 * Holds one sticker record of twenty fields: mostly optional strings, plus a Boolean switch, a
 * Long expire time, three UrlModel icons and a nested CommerceStickerUnlockStruct. It can be
 * filled from JSON through the Gson key annotations, from protobuf through the shared ADAPTER, or
 * from an Android Parcel. The Parcel constructor and writeToParcel walk the fields in one fixed
 * sequence, so adding or reordering a field means changing both in step.
 * equals, hashCode and toString each go through all twenty fields plus the unknown protobuf
 * fields, and hashCode keeps its result in the superclass so later calls skip the work.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS90S0000000_12
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class CommerceStickerStruct : Message<CommerceStickerStruct, Nothing>, Parcelable {
    @SerializedName("id")
    var id: String? = null

    @SerializedName("ad_owner_id")
    var adOwnerId: String? = null

    @SerializedName("ad_owner_name")
    var adOwnerName: String? = null

    @SerializedName("detail_desc")
    var detailDesc: String? = null

    @SerializedName("detail_letters")
    var detailLetters: String? = null

    @SerializedName("detail_open_url")
    var detailOpenUrl: String? = null

    @SerializedName("detail_web_url")
    var detailWebUrl: String? = null

    @SerializedName("detail_web_url_title")
    var detailWebUrlTitle: String? = null

    @SerializedName("screen_desc")
    var screenDesc: String? = null

    /**
     * Primitive, so it is never null. It defaults to false, always appears in toString, and
     * travels through a Parcel as a single byte rather than as a string.
     */
    @SerializedName("screen_switch")
    var screenSwitch: Boolean = false

    @SerializedName("publish_icon_url")
    var publishIconUrl: UrlModel? = null

    @SerializedName("publish_letters")
    var publishLetters: String? = null

    @SerializedName("publish_open_url")
    var publishOpenUrl: String? = null

    @SerializedName("publish_web_url")
    var publishWebUrl: String? = null

    @SerializedName("publish_web_url_title")
    var publishWebUrlTitle: String? = null

    @SerializedName("music_id")
    var musicId: String? = null

    @SerializedName("challenge_id")
    var challengeId: String? = null

    @SerializedName("screen_icon")
    var screenIcon: UrlModel? = null

    /**
     * Primitive Long defaulting to 0. Like screenSwitch it is always printed by toString, and it
     * is written and read as a long, not a string.
     */
    @SerializedName("expire_time")
    var expireTime: Long = 0L

    /**
     * Nested message that is hashed and compared through its own hashCode and equals, and
     * parcelled with writeParcelable. It is read back with CommerceStickerUnlockStruct's class
     * loader.
     */
    @SerializedName("unlock_info")
    var unlockInfo: CommerceStickerUnlockStruct? = null

    constructor() : super(ADAPTER, ByteString.EMPTY)

    /**
     * Every parameter has a default, so callers can name only the fields they need. It delegates
     * to the no-argument constructor first so the adapter and empty unknown fields are in place,
     * then assigns each argument. A call with no arguments at all resolves to the no-argument
     * constructor rather than this one.
     */
    constructor(id: String? = null, adOwnerId: String? = null, adOwnerName: String? = null, detailDesc: String? = null, detailLetters: String? = null, detailOpenUrl: String? = null, detailWebUrl: String? = null, detailWebUrlTitle: String? = null, screenDesc: String? = null, screenSwitch: Boolean = false, publishIconUrl: UrlModel? = null, publishLetters: String? = null, publishOpenUrl: String? = null, publishWebUrl: String? = null, publishWebUrlTitle: String? = null, musicId: String? = null, challengeId: String? = null, screenIcon: UrlModel? = null, expireTime: Long = 0L, unlockInfo: CommerceStickerUnlockStruct? = null) : this() {
        this.id = id
        this.adOwnerId = adOwnerId
        this.adOwnerName = adOwnerName
        this.detailDesc = detailDesc
        this.detailLetters = detailLetters
        this.detailOpenUrl = detailOpenUrl
        this.detailWebUrl = detailWebUrl
        this.detailWebUrlTitle = detailWebUrlTitle
        this.screenDesc = screenDesc
        this.screenSwitch = screenSwitch
        this.publishIconUrl = publishIconUrl
        this.publishLetters = publishLetters
        this.publishOpenUrl = publishOpenUrl
        this.publishWebUrl = publishWebUrl
        this.publishWebUrlTitle = publishWebUrlTitle
        this.musicId = musicId
        this.challengeId = challengeId
        this.screenIcon = screenIcon
        this.expireTime = expireTime
        this.unlockInfo = unlockInfo
    }

    /**
     * Always throws AssertionError, so there is no builder path; instances come only from the
     * constructors and property setters.
     */
    override fun newBuilder(): com.squareup.wire.Message.Builder<CommerceStickerStruct, Nothing> {
        throw AssertionError()
    }

    /**
     * Zero in super.hashCode means no cached value, so the full fold runs only then. The fold
     * starts from the unknown-field hash and, for each field in declaration order, multiplies by
     * 37 and adds that field's hash, with 0 for null. Example: if only screenSwitch is true,
     * Boolean true hashes to 1231, and everything else is null or 0, the result is ((h*37^10 +
     * 1231) * 37^10), wrapping on Int overflow. Once stored, the value is returned as is on every
     * later call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (adOwnerId?.hashCode() ?: 0)
            result = result * 37 + (adOwnerName?.hashCode() ?: 0)
            result = result * 37 + (detailDesc?.hashCode() ?: 0)
            result = result * 37 + (detailLetters?.hashCode() ?: 0)
            result = result * 37 + (detailOpenUrl?.hashCode() ?: 0)
            result = result * 37 + (detailWebUrl?.hashCode() ?: 0)
            result = result * 37 + (detailWebUrlTitle?.hashCode() ?: 0)
            result = result * 37 + (screenDesc?.hashCode() ?: 0)
            // Boolean.hashCode gives 1231 for true and 1237 for false, so the switch always
            // contributes a nonzero term.
            result = result * 37 + screenSwitch.hashCode()
            result = result * 37 + (publishIconUrl?.hashCode() ?: 0)
            result = result * 37 + (publishLetters?.hashCode() ?: 0)
            result = result * 37 + (publishOpenUrl?.hashCode() ?: 0)
            result = result * 37 + (publishWebUrl?.hashCode() ?: 0)
            result = result * 37 + (publishWebUrlTitle?.hashCode() ?: 0)
            result = result * 37 + (musicId?.hashCode() ?: 0)
            result = result * 37 + (challengeId?.hashCode() ?: 0)
            result = result * 37 + (screenIcon?.hashCode() ?: 0)
            // Long.hashCode folds the high and low 32 bits together, so times differing only in
            // the upper half still change the result.
            result = result * 37 + expireTime.hashCode()
            result = result * 37 + (unlockInfo?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, but screenSwitch and expireTime are primitive and always
     * appear. A default instance therefore prints CommerceStickerStruct{screenSwitch=false,
     * expireTime=0}.
     */
    override fun toString(): String {
        val elements = mutableListOf<String>()
        if (id != null) elements += "id=$id"
        if (adOwnerId != null) elements += "adOwnerId=$adOwnerId"
        if (adOwnerName != null) elements += "adOwnerName=$adOwnerName"
        if (detailDesc != null) elements += "detailDesc=$detailDesc"
        if (detailLetters != null) elements += "detailLetters=$detailLetters"
        if (detailOpenUrl != null) elements += "detailOpenUrl=$detailOpenUrl"
        if (detailWebUrl != null) elements += "detailWebUrl=$detailWebUrl"
        if (detailWebUrlTitle != null) elements += "detailWebUrlTitle=$detailWebUrlTitle"
        if (screenDesc != null) elements += "screenDesc=$screenDesc"
        elements += "screenSwitch=$screenSwitch"
        if (publishIconUrl != null) elements += "publishIconUrl=$publishIconUrl"
        if (publishLetters != null) elements += "publishLetters=$publishLetters"
        if (publishOpenUrl != null) elements += "publishOpenUrl=$publishOpenUrl"
        if (publishWebUrl != null) elements += "publishWebUrl=$publishWebUrl"
        if (publishWebUrlTitle != null) elements += "publishWebUrlTitle=$publishWebUrlTitle"
        if (musicId != null) elements += "musicId=$musicId"
        if (challengeId != null) elements += "challengeId=$challengeId"
        if (screenIcon != null) elements += "screenIcon=$screenIcon"
        elements += "expireTime=$expireTime"
        if (unlockInfo != null) elements += "unlockInfo=$unlockInfo"
        return elements.joinToString(prefix = "CommerceStickerStruct{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown fields are compared first, then every field in declaration order with ==, which is
     * null-aware in Kotlin. Two instances that differ only in unknown protobuf data are therefore
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CommerceStickerStruct) return false
        return unknownFields() == other.unknownFields()
                && id == other.id
                && adOwnerId == other.adOwnerId
                && adOwnerName == other.adOwnerName
                && detailDesc == other.detailDesc
                && detailLetters == other.detailLetters
                && detailOpenUrl == other.detailOpenUrl
                && detailWebUrl == other.detailWebUrl
                && detailWebUrlTitle == other.detailWebUrlTitle
                && screenDesc == other.screenDesc
                && screenSwitch == other.screenSwitch
                && publishIconUrl == other.publishIconUrl
                && publishLetters == other.publishLetters
                && publishOpenUrl == other.publishOpenUrl
                && publishWebUrl == other.publishWebUrl
                && publishWebUrlTitle == other.publishWebUrlTitle
                && musicId == other.musicId
                && challengeId == other.challengeId
                && screenIcon == other.screenIcon
                && expireTime == other.expireTime
                && unlockInfo == other.unlockInfo
    }

    /**
     * CREATOR is the static field Android's Parcel machinery looks up to rebuild instances.
     * ADAPTER is the one handed to the superclass by the no-argument constructor for protobuf
     * encoding and decoding.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommerceStickerStruct> = ReflectCreator(CommerceStickerStruct::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<CommerceStickerStruct> =
                APAdapterS90S0000000_12(FieldEncoding.LENGTH_DELIMITED, CommerceStickerStruct::class.java, 3)
    }

    /**
     * Mirrors writeToParcel field for field. Any
     * mismatch in type or position would misread every value after it.
     */
    constructor(parcel: Parcel) : this() {
        this.id = parcel.readString()
        this.adOwnerId = parcel.readString()
        this.adOwnerName = parcel.readString()
        this.detailDesc = parcel.readString()
        this.detailLetters = parcel.readString()
        this.detailOpenUrl = parcel.readString()
        this.detailWebUrl = parcel.readString()
        this.detailWebUrlTitle = parcel.readString()
        this.screenDesc = parcel.readString()
        // Any nonzero byte reads as true, matching the 1 or 0 that writeToParcel stores.
        this.screenSwitch = parcel.readByte() != 0.toByte()
        // The UrlModel class loader is passed so the nested parcelable can be resolved; a null
        // written on the other side comes back as null.
        this.publishIconUrl = parcel.readParcelable(UrlModel::class.java.classLoader)
        this.publishLetters = parcel.readString()
        this.publishOpenUrl = parcel.readString()
        this.publishWebUrl = parcel.readString()
        this.publishWebUrlTitle = parcel.readString()
        this.musicId = parcel.readString()
        this.challengeId = parcel.readString()
        this.screenIcon = parcel.readParcelable(UrlModel::class.java.classLoader)
        this.expireTime = parcel.readLong()
        this.unlockInfo = parcel.readParcelable(CommerceStickerUnlockStruct::class.java.classLoader)
    }

    /**
     * The fields are written in the same sequence the Parcel constructor
     * reads them. Strings and parcelables may be null; the Boolean is flattened to a byte and the
     * time to a long.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.adOwnerId)
        dest.writeString(this.adOwnerName)
        dest.writeString(this.detailDesc)
        dest.writeString(this.detailLetters)
        dest.writeString(this.detailOpenUrl)
        dest.writeString(this.detailWebUrl)
        dest.writeString(this.detailWebUrlTitle)
        dest.writeString(this.screenDesc)
        // Parcel is written here without a Boolean method, so true is stored as 1 and false as 0.
        dest.writeByte(if (this.screenSwitch) 1.toByte() else 0.toByte())
        dest.writeParcelable(this.publishIconUrl, flags)
        dest.writeString(this.publishLetters)
        dest.writeString(this.publishOpenUrl)
        dest.writeString(this.publishWebUrl)
        dest.writeString(this.publishWebUrlTitle)
        dest.writeString(this.musicId)
        dest.writeString(this.challengeId)
        dest.writeParcelable(this.screenIcon, flags)
        dest.writeLong(this.expireTime)
        dest.writeParcelable(this.unlockInfo, flags)
    }

    override fun describeContents(): Int = 0
}
