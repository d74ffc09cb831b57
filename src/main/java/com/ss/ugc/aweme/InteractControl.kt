/*
 * Describes which of seven actions are allowed, each flag paired with an optional reason string,
 * and moves that set between Gson JSON, a Wire protobuf message and an Android Parcel. Every
 * constructor hands the companion ADAPTER to the base Message, and the Parcel constructor reads
 * fields in exactly the order writeToParcel writes them. equals, hashCode and toString walk the
 * same fourteen fields plus the base unknown fields. There is no builder, so instances are made by
 * a constructor and then changed through the public fields.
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

class InteractControl : Message<InteractControl, Nothing>, Parcelable {
  @field:SerializedName("can_share")
  @JvmField
  var canShare: Boolean = false
  @field:SerializedName("can_collect")
  @JvmField
  var canCollect: Boolean = false
  @field:SerializedName("can_comment")
  @JvmField
  var canComment: Boolean = false
  @field:SerializedName("no_share_reason")
  @JvmField
  var noShareReason: String? = null
  @field:SerializedName("no_collect_reason")
  @JvmField
  var noCollectReason: String? = null
  @field:SerializedName("no_comment_reason")
  @JvmField
  var noCommentReason: String? = null
  @field:SerializedName("can_download")
  @JvmField
  var canDownload: Boolean = false
  @field:SerializedName("can_danmaku")
  @JvmField
  var canDanmaku: Boolean = false
  @field:SerializedName("can_screen")
  @JvmField
  var canScreen: Boolean = false
  @field:SerializedName("no_download_reason")
  @JvmField
  var noDownloadReason: String? = null
  @field:SerializedName("no_danmaku_reason")
  @JvmField
  var noDanmakuReason: String? = null
  @field:SerializedName("no_screen_reason")
  @JvmField
  var noScreenReason: String? = null
  @field:SerializedName("can_digg")
  @JvmField
  var canDigg: Boolean = false
  @field:SerializedName("no_digg_reason")
  @JvmField
  var noDiggReason: String? = null

  /**
   * All other constructors pass through here, so each instance starts with the shared ADAPTER and
   * empty unknown fields.
   */
  constructor() : super(ADAPTER, ByteString.EMPTY)

  constructor(
    canShare: Boolean = false,
    canCollect: Boolean = false,
    canComment: Boolean = false,
    noShareReason: String? = null,
    noCollectReason: String? = null,
    noCommentReason: String? = null,
    canDownload: Boolean = false,
    canDanmaku: Boolean = false,
    canScreen: Boolean = false,
    noDownloadReason: String? = null,
    noDanmakuReason: String? = null,
    noScreenReason: String? = null,
    canDigg: Boolean = false,
    noDiggReason: String? = null
  ) : this() {
    this.canShare = canShare
    this.canCollect = canCollect
    this.canComment = canComment
    this.noShareReason = noShareReason
    this.noCollectReason = noCollectReason
    this.noCommentReason = noCommentReason
    this.canDownload = canDownload
    this.canDanmaku = canDanmaku
    this.canScreen = canScreen
    this.noDownloadReason = noDownloadReason
    this.noDanmakuReason = noDanmakuReason
    this.noScreenReason = noScreenReason
    this.canDigg = canDigg
    this.noDiggReason = noDiggReason
  }

  /**
   * The reads below must keep writeToParcel's order, since one mismatch shifts every later read. A
   * boolean is one byte, and any nonzero byte reads as true.
   */
  constructor(parcel: Parcel) : this() {
    canShare = parcel.readByte() != 0.toByte()
    canCollect = parcel.readByte() != 0.toByte()
    canComment = parcel.readByte() != 0.toByte()
    noShareReason = parcel.readString()
    noCollectReason = parcel.readString()
    noCommentReason = parcel.readString()
    canDownload = parcel.readByte() != 0.toByte()
    canDanmaku = parcel.readByte() != 0.toByte()
    canScreen = parcel.readByte() != 0.toByte()
    noDownloadReason = parcel.readString()
    noDanmakuReason = parcel.readString()
    noScreenReason = parcel.readString()
    canDigg = parcel.readByte() != 0.toByte()
    noDiggReason = parcel.readString()
  }

  /**
   * Unknown fields count too, so two instances with equal known fields still differ if one carried
   * extra wire fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InteractControl) return false
    return unknownFields() == other.unknownFields()
        && canShare == other.canShare
        && canCollect == other.canCollect
        && canComment == other.canComment
        && noShareReason == other.noShareReason
        && noCollectReason == other.noCollectReason
        && noCommentReason == other.noCommentReason
        && canDownload == other.canDownload
        && canDanmaku == other.canDanmaku
        && canScreen == other.canScreen
        && noDownloadReason == other.noDownloadReason
        && noDanmakuReason == other.noDanmakuReason
        && noScreenReason == other.noScreenReason
        && canDigg == other.canDigg
        && noDiggReason == other.noDiggReason
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field and reused while nonzero, so set fields
    // before the first call; a result of exactly 0 is recomputed each time.
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      // Each step is result*37 plus the field's hash. Boolean.hashCode is 1231 for true and 1237
      // for false, so a running value h becomes h*37+1231 when canShare is true, and a null string
      // adds 0.
      result = result * 37 + canShare.hashCode()
      result = result * 37 + canCollect.hashCode()
      result = result * 37 + canComment.hashCode()
      result = result * 37 + (noShareReason?.hashCode() ?: 0)
      result = result * 37 + (noCollectReason?.hashCode() ?: 0)
      result = result * 37 + (noCommentReason?.hashCode() ?: 0)
      result = result * 37 + canDownload.hashCode()
      result = result * 37 + canDanmaku.hashCode()
      result = result * 37 + canScreen.hashCode()
      result = result * 37 + (noDownloadReason?.hashCode() ?: 0)
      result = result * 37 + (noDanmakuReason?.hashCode() ?: 0)
      result = result * 37 + (noScreenReason?.hashCode() ?: 0)
      result = result * 37 + canDigg.hashCode()
      result = result * 37 + (noDiggReason?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Booleans always print and strings only when non-null, so a default instance lists just the
    // seven false flags, as InteractControl{canShare=false, ..., canDigg=false}.
    val result = mutableListOf<String>()
    result += """canShare=$canShare"""
    result += """canCollect=$canCollect"""
    result += """canComment=$canComment"""
    if (noShareReason != null) result += """noShareReason=$noShareReason"""
    if (noCollectReason != null) result += """noCollectReason=$noCollectReason"""
    if (noCommentReason != null) result += """noCommentReason=$noCommentReason"""
    result += """canDownload=$canDownload"""
    result += """canDanmaku=$canDanmaku"""
    result += """canScreen=$canScreen"""
    if (noDownloadReason != null) result += """noDownloadReason=$noDownloadReason"""
    if (noDanmakuReason != null) result += """noDanmakuReason=$noDanmakuReason"""
    if (noScreenReason != null) result += """noScreenReason=$noScreenReason"""
    result += """canDigg=$canDigg"""
    if (noDiggReason != null) result += """noDiggReason=$noDiggReason"""
    return result.joinToString(prefix = "InteractControl{", separator = ", ", postfix = "}")
  }

  /**
   * The builder type is Nothing, so this always throws AssertionError.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun describeContents(): Int = 0

  /**
   * Defines the Parcel layout: booleans as 1 or 0 bytes and strings, in
   * declaration order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeByte((if (canShare) 1 else 0).toByte())
    parcel.writeByte((if (canCollect) 1 else 0).toByte())
    parcel.writeByte((if (canComment) 1 else 0).toByte())
    parcel.writeString(noShareReason)
    parcel.writeString(noCollectReason)
    parcel.writeString(noCommentReason)
    parcel.writeByte((if (canDownload) 1 else 0).toByte())
    parcel.writeByte((if (canDanmaku) 1 else 0).toByte())
    parcel.writeByte((if (canScreen) 1 else 0).toByte())
    parcel.writeString(noDownloadReason)
    parcel.writeString(noDanmakuReason)
    parcel.writeString(noScreenReason)
    parcel.writeByte((if (canDigg) 1 else 0).toByte())
    parcel.writeString(noDiggReason)
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InteractControl> =
        APAdapterS93S0000000_22(FieldEncoding.LENGTH_DELIMITED, InteractControl::class.java, 1)

    @JvmField
    public val CREATOR: Parcelable.Creator<InteractControl> = ReflectCreator(InteractControl::class.java)
  }
}
