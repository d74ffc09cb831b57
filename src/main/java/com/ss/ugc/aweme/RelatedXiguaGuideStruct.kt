/*
 * Pairs a title string with a UrlModel icon and moves it through JSON via Gson, protobuf via the
 * Wire ADAPTER and Android Parcels via CREATOR. Both fields default to null, and equals, hashCode
 * and toString treat null as absent or zero.
 */
package com.ss.ugc.aweme

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS87S0000000_5
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import okio.ByteString

class RelatedXiguaGuideStruct : Message<RelatedXiguaGuideStruct, Builder>, Parcelable {
  @field:SerializedName("title")
  @JvmField
  var title: String? = null
  @field:SerializedName("icon")
  @JvmField
  var icon: UrlModel? = null

  constructor() : super(ADAPTER, ByteString.EMPTY)

  constructor(
    title: String? = null,
    icon: UrlModel? = null
  ) : this() {
    this.title = title
    this.icon = icon
  }
  
  @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
  public override fun newBuilder(): Builder = throw AssertionError()
  
  /**
   * Caches the hash in the inherited hashCode field, zero meaning not computed; with both fields
   * null the result is unknownFields' hash times 37 times 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = (unknownFields().hashCode() * 37 + (title?.hashCode() ?: 0)) * 37 + (icon?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }
  
  /**
   * Both fields are optional, so an instance with neither set prints RelatedXiguaGuideStruct{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (title != null) result += """title=$title"""
    if (icon != null) result += """icon=$icon"""
    return result.joinToString(prefix = "RelatedXiguaGuideStruct{", separator = ", ", postfix = "}")
  }
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RelatedXiguaGuideStruct) return false
    return unknownFields() == other.unknownFields()
        && title == other.title
        && icon == other.icon
  }
  
  override fun describeContents(): Int = 0
  
  /**
   * The read order in the Parcel constructor must match: title first, then icon, with a null icon
   * written as a null marker.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeParcelable(icon, flags)
  }
  
  constructor(parcel: Parcel) : this() {
    title = parcel.readString()
    // The class loader of UrlModel lets readParcelable load the class named in the parcel.
    icon = parcel.readParcelable(UrlModel::class.java.classLoader)
  }
  
  companion object {
    /**
     * The platform looks up this Creator when unparcelling; it is built from the class object.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RelatedXiguaGuideStruct> = ReflectCreator(RelatedXiguaGuideStruct::class.java)
    
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ADAPTER: ProtoAdapter<RelatedXiguaGuideStruct> = APAdapterS87S0000000_5(
      FieldEncoding.LENGTH_DELIMITED,
      RelatedXiguaGuideStruct::class.java,
      236
    ) as ProtoAdapter<RelatedXiguaGuideStruct>
  }
}
