/*
 * Gson model holding two optional HeaderCtrLynxPendant entries, read from the JSON keys header and
 * gallery.
 */
package com.bytedance.android.ec.host.api.player

import com.google.gson.annotations.SerializedName

data class VideoCtrLynxPendantModel(
    @SerializedName("header")
    val headerVideoInteractor: HeaderCtrLynxPendant? = null,
    @SerializedName("gallery")
    val galleryVideoInteractor: HeaderCtrLynxPendant? = null
)
