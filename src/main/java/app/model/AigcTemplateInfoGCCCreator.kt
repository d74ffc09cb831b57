/*
 * Rebuilds an AigcTemplateInfoGCC from a Parcel as two nullable lists read one after the other.
 * Each list is a presence flag, a count and then that many items. The items are decoded by calling
 * the element types' CREATORs directly, so no class-name header is read the way readParcelable
 * would read one. The first list must be fully consumed before the second flag can be read.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcTemplateCacheGcc
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcTemplateInfoGCC
import com.ss.android.ugc.aweme.shortvideo.editmodel.AigcTemplateUpdatePackInfo

class AigcTemplateInfoGCCCreator : Parcelable.Creator<AigcTemplateInfoGCC?> {
    override fun newArray(size: Int): Array<AigcTemplateInfoGCC?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): AigcTemplateInfoGCC? {
        var arrayList: ArrayList<AigcTemplateCacheGcc?>? = null
        // A flag of 0 yields null and skips the count.
        if (parcel.readInt() == 0) {
            arrayList = null
        } else {
            val readInt = parcel.readInt()
            arrayList = ArrayList(readInt)
            for (i in 0 until readInt) {
                ViewUtils.addToList(AigcTemplateCacheGcc.CREATOR.createFromParcel(parcel), arrayList)
            }
        }
        var arrayList2: ArrayList<AigcTemplateUpdatePackInfo?>? = null
        // A flag of 1 with a count of 3 reads three inline items, while a flag of 0 leaves the
        // list null.
        if (parcel.readInt() != 0) {
            val readInt2 = parcel.readInt()
            arrayList2 = ArrayList(readInt2)
            var i2 = 0
            while (i2 != readInt2) {
                ViewUtils.addToList(AigcTemplateUpdatePackInfo.CREATOR.createFromParcel(parcel), arrayList2)
                i2++
            }
        }
        return AigcTemplateInfoGCC(arrayList, arrayList2)
    }
}
