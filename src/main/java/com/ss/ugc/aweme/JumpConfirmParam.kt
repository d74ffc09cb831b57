/*
 * Holds five optional strings, two Long counters and two optional UrlModel images as a Wire
 * protobuf message with Gson serialized names and Android Parcel support. Values enter through the
 * constructors or through direct field writes, since newBuilder always throws. equals, hashCode
 * and toString all walk the same nine fields plus the unknown fields. The Parcel constructor must
 * read values in the same order that writeToParcel writes them.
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

class JumpConfirmParam : Message<JumpConfirmParam, Nothing>, Parcelable {
    @JvmField
    @SerializedName("title")
    var title: String? = null

    @JvmField
    @SerializedName("sub_title")
    var subTitle: String? = null

    @JvmField
    @SerializedName("check_box_title")
    var checkBoxTitle: String? = null

    @JvmField
    @SerializedName("stay_button_title")
    var stayButtonTitle: String? = null

    @JvmField
    @SerializedName("jump_button_title")
    var jumpButtonTitle: String? = null

    @JvmField
    @SerializedName("enable_replay_count")
    var enableReplayCount: Long = 0

    @JvmField
    @SerializedName("show_frequent_day")
    var showFrequentDay: Long = 0

    @JvmField
    @SerializedName("video_picture")
    var videoPicture: UrlModel? = null

    @JvmField
    @SerializedName("ground_picture")
    var groundPicture: UrlModel? = null

    constructor() : super(ADAPTER, ByteString.EMPTY) {
    }

    /**
     * Every parameter defaults to null or 0, so callers can name only the fields they need, for
     * example JumpConfirmParam(title = "t", showFrequentDay = 7). A call with no arguments picks
     * the no-arg constructor instead.
     */
    constructor(title: String? = null, subTitle: String? = null, checkBoxTitle: String? = null, stayButtonTitle: String? = null, jumpButtonTitle: String? = null, enableReplayCount: Long = 0, showFrequentDay: Long = 0, videoPicture: UrlModel? = null, groundPicture: UrlModel? = null) : this() {
        this.title = title
        this.subTitle = subTitle
        this.checkBoxTitle = checkBoxTitle
        this.stayButtonTitle = stayButtonTitle
        this.jumpButtonTitle = jumpButtonTitle
        this.enableReplayCount = enableReplayCount
        this.showFrequentDay = showFrequentDay
        this.videoPicture = videoPicture
        this.groundPicture = groundPicture
    }

    /**
     * The order is the five strings, then the two Longs, then the two images. It must match
     * writeToParcel exactly, because a Parcel carries no field tags.
     */
    constructor(p: Parcel) : this() {
        this.title = p.readString()
        this.subTitle = p.readString()
        this.checkBoxTitle = p.readString()
        this.stayButtonTitle = p.readString()
        this.jumpButtonTitle = p.readString()
        this.enableReplayCount = p.readLong()
        this.showFrequentDay = p.readLong()
        // The UrlModel class loader lets readParcelable locate the image class. A null written by
        // writeParcelable comes back as null.
        this.videoPicture = p.readParcelable(UrlModel::class.java.classLoader)
        this.groundPicture = p.readParcelable(UrlModel::class.java.classLoader)
    }

    /**
     * Any caller that expects a Wire builder gets an AssertionError, so copies must be made
     * through the constructors.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError()
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        // Two instances with equal fields are still unequal if their unknown fields differ. The
        // images are compared through UrlModel's own equals.
        return other is JumpConfirmParam && unknownFields() == other.unknownFields()
                && title == other.title && subTitle == other.subTitle
                && checkBoxTitle == other.checkBoxTitle && stayButtonTitle == other.stayButtonTitle
                && jumpButtonTitle == other.jumpButtonTitle && enableReplayCount == other.enableReplayCount
                && showFrequentDay == other.showFrequentDay && videoPicture == other.videoPicture
                && groundPicture == other.groundPicture
    }

    override fun hashCode(): Int {
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields().hashCode()
            result = result * 37 + (title?.hashCode() ?: 0)
            result = result * 37 + (subTitle?.hashCode() ?: 0)
            result = result * 37 + (checkBoxTitle?.hashCode() ?: 0)
            result = result * 37 + (stayButtonTitle?.hashCode() ?: 0)
            result = result * 37 + (jumpButtonTitle?.hashCode() ?: 0)
            // Each Long contributes value xor (value ushr 32), so showFrequentDay = 7 adds 7,
            // while a value beyond Int range folds both halves together. The cached result stays
            // in the inherited field, so fields should be set before the first call.
            result = result * 37 + enableReplayCount.hashCode()
            result = result * 37 + showFrequentDay.hashCode()
            result = result * 37 + (videoPicture?.hashCode() ?: 0)
            result = result * 37 + (groundPicture?.hashCode() ?: 0)
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = mutableListOf<String>()
        if (title != null) list.add("title=$title")
        if (subTitle != null) list.add("subTitle=$subTitle")
        if (checkBoxTitle != null) list.add("checkBoxTitle=$checkBoxTitle")
        if (stayButtonTitle != null) list.add("stayButtonTitle=$stayButtonTitle")
        if (jumpButtonTitle != null) list.add("jumpButtonTitle=$jumpButtonTitle")
        // The Long counters are printed even when 0, while null strings and images are left out.
        list.add("enableReplayCount=$enableReplayCount")
        list.add("showFrequentDay=$showFrequentDay")
        if (videoPicture != null) list.add("videoPicture=$videoPicture")
        if (groundPicture != null) list.add("groundPicture=$groundPicture")
        return list.joinToString(", ", "JumpConfirmParam{", "}")
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(subTitle)
            writeString(checkBoxTitle)
            writeString(stayButtonTitle)
            writeString(jumpButtonTitle)
            writeLong(enableReplayCount)
            writeLong(showFrequentDay)
            // writeParcelable accepts null and writes a marker that the reader turns back into
            // null. The flags are passed on to UrlModel.
            writeParcelable(videoPicture, flags)
            writeParcelable(groundPicture, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JumpConfirmParam> = ReflectCreator(JumpConfirmParam::class.java)

        @JvmField
        val ADAPTER: ProtoAdapter<JumpConfirmParam> = APAdapterS88S0000000_7(FieldEncoding.LENGTH_DELIMITED, JumpConfirmParam::class.java, 31)
    }
}
