/*
 * Gson config holding a request interval and a request count. It defaults to 60_000 and 80 when
 * Gson uses the constructor defaults. Equality, hashing and text all go through the same
 * two-element value array.
 */
package app.model

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.bytex.kt_intermediate.lib.CheckNpe
import java.util.Objects

data class GifTabUpdateConfig(
  @SerializedName("request_interval")
  val requestInterval: Int = 60_000,
  @SerializedName("request_count")
  val requestCount: Int = 80,
) {
  fun getValues() = arrayOf<Any>(requestInterval, requestCount)

  /**
   * Two configs are equal when CheckNpe.checkEqual accepts their value arrays; any other type is
   * unequal.
   */
  override fun equals(other: Any?) = when (other) {
    !is GifTabUpdateConfig -> false
    else -> CheckNpe.checkEqual(other.getValues(), getValues())
  }

  /**
   * Hashes the same values that equals compares, keeping equal configs in the same bucket.
   */
  override fun hashCode() = Objects.hash(*getValues())

  override fun toString() = CheckNpe.toStringFormat("GifTabUpdate:%s,%s", *getValues())
}
