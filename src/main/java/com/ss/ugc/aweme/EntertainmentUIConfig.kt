/*
 * EntertainmentUIConfig carries UI settings: five button lists, four nested label, preview and
 * card objects, and two mask strings. It can move three ways: as JSON through the SerializedName
 * keys, across an Android Parcel through the parcel constructor and writeToParcel, and as protobuf
 * through ADAPTER. No builder exists. Code creates an instance with one of the plain constructors
 * and then sets its public fields directly. The parcel read order must match the write order
 * exactly. Once hashCode has been called the fields should stay unchanged, because the hash is
 * stored and reused.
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

public class EntertainmentUIConfig : Message<EntertainmentUIConfig, Nothing>, Parcelable {
  /**
   * Every list field may be null or empty. toString leaves out both cases alike, but equals and
   * hashCode tell a null list from an empty one.
   */
  @JvmField
  @field:SerializedName("flow_bottom_buttons")
  public var flowBottomButtons: MutableList<EntertainmentButtonInfo>? = null

  @JvmField
  @field:SerializedName("block_card_buttons")
  public var blockCardButtons: MutableList<EntertainmentButtonInfo>? = null

  @JvmField
  @field:SerializedName("item_label_info")
  public var itemLabelInfo: EntertainmentItemLabel? = null

  @JvmField
  @field:SerializedName("preview_config")
  public var previewConfig: PreviewConfig? = null

  @JvmField
  @field:SerializedName("mask_text")
  public var maskText: String? = null

  @JvmField
  @field:SerializedName("universal_cover_label")
  public var universalCoverLabel: EntertainmentItemLabel? = null

  @JvmField
  @field:SerializedName("landscape_preview_buttons")
  public var landscapePreviewButtons: MutableList<EntertainmentButtonInfo>? = null

  @JvmField
  @field:SerializedName("landscape_block_buttons")
  public var landscapeBlockButtons: MutableList<EntertainmentButtonInfo>? = null

  @JvmField
  @field:SerializedName("block_card_info")
  public var blockCardInfo: EntertainmentBlockCardInfo? = null

  @JvmField
  @field:SerializedName("land_mask_text")
  public var landMaskText: String? = null

  @JvmField
  @field:SerializedName("guidance_buttons")
  public var guidanceButtons: MutableList<EntertainmentButtonInfo>? = null

  /**
   * Starts with every field null and no unknown fields. The other constructors reach the Message
   * base only through this one.
   */
  public constructor() : super(ADAPTER, ByteString.EMPTY)

  /**
   * Arguments are stored as given after this() runs. The lists are shared with the caller, not
   * copied, so later changes the caller makes to them show up in this message.
   */
  public constructor(
    flowBottomButtons: MutableList<EntertainmentButtonInfo>? = null,
    blockCardButtons: MutableList<EntertainmentButtonInfo>? = null,
    itemLabelInfo: EntertainmentItemLabel? = null,
    previewConfig: PreviewConfig? = null,
    maskText: String? = null,
    universalCoverLabel: EntertainmentItemLabel? = null,
    landscapePreviewButtons: MutableList<EntertainmentButtonInfo>? = null,
    landscapeBlockButtons: MutableList<EntertainmentButtonInfo>? = null,
    blockCardInfo: EntertainmentBlockCardInfo? = null,
    landMaskText: String? = null,
    guidanceButtons: MutableList<EntertainmentButtonInfo>? = null
  ) : this() {
    this.flowBottomButtons = flowBottomButtons
    this.blockCardButtons = blockCardButtons
    this.itemLabelInfo = itemLabelInfo
    this.previewConfig = previewConfig
    this.maskText = maskText
    this.universalCoverLabel = universalCoverLabel
    this.landscapePreviewButtons = landscapePreviewButtons
    this.landscapeBlockButtons = landscapeBlockButtons
    this.blockCardInfo = blockCardInfo
    this.landMaskText = landMaskText
    this.guidanceButtons = guidanceButtons
  }

  /**
   * The fields follow in exactly the order
   * writeToParcel writes them, so adding or moving a field means changing both methods together;
   * otherwise every later read lands on the wrong bytes.
   */
  public constructor(parcel: Parcel) : this() {
    val creator = EntertainmentButtonInfo.CREATOR
    // A list written as null comes back as null, so null and empty lists both survive the trip as
    // they were.
    flowBottomButtons = parcel.createTypedArrayList(creator)
    blockCardButtons = parcel.createTypedArrayList(creator)
    // Each nested parcelable is looked up with its own class's loader, and a null written by
    // writeParcelable reads back as null.
    itemLabelInfo = parcel.readParcelable<EntertainmentItemLabel>(EntertainmentItemLabel::class.java.classLoader)
    previewConfig = parcel.readParcelable<PreviewConfig>(PreviewConfig::class.java.classLoader)
    maskText = parcel.readString()
    universalCoverLabel = parcel.readParcelable<EntertainmentItemLabel>(EntertainmentItemLabel::class.java.classLoader)
    landscapePreviewButtons = parcel.createTypedArrayList(creator)
    landscapeBlockButtons = parcel.createTypedArrayList(creator)
    blockCardInfo = parcel.readParcelable<EntertainmentBlockCardInfo>(EntertainmentBlockCardInfo::class.java.classLoader)
    landMaskText = parcel.readString()
    guidanceButtons = parcel.createTypedArrayList(creator)
  }

  /**
   * Writes the eleven fields (five button lists, four parcelables, two
   * strings) in the fixed order the parcel constructor reads them.
   */
  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeTypedList(flowBottomButtons)
    dest.writeTypedList(blockCardButtons)
    dest.writeParcelable(itemLabelInfo, flags)
    dest.writeParcelable(previewConfig, flags)
    dest.writeString(maskText)
    dest.writeParcelable(universalCoverLabel, flags)
    dest.writeTypedList(landscapePreviewButtons)
    dest.writeTypedList(landscapeBlockButtons)
    dest.writeParcelable(blockCardInfo, flags)
    dest.writeString(landMaskText)
    dest.writeTypedList(guidanceButtons)
  }

  // Builders are not supported for this message.
  public override fun newBuilder(): Nothing = throw AssertionError()

  /**
   * Two messages are equal only when their unknown fields and all eleven fields match. Lists
   * compare element by element.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EntertainmentUIConfig) return false
    return unknownFields() == other.unknownFields() &&
        flowBottomButtons == other.flowBottomButtons && blockCardButtons ==
        other.blockCardButtons && itemLabelInfo == other.itemLabelInfo &&
        previewConfig == other.previewConfig && maskText == other.maskText &&
        universalCoverLabel == other.universalCoverLabel && landscapePreviewButtons ==
        other.landscapePreviewButtons && landscapeBlockButtons ==
        other.landscapeBlockButtons && blockCardInfo == other.blockCardInfo &&
        landMaskText == other.landMaskText && guidanceButtons == other.guidanceButtons
  }

  /**
   * The result is kept in the inherited hashCode field and reused while it is non-zero; a result
   * that comes out as 0 is computed again on every call. Each step multiplies by 37 and adds the
   * field's hash, or 0 for null, wrapping on Int overflow. For example, with unknown-field hash u
   * and only maskText set to "a" (hash 97), the value is u·37^11 + 97·37^6.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (flowBottomButtons?.hashCode() ?: 0)
      result = result * 37 + (blockCardButtons?.hashCode() ?: 0)
      result = result * 37 + (itemLabelInfo?.hashCode() ?: 0)
      result = result * 37 + (previewConfig?.hashCode() ?: 0)
      result = result * 37 + (maskText?.hashCode() ?: 0)
      result = result * 37 + (universalCoverLabel?.hashCode() ?: 0)
      result = result * 37 + (landscapePreviewButtons?.hashCode() ?: 0)
      result = result * 37 + (landscapeBlockButtons?.hashCode() ?: 0)
      result = result * 37 + (blockCardInfo?.hashCode() ?: 0)
      result = result * 37 + (landMaskText?.hashCode() ?: 0)
      result = result * 37 + (guidanceButtons?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // The property is copied to a local so the null check, the empty check and the printed value
    // all use the same list.
    val flowBottomButtons = this.flowBottomButtons
    if (flowBottomButtons != null && flowBottomButtons.isNotEmpty()) {
      result += """flowBottomButtons=${flowBottomButtons}"""
    }
    val blockCardButtons = this.blockCardButtons
    if (blockCardButtons != null && blockCardButtons.isNotEmpty()) {
      result += """blockCardButtons=${blockCardButtons}"""
    }
    // Non-list fields appear whenever they are non-null, even an empty string. With nothing set,
    // the output is EntertainmentUIConfig{}.
    if (itemLabelInfo != null) result += """itemLabelInfo=$itemLabelInfo"""
    if (previewConfig != null) result += """previewConfig=$previewConfig"""
    if (maskText != null) result += """maskText=${maskText ?: ""}"""
    if (universalCoverLabel != null) result += """universalCoverLabel=$universalCoverLabel"""
    val landscapePreviewButtons = this.landscapePreviewButtons
    if (landscapePreviewButtons != null && landscapePreviewButtons.isNotEmpty()) {
      result += """landscapePreviewButtons=${landscapePreviewButtons}"""
    }
    val landscapeBlockButtons = this.landscapeBlockButtons
    if (landscapeBlockButtons != null && landscapeBlockButtons.isNotEmpty()) {
      result += """landscapeBlockButtons=${landscapeBlockButtons}"""
    }
    if (blockCardInfo != null) result += """blockCardInfo=$blockCardInfo"""
    if (landMaskText != null) result += """landMaskText=${landMaskText ?: ""}"""
    val guidanceButtons = this.guidanceButtons
    if (guidanceButtons != null && guidanceButtons.isNotEmpty()) {
      result += """guidanceButtons=${guidanceButtons}"""
    }
    return result.joinToString(prefix = "EntertainmentUIConfig{", separator = ", ", postfix = "}")
  }

  public override fun describeContents(): Int = 0

  public companion object {
    // Creator that Android uses to rebuild instances read from a Parcel.
    @JvmField
    public val CREATOR: Parcelable.Creator<EntertainmentUIConfig> =
        ReflectCreator(EntertainmentUIConfig::class.java)

    // Proto codec comes from the shared generated adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<EntertainmentUIConfig> =
        APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, EntertainmentUIConfig::class.java, 215)
  }
}
