/*
 * Holds one nullable flag that Gson maps to the JSON key current_new_pipeline. It can travel as a
 * Parcelable or through Java serialization, and CREATOR rebuilds it from a parcel.
 */
package com.ss.android.ugc.aweme.shortvideo.editmodel

import android.os.Parcel
import android.os.Parcelable
import creators.AIGCNewPipelineDataCreator
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AIGCNewPipelineData(
    @SerializedName("current_new_pipeline")
    var currentNewPipeLine: Boolean? = false
) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val value = currentNewPipeLine
        // A presence flag precedes the value; a null value writes only the 0 flag
        if (value != null) {
            parcel.writeInt(1)
        }
        // For true this writes 1 then 1, for false 1 then 0, and for null only the single 0.
        parcel.writeInt(value?.let { if (it) 1 else 0 } ?: 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AIGCNewPipelineData> = AIGCNewPipelineDataCreator()
    }
}
