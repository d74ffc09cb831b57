/*
 * Holds the Gson-mapped "pictures" list of image URL models, and its getter returns that same
 * nullable list.
 */
package com.ss.android.ugc.aweme.musicdsp

import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel

public data class MDMusicMedia(
    @SerializedName("pictures")
    @JvmField
    public var pictures: ArrayList<UrlModel>? = null
) {

    public fun getPictureList(): ArrayList<UrlModel>? {
        return pictures
    }
}
