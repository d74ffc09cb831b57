/*
 * Carries one comment-bar entry as a Wire protobuf message that is also Android Parcelable, with
 * Gson names for JSON. Since newBuilder is disabled, instances are made by the constructors and
 * then changed through the public fields. Protobuf encoding goes through the shared ADAPTER, while
 * writeToParcel and the Parcel constructor must list the fields in the same order.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS88S0000000_7
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class NovelCommentBarInfo : Message<NovelCommentBarInfo, Nothing>, Parcelable {
  @JvmField
  @field:SerializedName("type")
  var type: String? = null
  @JvmField
  @field:SerializedName("icon")
  var icon: String? = null
  @JvmField
  @field:SerializedName("tag")
  var tag: String? = null
  @JvmField
  @field:SerializedName("title")
  var title: String? = null
  @JvmField
  @field:SerializedName("desc")
  var desc: String? = null
  @JvmField
  @field:SerializedName("extra")
  var extra: String? = null
  @JvmField
  @field:SerializedName("state")
  var state: Int = 0
  @JvmField
  @field:SerializedName("dark_icon")
  var darkIcon: String? = null
  @JvmField
  @field:SerializedName("book_id")
  var bookId: String? = null
  @JvmField
  @field:SerializedName("source")
  var source: Int = 0
  @JvmField
  @field:SerializedName("popup_data")
  var popupData: String? = null

  constructor() : super(ADAPTER, ByteString.EMPTY)

  /**
   * Calls this() first so the adapter and empty unknown fields are set before any field is
   * assigned; every default matches its field initializer, so named arguments can set only the
   * fields that are needed.
   */
  constructor(
    type: String? = null,
    icon: String? = null,
    tag: String? = null,
    title: String? = null,
    desc: String? = null,
    extra: String? = null,
    state: Int = 0,
    darkIcon: String? = null,
    bookId: String? = null,
    source: Int = 0,
    popupData: String? = null
  ) : this() {
    this.type = type
    this.icon = icon
    this.tag = tag
    this.title = title
    this.desc = desc
    this.extra = extra
    this.state = state
    this.darkIcon = darkIcon
    this.bookId = bookId
    this.source = source
    this.popupData = popupData
  }

  /**
   * The builder type is Nothing and this always throws, so copies are made through the
   * constructors instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * A stored 0 counts as not yet computed, so a hash that really is 0 is recomputed on each call,
   * and a stored hash is kept even if a public field changes later. Each step multiplies by 37
   * before adding the next field, so with only state = 1 set its share is 37^4 = 1874161, because
   * four fields follow it.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (type?.hashCode() ?: 0)
      result = result * 37 + (icon?.hashCode() ?: 0)
      result = result * 37 + (tag?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (desc?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + state
      result = result * 37 + (darkIcon?.hashCode() ?: 0)
      result = result * 37 + (bookId?.hashCode() ?: 0)
      result = result * 37 + source
      result = result * 37 + (popupData?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null strings are skipped but both ints always print, so an instance with only title = "a"
   * gives NovelCommentBarInfo{title=a, state=0, source=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (type != null) result += """type=${type ?: ""}"""
    if (icon != null) result += """icon=${icon ?: ""}"""
    if (tag != null) result += """tag=${tag ?: ""}"""
    if (title != null) result += """title=${title ?: ""}"""
    if (desc != null) result += """desc=${desc ?: ""}"""
    if (extra != null) result += """extra=${extra ?: ""}"""
    result += """state=$state"""
    if (darkIcon != null) result += """darkIcon=${darkIcon ?: ""}"""
    if (bookId != null) result += """bookId=${bookId ?: ""}"""
    result += """source=$source"""
    if (popupData != null) result += """popupData=${popupData ?: ""}"""
    return result.joinToString(prefix = "NovelCommentBarInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Two messages with the same declared fields but different unknownFields are not equal, which
   * matches hashCode.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NovelCommentBarInfo) return false
    return unknownFields() == other.unknownFields() && type == other.type && icon == other.icon &&
        tag == other.tag && title == other.title && desc == other.desc && extra == other.extra &&
        state == other.state && darkIcon == other.darkIcon && bookId == other.bookId && source ==
        other.source && popupData == other.popupData
  }

  override fun describeContents(): Int = 0

  /**
   * The Parcel constructor reads the fields back in exactly this order, so a field added or moved here must be changed there too.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.type)
    dest.writeString(this.icon)
    dest.writeString(this.tag)
    dest.writeString(this.title)
    dest.writeString(this.desc)
    dest.writeString(this.extra)
    dest.writeInt(this.state)
    dest.writeString(this.darkIcon)
    dest.writeString(this.bookId)
    dest.writeInt(this.source)
    dest.writeString(this.popupData)
  }

  /**
   * Reads the fields in writeToParcel's order; a null string written there comes back as null.
   */
  constructor(parcel: Parcel) : this() {
    this.type = parcel.readString()
    this.icon = parcel.readString()
    this.tag = parcel.readString()
    this.title = parcel.readString()
    this.desc = parcel.readString()
    this.extra = parcel.readString()
    this.state = parcel.readInt()
    this.darkIcon = parcel.readString()
    this.bookId = parcel.readString()
    this.source = parcel.readInt()
    this.popupData = parcel.readString()
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<NovelCommentBarInfo> = ReflectCreator<NovelCommentBarInfo>(NovelCommentBarInfo::class.java)

    /**
     * The no-argument constructor hands this to the superclass, so every instance shares one
     * adapter for protobuf encoding.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<NovelCommentBarInfo> = APAdapterS88S0000000_7(
      FieldEncoding.LENGTH_DELIMITED,
      NovelCommentBarInfo::class.java,
      21
    )
  }
}
