/*
 * Model of a limiter with an id, a biz code, dependency ids and a condition array, mapped from
 * JSON by Gson and passed through Parcels. The Parcel constructor starts from the all-default
 * constructor, then reads in writeToParcel's order: two ints, the list, the typed array. The array
 * field is compared and hashed by content, not identity.
 */
package com.ss.android.ugc.aweme.commerce

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.parcel.runtime.ReflectCreator

import java.io.Serializable
import java.util.Arrays

class EnterpriseLimiter(
  @SerializedName("limiter_id")
  var limiterId: Int = 0,
  @SerializedName("biz")
  var biz: Int = 0,
  @SerializedName("rely_id")
  var relyId: List<Int>? = null,
  @SerializedName("conditions")
  var conditions: Array<EnterpriseLimiterCondition>? = null
) : Serializable, Parcelable {
  constructor(parcel: Parcel) : this() {
    limiterId = parcel.readInt()
    biz = parcel.readInt()
    // The cast does not check elements, so whatever the list holds is taken as Int.
    relyId = parcel.readArrayList(EnterpriseLimiter::class.java.classLoader) as? List<Int>
    conditions = parcel.createTypedArray(EnterpriseLimiterCondition.CREATOR)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(limiterId)
    parcel.writeInt(biz)
    parcel.writeList(relyId)
    parcel.writeTypedArray(conditions, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as EnterpriseLimiter

    if (limiterId != other.limiterId) return false
    if (biz != other.biz) return false
    if (relyId != other.relyId) return false
    if (!Arrays.equals(conditions, other.conditions)) return false

    return true
  }

  override fun hashCode(): Int {
    var result = limiterId
    result = 31 * result + biz
    result = 31 * result + (relyId?.hashCode() ?: 0)
    // Example: id 1, biz 2, null list and null array step through 1, 33, 1023, 31713.
    result = 31 * result + (conditions?.contentHashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EnterpriseLimiter(limiterId=$limiterId, biz=$biz, relyId=$relyId, conditions=${Arrays.toString(conditions)})"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EnterpriseLimiter> = ReflectCreator(EnterpriseLimiter::class.java)
  }
}
