/*
 * Holds an asynchronous AIGC template task: template and task ids, source, a status code, raw
 * request and result strings, and nested pixel-plastic and mob info. checkValid tests the three
 * identifying strings, and writeToParcel writes the fields in a fixed order that CREATOR reads
 * back.
 */
package com.ss.android.ugc.aweme.shortvideo.editmodel

import android.os.Parcel
import android.os.Parcelable
import creators.AigcAsyncTemplateInfoCreator
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.utils.isNotNullOrEmpty
import com.ss.ugc.aweme.pixelplastic.PixelPlasticAigcInfo
import java.io.Serializable

data class AigcAsyncTemplateInfo(
        @SerializedName("template_id")
        var templateId: String? = null,

        @SerializedName("task_id")
        var taskId: String? = null,

        @SerializedName("mv_source")
        var mvSource: String? = null,

        @SerializedName("task_status")
        var taskStatus: Int = 0,

        @SerializedName("aigc_request_params")
        var aigcRequestParams: String? = null,

        @SerializedName("aigc_result")
        var aigcResult: String? = null,

        @SerializedName("pixel_plastic_aigc_info")
        var pixelPlasticAigcInfo: PixelPlasticAigcInfo? = null,

        @SerializedName("mob_info")
        var mobInfo: AigcAsyncTemplateMobInfo? = null
) : Parcelable, Serializable {

    /**
     * True only when isNotNullOrEmpty holds for all of templateId, taskId and aigcRequestParams;
     * the status, source, result and nested info play no part.
     */
    fun checkValid(): Boolean {
        return templateId.isNotNullOrEmpty() && taskId.isNotNullOrEmpty() && aigcRequestParams.isNotNullOrEmpty()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(templateId)
        parcel.writeString(taskId)
        parcel.writeString(mvSource)
        parcel.writeInt(taskStatus)
        parcel.writeString(aigcRequestParams)
        parcel.writeString(aigcResult)
        // writeParcelable stores a null marker or the class name ahead of the contents, so this
        // field needs no separate flag.
        parcel.writeParcelable(pixelPlasticAigcInfo, flags)
        // The var is copied into a local so that the null check still holds while it is written.
        val mobInfo = this.mobInfo
        // mobInfo is written inline through its own writeToParcel after a presence flag, so an
        // absent value leaves only the 0.
        if (mobInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            mobInfo.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AigcAsyncTemplateInfo> = AigcAsyncTemplateInfoCreator()
    }
}
