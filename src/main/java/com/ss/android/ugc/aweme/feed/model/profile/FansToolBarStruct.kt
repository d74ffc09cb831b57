/*
 * Holds a text string and an integer type that Gson fills from the "text" and "type" keys. It can
 * also be written to and rebuilt from a Parcel, with the CREATOR building instances reflectively
 * from this class.
 */
package com.ss.android.ugc.aweme.feed.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import java.io.Serializable

data class FansToolBarStruct(
    @field:SerializedName("text")
    var text: String? = "",
    @field:SerializedName("type")
    var type: Int = 0
) : Serializable, Parcelable {

    /**
     * The fields are read as text and then type, which is the order writeToParcel writes them, so
     * both sides must change together.
     */
    constructor(parcel: Parcel) : this() {
        text = parcel.readString()
        type = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(type)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FansToolBarStruct> = ReflectCreator(FansToolBarStruct::class.java)
    }

    override fun describeContents(): Int {
        return 0
    }
}
