/*
 * Rebuilds an AigcFusionRefChooseResult from a Parcel: a nullable list of AICreationCheckResult
 * items read inline through its CREATOR, then a string and a nullable Int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.aigc.model.AICreationCheckResult
import com.ss.android.ugc.aweme.aigc.model.AigcFusionRefChooseResult

class AigcFusionRefChooseResultCreator : Parcelable.Creator<AigcFusionRefChooseResult?> {
    override fun newArray(size: Int): Array<AigcFusionRefChooseResult?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): AigcFusionRefChooseResult? {
        var arrayList: ArrayList<AICreationCheckResult?>? = null
        // A zero flag means null, and no count is read.
        if (parcel.readInt() == 0) {
            arrayList = null
        } else {
            val readInt = parcel.readInt()
            arrayList = ArrayList(readInt)
            for (i in 0 until readInt) {
                ViewUtils.addToList(AICreationCheckResult.CREATOR.createFromParcel(parcel), arrayList)
            }
        }
        // The last argument reads a presence int first; 0 gives null, and otherwise the next int
        // is the value.
        return AigcFusionRefChooseResult(arrayList, parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())
    }
}
