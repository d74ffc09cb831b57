/*
 * Rebuilds a CustomizedEffectsResponse from a Parcel: an int and a string, then two nullable lists
 * of parcelables encoded the same way. Each list is a presence flag, a count and then that many
 * readParcelable calls. The second flag is reachable only after every item of the first list has
 * been read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.effectmanager.effect.model.CustomizedEffectsResponse

class CustomizedEffectsResponseCreator : Parcelable.Creator<CustomizedEffectsResponse?> {
    override fun newArray(size: Int): Array<CustomizedEffectsResponse?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): CustomizedEffectsResponse? {
        val readInt = parcel.readInt()
        val readString = parcel.readString()
        var arrayList: ArrayList<CustomizedEffectsResponse?>? = null
        // A flag of 0 gives null with no count read, while a flag of 1 with a count of 0 gives an
        // empty list, so null and empty stay distinct.
        if (parcel.readInt() == 0) {
            arrayList = null
        } else {
            val readInt2 = parcel.readInt()
            arrayList = ArrayList(readInt2)
            for (i in 0 until readInt2) {
                ViewUtils.addToList(parcel.readParcelable(CustomizedEffectsResponse::class.java.classLoader), arrayList)
            }
        }
        var arrayList2: ArrayList<CustomizedEffectsResponse?>? = null
        if (parcel.readInt() == 0) {
            arrayList2 = null
        } else {
            val readInt3 = parcel.readInt()
            arrayList2 = ArrayList(readInt3)
            var i2 = 0
            // This uses the same layout as the first list; a flag of 1 with a count of 2 reads
            // exactly two parcelables here.
            while (i2 != readInt3) {
                ViewUtils.addToList(parcel.readParcelable(CustomizedEffectsResponse::class.java.classLoader), arrayList2)
                i2++
            }
        }
        return CustomizedEffectsResponse(readInt, readString, arrayList, arrayList2)
    }
}
