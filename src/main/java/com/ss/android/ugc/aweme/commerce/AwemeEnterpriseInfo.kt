/*
 * Model of enterprise tag infos and a toast info, filled from JSON by Gson through the serialized
 * names or rebuilt from a Parcel. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: tag list first, then toast. Equality and hashing compare both fields
 * by value.
 */
package com.ss.android.ugc.aweme.commerce

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.parcel.runtime.ReflectCreator

import java.io.Serializable

class AwemeEnterpriseInfo() : Serializable, Parcelable {

  @SerializedName("tag_infos")
  var tagInfos: List<AwemeEnterpriseTagInfo>? = null

  @SerializedName("toast_info")
  var toastInfo: AwemeEnterpriseToastInfo? = null

  constructor(tagInfos: List<AwemeEnterpriseTagInfo>?, toastInfo: AwemeEnterpriseToastInfo?) : this() {
    this.tagInfos = tagInfos
    this.toastInfo = toastInfo
  }

  constructor(parcel: Parcel) : this() {
    // A null list written by writeTypedList comes back as null here.
    tagInfos = parcel.createTypedArrayList(AwemeEnterpriseTagInfo.CREATOR)
    toastInfo = parcel.readParcelable(AwemeEnterpriseToastInfo::class.java.classLoader)
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (javaClass != other?.javaClass) return false

    other as AwemeEnterpriseInfo

    if (tagInfos != other.tagInfos) return false
    if (toastInfo != other.toastInfo) return false

    return true
  }

  override fun hashCode(): Int {
    var result = tagInfos?.hashCode() ?: 0
    // Example: a tag list hash of 5 and a null toast give 31*5+0 = 155.
    result = 31 * result + (toastInfo?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "AwemeEnterpriseInfo(tagInfos=$tagInfos, toastInfo=$toastInfo)"
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeTypedList(tagInfos)
    parcel.writeParcelable(toastInfo, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AwemeEnterpriseInfo> = ReflectCreator(AwemeEnterpriseInfo::class.java)
  }
}
