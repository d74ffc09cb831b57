/*
 * Model of a recommend target string and a candidate list, mapped from JSON by Gson through the
 * serialized names and passed through Parcels. writeToParcel and the Parcel constructor must stay
 * in step, string first and then the typed list, or each field reads the other's bytes. Equality
 * and hashing use both fields by value.
 */
package com.ss.android.ugc.aweme.commerce

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.parcel.runtime.ReflectCreator

import java.io.Serializable

class EliteCenter() : Serializable, Parcelable {

  @SerializedName("recommend_target")
  var recommendTarget: String? = null

  @SerializedName("candidates")
  var candidates: List<EliteCenterCandidate>? = null

  constructor(recommendTarget: String?, candidates: List<EliteCenterCandidate>?) : this() {
    this.recommendTarget = recommendTarget
    this.candidates = candidates
  }

  constructor(parcel: Parcel) : this() {
    recommendTarget = parcel.readString()
    // Candidates are rebuilt with the candidate type's own CREATOR, so that type must be
    // Parcelable.
    candidates = parcel.createTypedArrayList(EliteCenterCandidate.CREATOR)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(recommendTarget)
    parcel.writeTypedList(candidates)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as EliteCenter

    if (recommendTarget != other.recommendTarget) return false
    if (candidates != other.candidates) return false

    return true
  }

  override fun hashCode(): Int {
    var result = recommendTarget?.hashCode() ?: 0
    // Example: a target hash of 2 and a candidates hash of 3 give 31*2+3 = 65.
    result = 31 * result + (candidates?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "EliteCenter(recommendTarget=$recommendTarget, candidates=$candidates)"
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<EliteCenter> = ReflectCreator(EliteCenter::class.java)
  }
}
