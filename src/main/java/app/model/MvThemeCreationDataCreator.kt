/*
 * Rebuilds an MvThemeCreationData from a Parcel. It reads two strings, an optional MvMobData, a
 * flag, two more strings and a nullable ImportVideoInfo list. After that come a string, a
 * serializable MvCreateVideoData, an optional CutSameEditData and two ints. Because an absent list
 * triggers an early return, the trailing reads exist in two copies that must stay identical.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.draft.model.CutSameEditData
import com.ss.android.ugc.aweme.mvtheme.MvCreateVideoData
import com.ss.android.ugc.aweme.shortvideo.ImportVideoInfo
import com.ss.android.ugc.aweme.shortvideo.editmodel.MvThemeCreationData
import com.ss.android.ugc.aweme.smartvideo.MvMobData

class MvThemeCreationDataCreator : Parcelable.Creator<MvThemeCreationData?> {
    override fun newArray(size: Int): Array<MvThemeCreationData?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): MvThemeCreationData? {
        val readString = parcel.readString()
        val readString2 = parcel.readString()
        // An optional nested object is a presence int followed, when nonzero, by the object's
        // fields read inline through its CREATOR.
        val createFromParcel = if (parcel.readInt() == 0) null else MvMobData.CREATOR.createFromParcel(parcel)
        val z2 = parcel.readInt() != 0
        val readString3 = parcel.readString()
        val readString4 = parcel.readString()
        var arrayList: ArrayList<ImportVideoInfo?>? = null
        // When the list flag is 0 no count is read, and the constructor gets null for the list
        // while the remaining fields are read in the same order as in the other branch.
        if (parcel.readInt() == 0) {
            return MvThemeCreationData(readString, readString2, createFromParcel, z2, readString3, readString4, null, parcel.readString(), parcel.readSerializable() as MvCreateVideoData?, if (parcel.readInt() == 0) null else CutSameEditData.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt())
        }
        val readInt = parcel.readInt()
        arrayList = ArrayList(readInt)
        var i = 0
        while (i != readInt) {
            // Elements are read as parcelables with MvThemeCreationData's class loader; a count of
            // 2 means two reads before the trailing fields.
            ViewUtils.addToList(parcel.readParcelable(MvThemeCreationData::class.java.classLoader), arrayList)
            i++
        }
        // Any field added to this tail must also be added to the early-return call, or the two
        // branches stop reading the same bytes.
        return MvThemeCreationData(readString, readString2, createFromParcel, z2, readString3, readString4, arrayList, parcel.readString(), parcel.readSerializable() as MvCreateVideoData?, if (parcel.readInt() == 0) null else CutSameEditData.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt())
    }
}
