package com.bytedance.ies.ugc.aweme.photos.service

import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.horizon.model.HorizonEnterFrom

/** The photo posts' pinch-scaling, through the registered [IPhotosScaleService]. */
object PhotosScaleService {
    private val service: IPhotosScaleService? by lazy {
        ServiceManager.get().getService(IPhotosScaleService::class.java)
    }

    /** The photo post can be scaled, from any page, when the scale service allows it. */
    fun isScaleSupported(aweme: Aweme?, enterFrom: HorizonEnterFrom?): Boolean =
        aweme != null && service?.canScale(aweme) == true
}
