/*
 * Describes one token rule read by Gson: an expiry time defaulting to Long.MAX_VALUE, a disable
 * flag, a pattern confidence and a list of pattern strings. All generated members defer to
 * toArray.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * @Description TokenConfig
 */
data class TokenConfig(

  @SerializedName("expire_time")
  val expireTime: Long = Long.MAX_VALUE,

  @SerializedName("unit_disable")
  val unitDisable: Int = 0,

  @SerializedName("pattern_confidence")
  val patternConfidence: Float = 0f,

  @SerializedName("patterns")
  val patterns: List<String> = listOf()
) {
  /**
   * The patterns list is passed as one element, so it is compared and hashed as a whole list.
   */
  fun toArray() = arrayOf<Any>(expireTime, unitDisable, patternConfidence, patterns)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TokenConfig) return false
    return CheckNpe.checkEqual(other.toArray(), this.toArray())
  }

  override fun hashCode(): Int = Objects.hash(*toArray())

  override fun toString(): String {
    return CheckNpe.toStringFormat("TokenConfig:%s,%s,%s,%s", this.toArray())
  }
}
