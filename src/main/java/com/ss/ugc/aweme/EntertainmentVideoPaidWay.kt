/*
 * EntertainmentVideoPaidWay is a builder-less message holding paid-way entries, a paid type and a
 * flag. It can move as JSON through the SerializedName keys, across an Android Parcel, or as
 * protobuf through ADAPTER. Callers create it with a constructor and then set its public fields.
 * Parcel reads must mirror writes field for field, and the hash is stored on first use.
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

public class EntertainmentVideoPaidWay : Message<EntertainmentVideoPaidWay, Nothing>, Parcelable {
  @JvmField
  @field:SerializedName("paid_ways")
  public var paidWays: MutableList<EntertainmentPaidWayInfo>? = null

  @JvmField
  @field:SerializedName("paid_type")
  public var paidType: Int = 0

  @JvmField
  @field:SerializedName("enable_use_new_ent_data")
  public var enableUseNewEntData: Boolean = false

  public constructor() : super(ADAPTER, ByteString.EMPTY)

  /**
   * Values are assigned as given after this() runs, so paidWays is the caller's own list and is
   * not copied.
   */
  public constructor(
    paidWays: MutableList<EntertainmentPaidWayInfo>? = null,
    paidType: Int = 0,
    enableUseNewEntData: Boolean = false
  ) : this() {
    this.paidWays = paidWays
    this.paidType = paidType
    this.enableUseNewEntData = enableUseNewEntData
  }

  /**
   * Reads in the same order writeToParcel writes: the list, then an int, then one byte. A null
   * list reads back as null.
   */
  public constructor(parcel: Parcel) : this() {
    paidWays = parcel.createTypedArrayList(EntertainmentPaidWayInfo.CREATOR)
    paidType = parcel.readInt()
    // The flag travels as a single byte, 1 for true and 0 for false, and any non-zero byte reads
    // back as true.
    enableUseNewEntData = parcel.readByte().toInt() != 0
  }

  public override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeTypedList(paidWays)
    dest.writeInt(paidType)
    dest.writeByte((if (enableUseNewEntData) 1 else 0).toByte())
  }

  // Builders are not supported for this message.
  public override fun newBuilder(): Nothing = throw AssertionError()

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EntertainmentVideoPaidWay) return false
    return unknownFields() == other.unknownFields() && paidWays == other.paidWays &&
        paidType == other.paidType && enableUseNewEntData == other.enableUseNewEntData
  }

  /**
   * Follows the multiply-by-37 pattern, with 0 for a null list. For example, with unknown-field
   * hash u, paidWays null, paidType 3 and the flag false (Boolean hash 1237), the result is
   * (u·1369+3)·37+1237.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (paidWays?.hashCode() ?: 0)
      result = result * 37 + paidType.hashCode()
      result = result * 37 + enableUseNewEntData.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * paidType and the flag are always printed, so a default instance gives
   * EntertainmentVideoPaidWay{paidType=0, enableUseNewEntData=false}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    val paidWays = this.paidWays
    if (paidWays != null && paidWays.isNotEmpty()) result += """paidWays=${paidWays}"""
    result += """paidType=$paidType"""
    result += """enableUseNewEntData=$enableUseNewEntData"""
    return result.joinToString(prefix = "EntertainmentVideoPaidWay{", separator = ", ", postfix = "}")
  }

  public override fun describeContents(): Int = 0

  public companion object {
    // Creator that Android uses to rebuild instances read from a Parcel.
    @JvmField
    public val CREATOR: Parcelable.Creator<EntertainmentVideoPaidWay> =
        ReflectCreator(EntertainmentVideoPaidWay::class.java)

    // Proto codec comes from the shared generated adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<EntertainmentVideoPaidWay> =
        APAdapterS87S0000000_5(FieldEncoding.LENGTH_DELIMITED, EntertainmentVideoPaidWay::class.java, 260)
  }
}
