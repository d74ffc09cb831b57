package com.bytedance.ies.ugc.aweme.photos.service

import X.PlayTimeModel
import androidx.fragment.app.Fragment
import com.bytedance.ies.ugc.aweme.photos.vm.IFeedSlidesPhotosVM
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.dyext.ServiceManagerExt

/** The photo posts (items of several images) of the feed. */
object PhotosService {
    /** Whether the item shows as a photo post (in any photos scene). */
    @JvmOverloads
    fun isPhotoMode(aweme: Aweme?, photosScene: String? = null): Boolean = aweme?.isMultiImage() == true

    /** Reports a slide between photos. */
    interface SlideReporter {
        fun reportSlide(model: PlayTimeModel, eventParams: Map<String, String>?)
    }

    /**
     * Hands a slide between photos to the photos module's reporter (META-INF/services); none is
     * registered in the app, so nothing is reported here.
     */
    @JvmStatic
    fun reportSlide(model: PlayTimeModel, eventParams: Map<String, String>?) {
        ServiceManagerExt.getOrNull(SlideReporter::class.java)?.reportSlide(model, eventParams)
    }

    /** Whether the item is a slides post, as the photos module (META-INF/services) says; none is registered: no. */
    @JvmStatic
    fun isSlidesAweme(aweme: Aweme?): Boolean =
        ServiceManagerExt.getOrNull(IPhotosService::class.java)?.isSlidesAweme(aweme) == true

    /** The slides state of a feed page, from the photos module; none without it. */
    @JvmStatic
    fun getFeedSlidesPhotosVM(fragment: Fragment): IFeedSlidesPhotosVM? =
        ServiceManagerExt.getOrNull(IPhotosService::class.java)?.getFeedSlidesPhotosVM(fragment)
}
