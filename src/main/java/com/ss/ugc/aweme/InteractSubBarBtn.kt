/*
 * Holds two nullable strings, text and extra, used as one element of InteractSubBar's btns list,
 * and converts them between JSON, Wire and Parcel. writeToParcel writes the base data, then text,
 * then extra, and the Parcel constructor reads them back in that same order after super(parcel).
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

class InteractSubBarBtn : Message<InteractSubBarBtn, Nothing>, Parcelable {
  @field:SerializedName("text")
  @JvmField
  var text: String? = null
  @field:SerializedName("extra")
  @JvmField
  var extra: String? = null

  constructor() : super(ADAPTER, ByteString.EMPTY)

  constructor(
    text: String? = null,
    extra: String? = null
  ) : this() {
    this.text = text
    this.extra = extra
  }

  constructor(parcel: Parcel) : this() {
    // readString gives back null where writeToParcel wrote a null, so a missing text or extra
    // stays null.
    text = parcel.readString()
    extra = parcel.readString()
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InteractSubBarBtn) return false
    return unknownFields() == other.unknownFields()
        && text == other.text
        && extra == other.extra
  }

  override fun hashCode(): Int {
    // Computed once while the stored value is 0, as (unknown-fields hash*37 + text hash)*37 +
    // extra hash, with a null string counting as 0, and then reused.
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (text?.hashCode() ?: 0)
      result = result * 37 + (extra?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null strings are left out, so an instance with only text set prints
    // InteractSubBarBtn{text=...} and one with neither prints InteractSubBarBtn{}.
    if (text != null) result += """text=$text"""
    if (extra != null) result += """extra=$extra"""
    return result.joinToString(prefix = "InteractSubBarBtn{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(text)
    parcel.writeString(extra)
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InteractSubBarBtn> =
        APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, InteractSubBarBtn::class.java,
        159)

    @JvmField
    public val CREATOR: Parcelable.Creator<InteractSubBarBtn> =
        ReflectCreator(InteractSubBarBtn::class.java)
  }
}
