/*
 * Carries mv-related fields between Android components and supports both Parcelable and
 * Serializable. writeToParcel fixes the field order, and MvMobDataCreator has to read the fields
 * back in that same order. MvSource sorts source strings into follow and non-follow groups.
 */
package com.ss.android.ugc.aweme.smartvideo

import android.os.Parcel
import android.os.Parcelable
import app.model.MvMobDataCreator
import java.io.Serializable

data class MvMobData(
    var mvSource: String? = null,
    var mvLocation: Int? = null,
    var mvTab: String? = null,
    var mvRequestId: String? = null,
    var videocutGroupId: String? = null,
    var cutsameData: MobCutsameData? = null
) : Parcelable, Serializable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MvMobData> = MvMobDataCreator()
    }

    object MvSource {
        /**
         * Returns true only for the seven listed source strings, and false for any other value.
         */
        fun isFollow(mvSource: String): Boolean {
            return mvSource == "page_anchor" || mvSource == "challenge" || mvSource == "reuse" ||
                    mvSource == "aweme_personal_page" || mvSource == "collection_mv" || mvSource == "aweme_album_page" || mvSource == "trends_page"
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mvSource)
        val location = mvLocation
        // Each nullable non-string field is written as a 0/1 presence flag, and the value follows
        // only when it is present. For example, mvLocation 3 writes 1 and then 3, while null
        // writes only 0.
        if (location == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(location)
        }
        parcel.writeString(mvTab)
        parcel.writeString(mvRequestId)
        parcel.writeString(videocutGroupId)
        val cutsame = cutsameData
        if (cutsame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested data writes itself inline into the same parcel, so the reader must decode
            // it at this exact position.
            cutsame.writeToParcel(parcel, flags)
        }
    }
}
