/*
 * EntertainmentVideoPaiWay is a protobuf message holding a paid type and a list of paid-way
 * entries, and it supports a Builder for making changed copies. newBuilder copies the fields out,
 * and build passes them back through the constructor, which copies the list again. The hash is
 * computed once and stored, so changing the fields afterwards leaves it stale.
 */
package com.ss.ugc.aweme

import com.google.gson.annotations.SerializedName
import com.squareup.wire.APAdapterS92S0000000_18
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.internal.Internal
import okio.ByteString
import java.util.Objects

public open class EntertainmentVideoPaiWay @JvmOverloads constructor(
  paidType: Int = 0,
  paidWays: List<EntertainmentPaidWayInfo>? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EntertainmentVideoPaiWay, EntertainmentVideoPaiWay.Builder>(ADAPTER, unknownFields) {
  @JvmField
  @field:SerializedName("paid_type")
  public var paidType: Int = paidType

  /**
   * A null argument becomes an empty list, and any list passed in is copied. The field therefore
   * starts non-null and is not linked to the caller's list.
   */
  @JvmField
  @field:SerializedName("paid_ways")
  public var paidWays: MutableList<EntertainmentPaidWayInfo>? =
      Internal.immutableCopyOf("paidWays", paidWays ?: emptyList()).toMutableList()

  /**
   * The builder receives its own copy of paidWays, so editing the builder leaves this message
   * unchanged.
   */
  public final override fun newBuilder(): Builder {
    val builder = Builder()
    builder.paid_type = paidType
    builder.paid_ways = Internal.copyOf("paidWays", paidWays)
    builder.addUnknownFields(unknownFields())
    return builder
  }

  public final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EntertainmentVideoPaiWay) return false
    return unknownFields() == other.unknownFields() && paidType == other.paidType &&
        Internal.equals(paidWays, other.paidWays)
  }

  /**
   * Objects.hash gives 31·(31+paidType)+listHash. For example, with paidType 2 and an empty list
   * (hash 1), that is 1024, which is then added to the unknown-field hash.
   */
  public final override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode() + Objects.hash(paidType, paidWays)
      hashCode = result
    }
    return result
  }

  /**
   * paid_type is always printed. For paidType 2 with no ways, the text goes from ", paid_type=2"
   * to EntertainmentVideoPaiWay{paid_type=2}.
   */
  public final override fun toString(): String {
    val builder = StringBuilder()
    builder.append(", paid_type=")
    builder.append(paidType)
    val paidWays = this.paidWays
    if (paidWays != null && paidWays.isNotEmpty()) {
      builder.append(", paid_ways=")
      builder.append(paidWays)
    }
    // Swap the leading ", " for the class prefix.
    builder.replace(0, 2, "EntertainmentVideoPaiWay{")
    return builder.append('}').toString()
  }

  public class Builder internal constructor() : Message.Builder<EntertainmentVideoPaiWay, Builder>() {
    @JvmField
    public var paid_type: Int = 0

    @JvmField
    public var paid_ways: MutableList<EntertainmentPaidWayInfo> = Internal.newMutableList()

    /**
     * The constructor copies paid_ways, so the builder can keep being used after build.
     */
    public override fun build(): EntertainmentVideoPaiWay = EntertainmentVideoPaiWay(paid_type,
        paid_ways, buildUnknownFields())
  }

  public companion object {
    // Proto codec comes from the shared generated adapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<EntertainmentVideoPaiWay> =
        APAdapterS92S0000000_18(FieldEncoding.LENGTH_DELIMITED, EntertainmentVideoPaiWay::class.java, 13)

    public const val serialVersionUID: Long = 0L
  }
}
