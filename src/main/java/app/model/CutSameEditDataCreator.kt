/*
 * Rebuilds a CutSameEditData from a Parcel in one positional pass. It reads six leading string and
 * string-list fields, then a nullable list of nested CutSameEditData parcelables, then eleven
 * trailing scalars. Moving any read shifts every field after it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.draft.model.CutSameEditData

class CutSameEditDataCreator : Parcelable.Creator<CutSameEditData?> {
    override fun newArray(size: Int): Array<CutSameEditData?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): CutSameEditData? {
        val readString = parcel.readString()
        val readString2 = parcel.readString()
        val createStringArrayList = parcel.createStringArrayList()
        val createStringArrayList2 = parcel.createStringArrayList()
        val readString3 = parcel.readString()
        val readString4 = parcel.readString()
        var arrayList: ArrayList<CutSameEditData?>? = null
        // A nonzero flag means a count and that many parcelables follow, each resolved through
        // this class's loader; a zero flag leaves the list null.
        if (parcel.readInt() != 0) {
            val readInt2 = parcel.readInt()
            arrayList = ArrayList(readInt2)
            for (i in 0 until readInt2) {
                ViewUtils.addToList(parcel.readParcelable(CutSameEditData::class.java.classLoader), arrayList)
            }
        }
        // Kotlin evaluates arguments left to right, so the inline reads consume the trailing
        // fields in parameter order. Booleans travel as ints, and any nonzero value counts as
        // true.
        return CutSameEditData(readString, readString2, createStringArrayList, createStringArrayList2, readString3, readString4, arrayList, parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readLong(), parcel.readInt(), parcel.readInt(), parcel.readLong(), parcel.readInt() != 0, parcel.readString())
    }
}
