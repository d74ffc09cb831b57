/*
 * Holds a related-video entry made of a type code, an extra string and a title, and carries it
 * three ways: Gson maps the snake_case JSON keys onto the fields, the Wire ADAPTER handles
 * protobuf, and the Parcel constructor mirrors writeToParcel for Android IPC. equals and a cached
 * hashCode both include unknownFields from the base Message.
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

class RelatedVideoInfo : Message<RelatedVideoInfo, Builder>, Parcelable {
  @field:SerializedName("related_type")
  @JvmField
  var relatedType: Long = 0
  @field:SerializedName("extra")
  @JvmField
  var extra: String? = null
  @field:SerializedName("title")
  @JvmField
  var title: String? = null

  constructor() : super(ADAPTER, ByteString.EMPTY)

  /**
   * Assigns after this(), so unknownFields starts as ByteString.EMPTY; the defaults match the
   * field initialisers, so RelatedVideoInfo() equals RelatedVideoInfo(0).
   */
  constructor(
    relatedType: Long = 0,
    extra: String? = null,
    title: String? = null
  ) : this() {
    this.relatedType = relatedType
    this.extra = extra
    this.title = title
  }
  
  /**
   * Any call throws AssertionError, so instances come only from the constructors.
   */
  @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
  public override fun newBuilder(): Builder = throw AssertionError()
  
  /**
   * Caches the hash in the inherited hashCode field, with zero meaning not yet computed; nothing
   * here clears it, so it reflects field values at the first call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = ((unknownFields().hashCode() * 37 + relatedType.hashCode()) * 37 + (extra?.hashCode() ?: 0)) * 37 + (title?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }
  
  /**
   * relatedType always appears and null strings are left out, so relatedType 3, extra null, title
   * "t" prints RelatedVideoInfo{relatedType=3, title=t}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """relatedType=$relatedType"""
    if (extra != null) result += """extra=$extra"""
    if (title != null) result += """title=$title"""
    return result.joinToString(prefix = "RelatedVideoInfo{", separator = ", ", postfix = "}")
  }
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RelatedVideoInfo) return false
    return unknownFields() == other.unknownFields()
        && relatedType == other.relatedType
        && extra == other.extra
        && title == other.title
  }
  
  override fun describeContents(): Int = 0
  
  /**
   * Writes in the same order the Parcel constructor reads; swapping any two
   * lines shifts every later value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeLong(relatedType)
    dest.writeString(extra)
    dest.writeString(title)
  }
  
  constructor(parcel: Parcel) : this() {
    relatedType = parcel.readLong()
    extra = parcel.readString()
    title = parcel.readString()
  }
  
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RelatedVideoInfo> = ReflectCreator(RelatedVideoInfo::class.java)
    
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ADAPTER: ProtoAdapter<RelatedVideoInfo> = APAdapterS87S0000000_5(
      FieldEncoding.LENGTH_DELIMITED,
      RelatedVideoInfo::class.java,
      166
    ) as ProtoAdapter<RelatedVideoInfo>
  }
}
