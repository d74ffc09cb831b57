/*
 * Rebuilds a DuetContext from a Parcel in one long positional sequence. It reads strings, floats,
 * a flag and ints, then a list of nested parcelables, then many trailing fields passed straight
 * into the constructor. Booleans are ints where nonzero means true. Nullable Int and Boolean
 * values carry a presence int before the value itself.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import com.ss.android.ugc.aweme.shortvideo.DuetContext
import com.ss.android.ugc.effectmanager.effect.model.Effect

class DuetContextCreator : Parcelable.Creator<DuetContext?> {
    override fun newArray(size: Int): Array<DuetContext?> {
        return arrayOfNulls(size)
    }

    override fun createFromParcel(parcel: Parcel): DuetContext? {
        val readString = parcel.readString()
        val readString2 = parcel.readString()
        val readString3 = parcel.readString()
        val readString4 = parcel.readString()
        val readFloat = parcel.readFloat()
        val readFloat2 = parcel.readFloat()
        val z = parcel.readInt() != 0
        val readInt = parcel.readInt()
        val readInt2 = parcel.readInt()
        val readString5 = parcel.readString()
        val readString6 = parcel.readString()
        // Unlike the other lists here, this one has no null flag and the count is read directly,
        // so the list is never null and is empty when the count is 0.
        val readInt3 = parcel.readInt()
        val arrayList = ArrayList<DuetContext?>(readInt3)
        for (i in 0 until readInt3) {
            ViewUtils.addToList(parcel.readParcelable(DuetContext::class.java.classLoader), arrayList)
        }
        val z2 = parcel.readInt() != 0
        // Arguments are evaluated left to right, so each inline read follows the one before it.
        // For a nullable Int, the pair 1 then 5 yields 5, while a leading 0 yields null and skips
        // the value read entirely.
        return DuetContext(readString, readString2, readString3, readString4, readFloat, readFloat2, z, readInt, readInt2, readString5, readString6, arrayList, z2, parcel.readInt(), parcel.readString(), parcel.readInt(), parcel.readParcelable<Effect>(DuetContext::class.java.classLoader), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcel.readInt() != 0)
    }
}
