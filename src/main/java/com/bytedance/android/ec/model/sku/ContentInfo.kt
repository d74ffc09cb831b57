/*
 * Gson-mapped holder for one content piece that may carry an image, text or blank object, plus a
 * string map for show-event tracking, and is Serializable.
 */
package com.bytedance.android.ec.model.sku

import X.BlankObject
import X.ImageObject
import X.TextObject

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContentInfo(
    @SerializedName("image_obj")
    val imageObject: ImageObject? = null,

    @SerializedName("text_obj")
    val textObject: TextObject? = null,

    @SerializedName("blank_obj")
    val blankObject: BlankObject? = null,

    @SerializedName("show_event_track")
    val showEventTrack: Map<String, String>? = null,
) : Serializable {
}
