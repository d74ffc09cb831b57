/*
 * Carries eleven values for a related-video bar, among them a show flag, a name, two ids, a
 * source, several Int codes, strings and a nested JumpConfirmParam. Gson reads the snake_case
 * keys, the Wire ADAPTER encodes protobuf, and writeToParcel pairs with the Parcel constructor for
 * Android IPC. equals, hashCode and toString cover every field plus unknownFields from the base
 * Message, and the nested JumpConfirmParam takes part through its own equals, hashCode, toString
 * and Parcelable methods.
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

class RelatedVideoStruct : Message<RelatedVideoStruct, Builder>, Parcelable {
  @field:SerializedName("show_bar")
  @JvmField
  var showBar: Boolean = false
  @field:SerializedName("bar_name")
  @JvmField
  var barName: String? = null
  @field:SerializedName("item_id")
  @JvmField
  var itemId: String? = null
  @field:SerializedName("aweme_id")
  @JvmField
  var awemeId: String? = null
  @field:SerializedName("source")
  @JvmField
  var source: String? = null
  @field:SerializedName("jump_style")
  @JvmField
  var jumpStyle: Int = 0
  @field:SerializedName("type")
  @JvmField
  var type: Int = 0
  @field:SerializedName("extra")
  @JvmField
  var extra: String? = null
  @field:SerializedName("jump_confirm_title")
  @JvmField
  var jumpConfirmTitle: String? = null
  @field:SerializedName("jump_xigua_type")
  @JvmField
  var jumpXiguaType: Int = 0
  @field:SerializedName("jump_confirm_param")
  @JvmField
  var jumpConfirmParam: JumpConfirmParam? = null

  constructor() : super(ADAPTER, ByteString.EMPTY)

  /**
   * Sets the fields after this() has given the base Message this class's ADAPTER and empty
   * unknownFields; every default matches its field initialiser.
   */
  constructor(
    showBar: Boolean = false,
    barName: String? = null,
    itemId: String? = null,
    awemeId: String? = null,
    source: String? = null,
    jumpStyle: Int = 0,
    type: Int = 0,
    extra: String? = null,
    jumpConfirmTitle: String? = null,
    jumpXiguaType: Int = 0,
    jumpConfirmParam: JumpConfirmParam? = null
  ) : this() {
    this.showBar = showBar
    this.barName = barName
    this.itemId = itemId
    this.awemeId = awemeId
    this.source = source
    this.jumpStyle = jumpStyle
    this.type = type
    this.extra = extra
    this.jumpConfirmTitle = jumpConfirmTitle
    this.jumpXiguaType = jumpXiguaType
    this.jumpConfirmParam = jumpConfirmParam
  }
  
  /**
   * Any call throws AssertionError, so instances come only from the constructors.
   */
  @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
  public override fun newBuilder(): Builder = throw AssertionError()
  
  /**
   * Caches the hash in the inherited hashCode field, with zero meaning not yet computed; nothing
   * here clears it, so later field changes leave the old value in place.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      // showBar adds Boolean.hashCode, which is 1231 for true and 1237 for false, and each null
      // string adds 0.
      result = (unknownFields().hashCode() * 37 + showBar.hashCode()) * 37 + (barName?.hashCode() ?: 0)
      result = result * 37 + (itemId?.hashCode() ?: 0)
      result = result * 37 + (awemeId?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      // Int fields are added as they are, so jumpStyle 2 then type 5 gives (r*37+2)*37+5; Int
      // overflow wraps around.
      result = (result * 37 + jumpStyle) * 37 + type
      result = result * 37 + (extra?.hashCode() ?: 0)
      result = result * 37 + (jumpConfirmTitle?.hashCode() ?: 0)
      result = (result * 37 + jumpXiguaType) * 37 + (jumpConfirmParam?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }
  
  /**
   * Primitives always appear and null references are left out, so an empty instance prints
   * RelatedVideoStruct{showBar=false, jumpStyle=0, type=0, jumpXiguaType=0}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """showBar=$showBar"""
    if (barName != null) result += """barName=$barName"""
    if (itemId != null) result += """itemId=$itemId"""
    if (awemeId != null) result += """awemeId=$awemeId"""
    if (source != null) result += """source=$source"""
    result += """jumpStyle=$jumpStyle"""
    result += """type=$type"""
    if (extra != null) result += """extra=$extra"""
    if (jumpConfirmTitle != null) result += """jumpConfirmTitle=$jumpConfirmTitle"""
    result += """jumpXiguaType=$jumpXiguaType"""
    if (jumpConfirmParam != null) result += """jumpConfirmParam=$jumpConfirmParam"""
    return result.joinToString(prefix = "RelatedVideoStruct{", separator = ", ", postfix = "}")
  }
  
  /**
   * Two null strings or two null jumpConfirmParam values compare equal, and a non-null
   * jumpConfirmParam is compared through its own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RelatedVideoStruct) return false
    return unknownFields() == other.unknownFields()
        && showBar == other.showBar
        && barName == other.barName
        && itemId == other.itemId
        && awemeId == other.awemeId
        && source == other.source
        && jumpStyle == other.jumpStyle
        && type == other.type
        && extra == other.extra
        && jumpConfirmTitle == other.jumpConfirmTitle
        && jumpXiguaType == other.jumpXiguaType
        && jumpConfirmParam == other.jumpConfirmParam
  }
  
  override fun describeContents(): Int = 0
  
  /**
   * Writes in exactly the order the Parcel constructor reads; inserting a
   * field on one side only shifts every later value.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Parcel gets the Boolean as one byte, 1 or 0, and the constructor turns it back with != 0.
    dest.writeByte((if (showBar) 1 else 0).toByte())
    dest.writeString(barName)
    dest.writeString(itemId)
    dest.writeString(awemeId)
    dest.writeString(source)
    dest.writeInt(jumpStyle)
    dest.writeInt(type)
    dest.writeString(extra)
    dest.writeString(jumpConfirmTitle)
    dest.writeInt(jumpXiguaType)
    // writeParcelable writes a null marker for a null jumpConfirmParam, so it comes back as null.
    dest.writeParcelable(jumpConfirmParam, flags)
  }
  
  constructor(parcel: Parcel) : this() {
    showBar = parcel.readByte() != 0.toByte()
    barName = parcel.readString()
    itemId = parcel.readString()
    awemeId = parcel.readString()
    source = parcel.readString()
    jumpStyle = parcel.readInt()
    type = parcel.readInt()
    extra = parcel.readString()
    jumpConfirmTitle = parcel.readString()
    jumpXiguaType = parcel.readInt()
    // The class loader of JumpConfirmParam lets readParcelable load the class it finds named in
    // the parcel.
    jumpConfirmParam = parcel.readParcelable(JumpConfirmParam::class.java.classLoader)
  }
  
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RelatedVideoStruct> = ReflectCreator(RelatedVideoStruct::class.java)
    
    /**
     * The no-arg constructor hands this adapter to Message, so every instance encodes through it;
     * the generic adapter object is cast to the typed ProtoAdapter.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val ADAPTER: ProtoAdapter<RelatedVideoStruct> = APAdapterS88S0000000_7(
      FieldEncoding.LENGTH_DELIMITED,
      RelatedVideoStruct::class.java,
      38
    ) as ProtoAdapter<RelatedVideoStruct>
  }
}
