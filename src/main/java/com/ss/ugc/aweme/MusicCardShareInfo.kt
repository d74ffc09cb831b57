/*
 * Carries the share details of a music card, a cover image plus four text values. They are filled
 * by Gson from the snake_case JSON keys, by the companion's Wire adapter, or from an Android
 * Parcel. Parcel reading and writing follow the same field order, cover first.
 * equals and hashCode include the base's unknown fields, and toString lists
 * only the fields that are set.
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

class MusicCardShareInfo : Message<MusicCardShareInfo, Nothing?>, Parcelable {
  /**
   * Written with writeParcelable, so its class name travels in the Parcel and the reading side
   * needs a class loader that can find that class.
   */
  @JvmField @SerializedName("share_cover") var shareCover: MusicCardUrlModel? = null

  @JvmField @SerializedName("short_share_link") var shortShareLink: String? = null

  @JvmField @SerializedName("common_desc") var commonDesc: String? = null

  @JvmField @SerializedName("open_anchor_share_id") var openAnchorShareId: String? = null

  @JvmField @SerializedName("share_link") var shareLink: String? = null

  constructor() : super(ADAPTER, ByteString.EMPTY) {
  }

  /**
   * Reads must match writeToParcel field for field. The cover is resolved with MusicCardUrlModel's
   * class loader.
   */
  constructor(parcel: Parcel) : this() {
    this.shareCover = parcel.readParcelable(MusicCardUrlModel::class.java.classLoader)
    this.shortShareLink = parcel.readString()
    this.commonDesc = parcel.readString()
    this.openAnchorShareId = parcel.readString()
    this.shareLink = parcel.readString()
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(this.shareCover, flags)
    parcel.writeString(this.shortShareLink)
    parcel.writeString(this.commonDesc)
    parcel.writeString(this.openAnchorShareId)
    parcel.writeString(this.shareLink)
  }

  /**
   * Always throws AssertionError. Update instances through their fields or the full constructor
   * instead.
   */
  override fun newBuilder(): Message.Builder<MusicCardShareInfo, Nothing?> {
    throw AssertionError()
  }

  /**
   * Runs this() first so the adapter and empty unknown fields are set before the five values are
   * copied in.
   */
  constructor(
    shareCover: MusicCardUrlModel? = null,
    shortShareLink: String? = null,
    commonDesc: String? = null,
    openAnchorShareId: String? = null,
    shareLink: String? = null
  ) : this() {
    this.shareCover = shareCover
    this.shortShareLink = shortShareLink
    this.commonDesc = commonDesc
    this.openAnchorShareId = openAnchorShareId
    this.shareLink = shareLink
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MusicCardShareInfo) return false
    return unknownFields() == other.unknownFields()
        && shareCover == other.shareCover
        && shortShareLink == other.shortShareLink
        && commonDesc == other.commonDesc
        && openAnchorShareId == other.openAnchorShareId
        && shareLink == other.shareLink
  }

  /**
   * Cached in the base's hashCode field, with 0 meaning not yet computed. With every field null,
   * the result is the unknown fields' hash times 37 to the fifth power, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (shareCover?.hashCode() ?: 0)
      result = result * 37 + (shortShareLink?.hashCode() ?: 0)
      result = result * 37 + (commonDesc?.hashCode() ?: 0)
      result = result * 37 + (openAnchorShareId?.hashCode() ?: 0)
      result = result * 37 + (shareLink?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String =
      mutableListOf<String>().apply {
            // Null fields are left out entirely, so a fresh instance prints as
            // MusicCardShareInfo{}.
            if (shareCover != null) add("shareCover=$shareCover")
            if (shortShareLink != null) add("shortShareLink=$shortShareLink")
            if (commonDesc != null) add("commonDesc=$commonDesc")
            if (openAnchorShareId != null) add("openAnchorShareId=$openAnchorShareId")
            if (shareLink != null) add("shareLink=$shareLink")
          }
          .joinToString(", ", "MusicCardShareInfo{", "}")

  companion object {
    // Handed to the base class by the no-argument constructor and shared by all instances.
    @JvmField
    val ADAPTER: ProtoAdapter<MusicCardShareInfo> =
        APAdapterS87S0000000_5<MusicCardShareInfo>(FieldEncoding.LENGTH_DELIMITED, MusicCardShareInfo::class.java, 90)

    // @JvmField makes this the static CREATOR field that Android expects on a Parcelable.
    @JvmField
    val CREATOR: Parcelable.Creator<MusicCardShareInfo> = ReflectCreator(MusicCardShareInfo::class.java)
  }
}
