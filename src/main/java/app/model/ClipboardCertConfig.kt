/*
 * Groups clipboard settings for Gson: a disable flag, a map of TokenConfig entries by name, and a
 * background-duration threshold defaulting to 30000. tokens has no @SerializedName, so Gson
 * matches it by its field name.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

/**
 * @Description ClipboardCertConfig
 */
data class ClipboardCertConfig (

  @SerializedName("unit_disable")
  val unitDisable: Int = 0,

  val tokens: Map<String, TokenConfig> = mapOf(),

  @SerializedName("enter_background_duration_threshold")
  val enterBackgroundDurationThreshold: Int = 30000
){

  /**
   * Includes the tokens map, so equality and hashing cover every nested TokenConfig.
   */
  fun toArray() = arrayOf<Any>(unitDisable, tokens, enterBackgroundDurationThreshold)

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ClipboardCertConfig) return false
    return CheckNpe.checkEqual(other.toArray(), this.toArray())
  }

  override fun hashCode(): Int = Objects.hash(*toArray())

  override fun toString(): String {
    return CheckNpe.toStringFormat("ClipboardCertConfig:%s,%s,%s", this.toArray())
  }


}
