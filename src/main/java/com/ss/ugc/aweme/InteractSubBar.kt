/*
 * Groups two nullable lists, one of InteractSubBarContent and one of InteractSubBarBtn messages,
 * and carries them through JSON, Wire and Parcel like its element types do. The Parcel constructor
 * rebuilds each list with the element type's CREATOR, in the same order writeToParcel writes them.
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

class InteractSubBar : Message<InteractSubBar, Nothing>, Parcelable {
  @field:SerializedName("contents")
  @JvmField
  var contents: List<InteractSubBarContent>? = null
  @field:SerializedName("btns")
  @JvmField
  var btns: List<InteractSubBarBtn>? = null

  constructor() : super(ADAPTER, ByteString.EMPTY)

  constructor(
    contents: List<InteractSubBarContent>? = null,
    btns: List<InteractSubBarBtn>? = null
  ) : this() {
    this.contents = contents
    this.btns = btns
  }

  constructor(parcel: Parcel) : this() {
    // createTypedArrayList returns null when writeTypedList was given null, so a null list comes
    // back as null rather than empty.
    contents = parcel.createTypedArrayList(InteractSubBarContent.CREATOR)
    btns = parcel.createTypedArrayList(InteractSubBarBtn.CREATOR)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InteractSubBar) return false
    // Lists compare element by element with the elements' own equals; a null list and an empty
    // list are unequal here even though toString prints neither.
    return unknownFields() == other.unknownFields()
        && contents == other.contents
        && btns == other.btns
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (contents?.hashCode() ?: 0)
      result = result * 37 + (btns?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // isNullOrEmpty hides both null and empty lists, so an instance with no items prints
    // InteractSubBar{}.
    if (!contents.isNullOrEmpty()) result += """contents=$contents"""
    if (!btns.isNullOrEmpty()) result += """btns=$btns"""
    return result.joinToString(prefix = "InteractSubBar{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw AssertionError()

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeTypedList(contents)
    parcel.writeTypedList(btns)
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InteractSubBar> =
        APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, InteractSubBar::class.java, 125)

    @JvmField
    public val CREATOR: Parcelable.Creator<InteractSubBar> = ReflectCreator(InteractSubBar::class.java)
  }
}
