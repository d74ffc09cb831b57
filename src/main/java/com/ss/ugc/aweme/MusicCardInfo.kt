/*
 * Holds one music card's data as a mutable Wire message that can be filled three ways: by Gson
 * from JSON using the snake_case key on each field, by the Wire adapter in the companion, or from
 * an Android Parcel. The Parcel constructor and writeToParcel must handle the fields in the same
 * order, so an added field has to go at the same spot in
 * both. equals, hashCode and toString cover every field plus the unknown fields kept by the base
 * message. The nested share info, album cover and top label values are compared and printed
 * through their own methods.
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

class MusicCardInfo : Message<MusicCardInfo, Nothing?>, Parcelable {
  @JvmField @SerializedName("song_id") var songId: String? = null

  @JvmField @SerializedName("share_info") var shareInfo: MusicCardShareInfo? = null

  @JvmField @SerializedName("artist_names") var artistNames: String? = null

  /**
   * Null and an empty list stay distinct. Each survives a Parcel round trip as it was, and equals
   * treats them as unequal, though toString prints neither.
   */
  @JvmField @SerializedName("luna_color") var lunaColor: List<LunaColorKV>? = null

  @JvmField @SerializedName("lyric_id") var lyricId: String? = null

  @JvmField @SerializedName("sort_label_key") var sortLabelKey: String? = null

  @JvmField @SerializedName("label_text") var labelText: String? = null

  /**
   * A plain Int defaulting to 0 rather than a nullable value, so it is always written to the
   * Parcel and always printed by toString.
   */
  @JvmField @SerializedName("offset") var offset: Int = 0

  @JvmField @SerializedName("tigger_digg") var tiggerDigg: Int = 0

  @JvmField @SerializedName("fe_data") var feData: String? = null

  @JvmField @SerializedName("label_schema") var labelSchema: String? = null

  @JvmField @SerializedName("later_listen_text") var laterListenText: String? = null

  @JvmField @SerializedName("album_cover") var albumCover: MusicCardUrlModel? = null

  @JvmField @SerializedName("top_label") var topLabel: MusicCardTopLabel? = null

  @JvmField @SerializedName("extra") var extra: String? = null

  /**
   * Starts with empty unknown fields and the shared ADAPTER. The full constructor runs this one
   * first, then copies its arguments in.
   */
  constructor() : super(ADAPTER, ByteString.EMPTY) {
  }

  /**
   * Reads each field in exactly the order writeToParcel writes them. A mismatch would shift every
   * later read onto the wrong bytes.
   */
  constructor(parcel: Parcel) : this() {
    this.songId = parcel.readString()
    this.shareInfo = parcel.readParcelable(MusicCardShareInfo::class.java.classLoader)
    this.artistNames = parcel.readString()
    // Builds the list with LunaColorKV.CREATOR. A null list written by writeTypedList comes back
    // as null, not as an empty list.
    this.lunaColor = parcel.createTypedArrayList(LunaColorKV.CREATOR)
    this.lyricId = parcel.readString()
    this.sortLabelKey = parcel.readString()
    this.labelText = parcel.readString()
    this.offset = parcel.readInt()
    this.tiggerDigg = parcel.readInt()
    this.feData = parcel.readString()
    this.labelSchema = parcel.readString()
    this.laterListenText = parcel.readString()
    this.albumCover = parcel.readParcelable(MusicCardUrlModel::class.java.classLoader)
    this.topLabel = parcel.readParcelable(MusicCardTopLabel::class.java.classLoader)
    this.extra = parcel.readString()
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(this.songId)
    parcel.writeParcelable(this.shareInfo, flags)
    parcel.writeString(this.artistNames)
    parcel.writeTypedList(this.lunaColor)
    parcel.writeString(this.lyricId)
    parcel.writeString(this.sortLabelKey)
    parcel.writeString(this.labelText)
    parcel.writeInt(this.offset)
    parcel.writeInt(this.tiggerDigg)
    parcel.writeString(this.feData)
    parcel.writeString(this.labelSchema)
    parcel.writeString(this.laterListenText)
    parcel.writeParcelable(this.albumCover, flags)
    parcel.writeParcelable(this.topLabel, flags)
    parcel.writeString(this.extra)
  }

  /**
   * Always throws, so no builder exists for this message. Change instances through their public
   * fields or the full constructor instead.
   */
  override fun newBuilder(): Message.Builder<MusicCardInfo, Nothing?> {
    throw AssertionError()
  }

  /**
   * Every parameter is optional with the same default as its field, so MusicCardInfo(songId = "1")
   * leaves everything else null or 0.
   */
  constructor(
    songId: String? = null,
    shareInfo: MusicCardShareInfo? = null,
    artistNames: String? = null,
    lunaColor: List<LunaColorKV>? = null,
    lyricId: String? = null,
    sortLabelKey: String? = null,
    labelText: String? = null,
    offset: Int = 0,
    tiggerDigg: Int = 0,
    feData: String? = null,
    labelSchema: String? = null,
    laterListenText: String? = null,
    albumCover: MusicCardUrlModel? = null,
    topLabel: MusicCardTopLabel? = null,
    extra: String? = null
  ) : this() {
    this.songId = songId
    this.shareInfo = shareInfo
    this.artistNames = artistNames
    this.lunaColor = lunaColor
    this.lyricId = lyricId
    this.sortLabelKey = sortLabelKey
    this.labelText = labelText
    this.offset = offset
    this.tiggerDigg = tiggerDigg
    this.feData = feData
    this.labelSchema = labelSchema
    this.laterListenText = laterListenText
    this.albumCover = albumCover
    this.topLabel = topLabel
    this.extra = extra
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MusicCardInfo) return false
    // Unknown fields count too, so two cards with identical named fields but different leftover
    // wire data are unequal.
    return unknownFields() == other.unknownFields()
        && songId == other.songId
        && shareInfo == other.shareInfo
        && artistNames == other.artistNames
        && lunaColor == other.lunaColor
        && lyricId == other.lyricId
        && sortLabelKey == other.sortLabelKey
        && labelText == other.labelText
        && offset == other.offset
        && tiggerDigg == other.tiggerDigg
        && feData == other.feData
        && labelSchema == other.labelSchema
        && laterListenText == other.laterListenText
        && albumCover == other.albumCover
        && topLabel == other.topLabel
        && extra == other.extra
  }

  override fun hashCode(): Int {
    // Reuses the value cached in the base class's hashCode field. Since 0 marks a value not yet
    // computed, a card whose hash works out to exactly 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0 and Int
      // overflow simply wrapping.
      result = result * 37 + (songId?.hashCode() ?: 0)
      result = result * 37 + (shareInfo?.hashCode() ?: 0)
      result = result * 37 + (artistNames?.hashCode() ?: 0)
      result = result * 37 + (lunaColor?.hashCode() ?: 0)
      result = result * 37 + (lyricId?.hashCode() ?: 0)
      result = result * 37 + (sortLabelKey?.hashCode() ?: 0)
      result = result * 37 + (labelText?.hashCode() ?: 0)
      // Int fields are added directly, so offset = 2 adds 2 at this step.
      result = result * 37 + offset
      result = result * 37 + tiggerDigg
      result = result * 37 + (feData?.hashCode() ?: 0)
      result = result * 37 + (labelSchema?.hashCode() ?: 0)
      result = result * 37 + (laterListenText?.hashCode() ?: 0)
      result = result * 37 + (albumCover?.hashCode() ?: 0)
      result = result * 37 + (topLabel?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String =
      mutableListOf<String>().apply {
            if (songId != null) add("songId=$songId")
            if (shareInfo != null) add("shareInfo=$shareInfo")
            if (artistNames != null) add("artistNames=$artistNames")
            // An empty list is skipped just like a null one, while the other fields are printed
            // whenever they are non-null.
            if (!lunaColor.isNullOrEmpty()) add("lunaColor=$lunaColor")
            if (lyricId != null) add("lyricId=$lyricId")
            if (sortLabelKey != null) add("sortLabelKey=$sortLabelKey")
            if (labelText != null) add("labelText=$labelText")
            // offset and tiggerDigg are always printed, so MusicCardInfo(songId = "1") prints
            // MusicCardInfo{songId=1, offset=0, tiggerDigg=0}.
            add("offset=$offset")
            add("tiggerDigg=$tiggerDigg")
            if (feData != null) add("feData=$feData")
            if (labelSchema != null) add("labelSchema=$labelSchema")
            if (laterListenText != null) add("laterListenText=$laterListenText")
            if (albumCover != null) add("albumCover=$albumCover")
            if (topLabel != null) add("topLabel=$topLabel")
            if (extra != null) add("extra=$extra")
          }
          .joinToString(", ", "MusicCardInfo{", "}")

  companion object {
    // The no-argument constructor passes this to the base class, so every instance shares this
    // single adapter.
    @JvmField
    val ADAPTER: ProtoAdapter<MusicCardInfo> =
        APAdapterS87S0000000_5<MusicCardInfo>(FieldEncoding.LENGTH_DELIMITED, MusicCardInfo::class.java, 53)

    // @JvmField exposes this as a plain static field, which is where Android looks up a
    // Parcelable's CREATOR.
    @JvmField
    val CREATOR: Parcelable.Creator<MusicCardInfo> = ReflectCreator(MusicCardInfo::class.java)
  }
}
