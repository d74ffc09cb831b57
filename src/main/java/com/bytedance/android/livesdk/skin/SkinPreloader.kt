/*
 * Warms Fresco's image caches with skin images and starts a throttled background fetch of the skin
 * list. loadImg requests each image's first URL. isImgDownload checks that every first URL is
 * already in the disk cache. fetchSkinList saves the current time and then sends the request on
 * the io scheduler.
 */
package com.bytedance.android.livesdk.skin

import android.net.Uri

import com.bytedance.android.live.api.IImageModel
import com.bytedance.android.live.commonui.LIVE_SKIN_PULL_TIMES_EVERY_DAY
import com.bytedance.android.live.core.setting.LiveInfraPluginProperties
import com.bytedance.android.live.network.LiveClient
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.request.ImageRequest
import com.ss.android.ugc.quota.BDNetworkTagManager

import io.reactivex.schedulers.Schedulers

import kotlin.jvm.JvmStatic

object SkinPreloader {
   @JvmStatic
    fun loadImg(images: Collection<IImageModel>) {
        val imagePipeline: ImagePipeline = Fresco.getImagePipeline()
        for (image in images) {
            // Only the first URL of each image is requested, and the returned data source is not
            // kept.
            if (image.urls == null || image.urls.isEmpty()) continue
            val imageRequest: ImageRequest = ImageRequest.fromUri(image.urls[0] as String)
            imagePipeline.fetchDecodedImage(imageRequest, null)
        }
    }

    @JvmStatic
    fun isImgDownload(images: Collection<IImageModel>): Boolean {
        for (image in images) {
            // Stops at the first image that has no URL or is not in the disk cache; an empty
            // collection gives true.
            if (image.urls == null || image.urls.isEmpty() || !Fresco.getImagePipeline().isInDiskCacheSync(Uri.parse(image.urls[0] as String))) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun fetchSkinList(needLoadImg: Boolean, justBackGround: Boolean) {
        // A daily pull setting of 0 turns fetching off completely.
        if (LIVE_SKIN_PULL_TIMES_EVERY_DAY.value.toInt() != 0) {
            val current = System.currentTimeMillis()
            val last = LiveInfraPluginProperties.LIVE_SKIN_LAST_FETCH_TIME.value
            // Skip the request if the last one was less than an hour ago, unless needLoadImg is set
            if (needLoadImg || current - (last as Long) >= 3600000) {
                // The time is saved before the request, so a fetch at time t that fails still
                // blocks the next one until t + 3600000 ms.
                LiveInfraPluginProperties.LIVE_SKIN_LAST_FETCH_TIME.value = current
                var first: String? = (BDNetworkTagManager.getInstance().buildBDNetworkTag { 0 }.second as String)
                // Both subscriber callbacks are empty, so the response and any error are dropped.
                LiveClient.get().getService(SkinApi::class.java).fetchSkinList(first)
                        .subscribeOn(Schedulers.io())
                        .subscribe({ }, { })
            }
        }
    }
}
