/*
 * Rebuilds an AigcTemplateCacheGcc from a Parcel by reading a string and then an optional list of
 * AigcItem parcelables. Parcel reads are positional, so this read order must match the order in
 * which the fields were written.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcTemplateCacheGcc
import com.ss.ugc.aweme.pixelplastic.AigcItem

class AigcTemplateCacheGccCreator : Parcelable.Creator<AigcTemplateCacheGcc?> {
    override fun newArray(size: Int): Array<AigcTemplateCacheGcc?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): AigcTemplateCacheGcc? {
        val readString = parcel.readString()
        var arrayList: ArrayList<AigcItem?>? = null
        // A zero flag means the list was written as null, so no count is read and the list stays
        // null.
        if (parcel.readInt() == 0) {
            return AigcTemplateCacheGcc(readString, null)
        }
        val readInt = parcel.readInt()
        val arrayList2 = ArrayList<AigcItem?>(readInt)
        var i = 0
        while (true) {
            arrayList = arrayList2
            // With a count of 0 the loop exits at once, and the result holds an empty, non-null
            // list.
            if (i == readInt) {
                break
            }
            ViewUtils.addToList(parcel.readParcelable(AigcTemplateCacheGcc::class.java.classLoader), arrayList2)
            i++
        }
        return AigcTemplateCacheGcc(readString, arrayList)
    }
}
