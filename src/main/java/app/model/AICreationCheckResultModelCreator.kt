/*
 * Rebuilds an AICreationCheckResultModel from a Parcel: two nullable lists of
 * AICreationCheckResult decoded inline by its CREATOR, then a string and a boolean. Both lists are
 * read before the constructor call. So the string and flag come last in the parcel, even though
 * they are the first two constructor arguments.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc.model.AICreationCheckResult
import com.ss.android.ugc.aweme.aigc.model.AICreationCheckResultModel

class AICreationCheckResultModelCreator : Parcelable.Creator<AICreationCheckResultModel?> {
    override fun newArray(size: Int): Array<AICreationCheckResultModel?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): AICreationCheckResultModel? {
        var arrayList: ArrayList<AICreationCheckResult?>? = null
        if (parcel.readInt() == 0) {
            arrayList = null
        } else {
            val readInt = parcel.readInt()
            arrayList = ArrayList(readInt)
            for (i in 0 until readInt) {
                ViewUtils.addToList(AICreationCheckResult.CREATOR.createFromParcel(parcel), arrayList)
            }
        }
        var arrayList2: ArrayList<AICreationCheckResult?>? = null
        // Same flag, count and items layout as the first list; a flag of 0 leaves this list null
        // and reads no count.
        if (parcel.readInt() != 0) {
            val readInt2 = parcel.readInt()
            arrayList2 = ArrayList(readInt2)
            for (i2 in 0 until readInt2) {
                ViewUtils.addToList(AICreationCheckResult.CREATOR.createFromParcel(parcel), arrayList2)
            }
        }
        // The flag is true for any nonzero int.
        return AICreationCheckResultModel(parcel.readString(), if (parcel.readInt() != 0) true else false, arrayList, arrayList2)
    }
}
