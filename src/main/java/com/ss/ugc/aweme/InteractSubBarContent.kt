/*
 * Wraps a single nullable text string used as one element of InteractSubBar's contents list, with
 * Gson, Wire and Parcel support following the same pattern as its sibling messages.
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

class InteractSubBarContent : Message<InteractSubBarContent, Nothing>, Parcelable {
  @field:SerializedName("text")
  @JvmField
  var text: String? = null

  constructor() : super(ADAPTER, ByteString.EMPTY)

  constructor(
    text: String? = null
  ) : this() {
    this.text = text
  }

  constructor(parcel: Parcel) : this() {
    // Must come after super(parcel), matching writeToParcel, which writes the base data before
    // text; a null text comes back as null.
    text = parcel.readString()
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InteractSubBarContent) return false
    return unknownFields() == other.unknownFields()
        && text == other.text
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      // The unknown-fields hash times 37, plus text's hash or 0 when text is null; the result is
      // kept after the first nonzero computation.
      result = result * 37 + (text?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Prints InteractSubBarContent{} when text is null and InteractSubBarContent{text=Hi} when
    // text is "Hi".
    if (text != null) result += """text=$text"""
    return result.joinToString(prefix = "InteractSubBarContent{", separator = ", ", postfix =
    "}")
  }

  /**
   * Always throws AssertionError because the builder type is Nothing; make instances with a
   * constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError()

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InteractSubBarContent> =
        APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, InteractSubBarContent::class.java,
        196)

    @JvmField
    public val CREATOR: Parcelable.Creator<InteractSubBarContent> =
        ReflectCreator(InteractSubBarContent::class.java)
  }
}
