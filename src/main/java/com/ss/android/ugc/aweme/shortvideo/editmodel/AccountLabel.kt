/*
 * Carries an account label's light-theme and dark-theme image URLs and its numeric type. Gson
 * reads it from JSON, and it crosses parcels with CREATOR rebuilding it.
 */
package com.ss.android.ugc.aweme.shortvideo.editmodel

import android.os.Parcel
import android.os.Parcelable
import creators.AccountLabelCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AccountLabel(
    @SerializedName("light_label_url")
    val lightUrl: String?,
    @SerializedName("dark_label_url")
    val darkUrl: String?,
    @SerializedName("label_type")
    val labelType: Int?
) : Parcelable, Serializable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lightUrl)
        dest.writeString(darkUrl)
        val type = labelType
        // A presence flag precedes the value; a null value writes only the 0 flag
        if (type != null) {
            dest.writeInt(1)
        }
        // A label type of 3 yields 1 then 3, while a null type writes just 0, so a reader must
        // check the flag before reading a value.
        dest.writeInt(type ?: 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountLabel> = AccountLabelCreator()
    }
}
