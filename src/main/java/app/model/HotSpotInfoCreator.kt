/*
 * Rebuilds a HotSpotInfo from a Parcel by consuming one int and returning a default-constructed
 * instance; newArray yields arrays filled with nulls.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.shortvideo.HotSpotInfo

class HotSpotInfoCreator : Parcelable.Creator<HotSpotInfo> {
  override fun newArray(size: Int): Array<HotSpotInfo?> {
    return arrayOfNulls(size)
  }

  override fun createFromParcel(parcel: Parcel): HotSpotInfo {
    parcel.readInt()
    return HotSpotInfo()
  }
}
