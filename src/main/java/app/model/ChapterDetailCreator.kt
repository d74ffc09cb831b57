/*
 * Rebuilds a ChapterDetail from a Parcel: a string, a long and a string, then a count-prefixed
 * list of parcelables read with ChapterDetail's class loader.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.ugc.aweme.creative.ChapterDetail
import com.ss.ugc.aweme.creative.ChapterPoint

class ChapterDetailCreator : Parcelable.Creator<ChapterDetail?> {
    override fun newArray(size: Int): Array<ChapterDetail?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): ChapterDetail? {
        val readString = parcel.readString()
        val readLong = parcel.readLong()
        val readString2 = parcel.readString()
        // No null flag comes before the count, so the list is always non-null and is empty when
        // the count is 0.
        val readInt = parcel.readInt()
        val arrayList = ArrayList<ChapterPoint?>(readInt)
        for (i in 0 until readInt) {
            ViewUtils.addToList(parcel.readParcelable(ChapterDetail::class.java.classLoader), arrayList)
        }
        return ChapterDetail(readString, readLong, readString2, arrayList)
    }
}
