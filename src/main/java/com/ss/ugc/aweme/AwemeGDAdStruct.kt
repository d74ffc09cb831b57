/*
 * Holds one ad record as a Wire protobuf message that can also be read through Gson field names
 * and sent through Android Parcels. Each field is public and mutable through @JvmField, and zero,
 * false or null means unset. The no-arg constructor binds ADAPTER and an empty unknown-fields
 * buffer, and the full constructor then copies its arguments onto the fields. equals and hashCode
 * cover every field plus unknownFields, and hashCode caches its result in the inherited field.
 * writeToParcel and the Parcel constructor must walk the fields in exactly the same order,
 * or every later value is read from the wrong offset.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS88S0000000_7
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

/**
 * unknownFields() and the cached hashCode field come from Message, not from this class.
 */
class AwemeGDAdStruct : Message<AwemeGDAdStruct, Nothing>, Parcelable {
    @JvmField
    @field:SerializedName("ad_id")
    var adId : Long = 0L
    @JvmField
    @field:SerializedName("cpt_seq")
    var cptSeq : Long = 0L
    @JvmField
    @field:SerializedName("req_id")
    var reqId : String? = null
    @JvmField
    @field:SerializedName("rit")
    var rit : Long = 0L
    @JvmField
    @field:SerializedName("ad_price")
    var adPrice : Int = 0
    @JvmField
    @field:SerializedName("creative_id")
    var creativeId : Long = 0L
    @JvmField
    @field:SerializedName("title")
    var title : String? = null
    @JvmField
    @field:SerializedName("source")
    var source : String? = null
    @JvmField
    @field:SerializedName("open_url")
    var openUrl : String? = null
    @JvmField
    @field:SerializedName("web_url")
    var webUrl : String? = null
    @JvmField
    @field:SerializedName("web_title")
    var webTitle : String? = null
    @JvmField
    @field:SerializedName("track_url_list")
    var trackUrlList : UrlModel? = null
    @JvmField
    @field:SerializedName("click_track_url_list")
    var clickTrackUrlList : UrlModel? = null
    /**
     * In a Parcel this travels as a single byte, 1 for true and 0 for false.
     */
    @JvmField
    @field:SerializedName("is_preview")
    var isPreview : Boolean = false
    @JvmField
    @field:SerializedName("play_track_url_list")
    var playTrackUrlList : UrlModel? = null
    @JvmField
    @field:SerializedName("playover_track_url_list")
    var playoverTrackUrlList : UrlModel? = null
    @JvmField
    @field:SerializedName("effective_play_time")
    var effectivePlayTime : Int = 0
    @JvmField
    @field:SerializedName("effective_play_track_url_list")
    var effectivePlayTrackUrlList : UrlModel? = null
    @JvmField
    @field:SerializedName("group_id")
    var groupId : Long = 0L
    @JvmField
    @field:SerializedName("video_transpose")
    var videoTranspose : Int = 0

    companion object {
        /**
         * Must be initialised before any instance is built, because the no-arg constructor hands
         * it to Message; the numeric arguments are passed through as given.
         */
        @JvmField
        val ADAPTER : ProtoAdapter<AwemeGDAdStruct> = APAdapterS88S0000000_7(FieldEncoding.LENGTH_DELIMITED, AwemeGDAdStruct::class.java, 10)
        @JvmField
        val CREATOR : Parcelable.Creator<AwemeGDAdStruct> = ReflectCreator(AwemeGDAdStruct::class.java)
    }
    /**
     * Every constructor except the Parcel one starts here, so fields keep their declared defaults
     * until they are reassigned.
     */
    constructor() : super(ADAPTER, ByteString.EMPTY)
    /**
     * Always throws AssertionError; instances are made through the constructors and changed
     * through the public fields instead.
     */
    override fun newBuilder(): Message.Builder<AwemeGDAdStruct, Nothing> = throw AssertionError()
    override fun hashCode(): Int {
        // cached in the inherited field; 0 means not computed yet
        var hashCode: Int = this.hashCode
        // A computed hash that happens to equal 0 is never seen as cached, so it is recomputed on
        // every call.
        if (hashCode == 0) {
            // Folds with multiplier 37 in declared field order. Null strings and UrlModels add 0
            // through Kotlin's Any?.hashCode(), Int fields add their raw value, and overflow
            // simply wraps. For two fields f1 and f2 the shape would be (u*37 + f1)*37 + f2, where
            // u is the unknown-fields hash.
            hashCode = (((((((((((((((((((unknownFields().hashCode() * 37 + adId.hashCode()) * 37 + cptSeq.hashCode()) * 37 + reqId.hashCode()) * 37 + rit.hashCode()) * 37 + adPrice) * 37 + creativeId.hashCode()) * 37 + title.hashCode()) * 37 + source.hashCode()) * 37 + openUrl.hashCode()) * 37 + webUrl.hashCode()) * 37 + webTitle.hashCode()) * 37 + trackUrlList.hashCode()) * 37 + clickTrackUrlList.hashCode()) * 37 + isPreview.hashCode()) * 37 + playTrackUrlList.hashCode()) * 37 + playoverTrackUrlList.hashCode()) * 37 + effectivePlayTime) * 37 + effectivePlayTrackUrlList.hashCode()) * 37 + groupId.hashCode()) * 37 + videoTranspose
            this.hashCode = hashCode
        }
        return hashCode
    }
    /**
     * Primitive fields always appear, while null strings and UrlModels are left out, so a default
     * instance prints adId=0, cptSeq=0, rit=0 and so on, with no reqId or title entry.
     */
    override fun toString(): String = ArrayList<String>().apply {
        add("adId=" + adId)
        add("cptSeq=" + cptSeq)
        if (reqId != null) add("reqId=" + reqId)
        add("rit=" + rit)
        add("adPrice=" + adPrice)
        add("creativeId=" + creativeId)
        if (title != null) add("title=" + title)
        if (source != null) add("source=" + source)
        if (openUrl != null) add("openUrl=" + openUrl)
        if (webUrl != null) add("webUrl=" + webUrl)
        if (webTitle != null) add("webTitle=" + webTitle)
        if (trackUrlList != null) add("trackUrlList=" + trackUrlList)
        if (clickTrackUrlList != null) add("clickTrackUrlList=" + clickTrackUrlList)
        add("isPreview=" + isPreview)
        if (playTrackUrlList != null) add("playTrackUrlList=" + playTrackUrlList)
        if (playoverTrackUrlList != null) add("playoverTrackUrlList=" + playoverTrackUrlList)
        add("effectivePlayTime=" + effectivePlayTime)
        if (effectivePlayTrackUrlList != null) add("effectivePlayTrackUrlList=" + effectivePlayTrackUrlList)
        add("groupId=" + groupId)
        add("videoTranspose=" + videoTranspose)
    }.joinToString(prefix = "AwemeGDAdStruct{", separator = ", ", postfix = "}")
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AwemeGDAdStruct) return false
        // unknownFields take part, so two instances with equal declared fields still differ if
        // they were decoded with different unrecognised bytes; Kotlin's == on nullable fields
        // counts two nulls as equal.
        return unknownFields() == other.unknownFields() && adId == other.adId && cptSeq == other.cptSeq && reqId == other.reqId && rit == other.rit && adPrice == other.adPrice && creativeId == other.creativeId && title == other.title && source == other.source && openUrl == other.openUrl && webUrl == other.webUrl && webTitle == other.webTitle && trackUrlList == other.trackUrlList && clickTrackUrlList == other.clickTrackUrlList && isPreview == other.isPreview && playTrackUrlList == other.playTrackUrlList && playoverTrackUrlList == other.playoverTrackUrlList && effectivePlayTime == other.effectivePlayTime && effectivePlayTrackUrlList == other.effectivePlayTrackUrlList && groupId == other.groupId && videoTranspose == other.videoTranspose
    }
    /**
     * Delegates to the no-arg constructor first so that ADAPTER and the empty unknown-fields
     * buffer are set, then overwrites each field; every argument defaults to the same value as its
     * field initialiser.
     */
    constructor(adId: Long = 0L, cptSeq: Long = 0L, reqId: String? = null, rit: Long = 0L, adPrice: Int = 0, creativeId: Long = 0L, title: String? = null, source: String? = null, openUrl: String? = null, webUrl: String? = null, webTitle: String? = null, trackUrlList: UrlModel? = null, clickTrackUrlList: UrlModel? = null, isPreview: Boolean = false, playTrackUrlList: UrlModel? = null, playoverTrackUrlList: UrlModel? = null, effectivePlayTime: Int = 0, effectivePlayTrackUrlList: UrlModel? = null, groupId: Long = 0L, videoTranspose: Int = 0) : this() {
        this.adId = adId
        this.cptSeq = cptSeq
        this.reqId = reqId
        this.rit = rit
        this.adPrice = adPrice
        this.creativeId = creativeId
        this.title = title
        this.source = source
        this.openUrl = openUrl
        this.webUrl = webUrl
        this.webTitle = webTitle
        this.trackUrlList = trackUrlList
        this.clickTrackUrlList = clickTrackUrlList
        this.isPreview = isPreview
        this.playTrackUrlList = playTrackUrlList
        this.playoverTrackUrlList = playoverTrackUrlList
        this.effectivePlayTime = effectivePlayTime
        this.effectivePlayTrackUrlList = effectivePlayTrackUrlList
        this.groupId = groupId
        this.videoTranspose = videoTranspose
    }
    /**
     * Reads in exactly the order writeToParcel writes: each field follows in declaration order.
     */
    constructor(parcel: Parcel) : this() {
        adId = parcel.readLong()
        cptSeq = parcel.readLong()
        reqId = parcel.readString()
        rit = parcel.readLong()
        adPrice = parcel.readInt()
        creativeId = parcel.readLong()
        title = parcel.readString()
        source = parcel.readString()
        openUrl = parcel.readString()
        webUrl = parcel.readString()
        webTitle = parcel.readString()
        // Each UrlModel is read with UrlModel's class loader, and a null that writeParcelable
        // wrote comes back as null.
        trackUrlList = parcel.readParcelable(UrlModel::class.java.classLoader)
        clickTrackUrlList = parcel.readParcelable(UrlModel::class.java.classLoader)
        // Any non-zero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        isPreview = parcel.readByte() != 0.toByte()
        playTrackUrlList = parcel.readParcelable(UrlModel::class.java.classLoader)
        playoverTrackUrlList = parcel.readParcelable(UrlModel::class.java.classLoader)
        effectivePlayTime = parcel.readInt()
        effectivePlayTrackUrlList = parcel.readParcelable(UrlModel::class.java.classLoader)
        groupId = parcel.readLong()
        videoTranspose = parcel.readInt()
    }
    override fun describeContents(): Int = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(adId)
        parcel.writeLong(cptSeq)
        parcel.writeString(reqId)
        parcel.writeLong(rit)
        parcel.writeInt(adPrice)
        parcel.writeLong(creativeId)
        parcel.writeString(title)
        parcel.writeString(source)
        parcel.writeString(openUrl)
        parcel.writeString(webUrl)
        parcel.writeString(webTitle)
        parcel.writeParcelable(trackUrlList, flags)
        parcel.writeParcelable(clickTrackUrlList, flags)
        parcel.writeByte(if (isPreview) 1.toByte() else 0.toByte())
        parcel.writeParcelable(playTrackUrlList, flags)
        parcel.writeParcelable(playoverTrackUrlList, flags)
        parcel.writeInt(effectivePlayTime)
        parcel.writeParcelable(effectivePlayTrackUrlList, flags)
        parcel.writeLong(groupId)
        parcel.writeInt(videoTranspose)
    }
}
