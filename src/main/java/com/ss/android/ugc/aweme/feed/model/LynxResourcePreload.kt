/*
 * Groups UrlModel references for Lynx preloading: one alpha video URL, a list of them and a list
 * of resources to preload. Gson fills it from JSON, and Parcel carries it by writing the single
 * model first and then both lists in turn.
 */
package com.ss.android.ugc.aweme.feed.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.parcel.runtime.ReflectCreator
import java.io.Serializable

class LynxResourcePreload(
    @SerializedName("alpha_video_url")
    var alphaVideoUrl: UrlModel? = null,
    @SerializedName("alpha_video_urls")
    var alphaVideoUrls: List<UrlModel>? = null,
    @SerializedName("preload_resource")
    var preloadResource: List<UrlModel>? = null,
) : Serializable, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LynxResourcePreload> =
            ReflectCreator(LynxResourcePreload::class.java)
    }

    /**
     * The class loader of UrlModel lets readParcelable resolve the class name that writeParcelable
     * stored. A null model or null list is read back as null.
     */
    constructor(parcel: Parcel) : this() {
        val classLoader = UrlModel::class.java.classLoader
        alphaVideoUrl = parcel.readParcelable<UrlModel>(classLoader)
        alphaVideoUrls = parcel.createTypedArrayList(UrlModel.CREATOR)
        preloadResource = parcel.createTypedArrayList(UrlModel.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(alphaVideoUrl, flags)
            writeTypedList(alphaVideoUrls)
            writeTypedList(preloadResource)
        }
    }

    override fun describeContents(): Int = 0
}
