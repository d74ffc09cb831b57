/*
 * Each initializer is a no-argument function that returns one photo experiment's config through
 * abValue, which also falls back to the default when the manager hands back null. The scale
 * initializer reads no experiment itself: it takes scaleType from the config held by
 * PhotosSrPerfOpt.lazyInstance.
 */
package X

import com.bytedance.ies.abmock.ABManager
import com.ss.android.ugc.aweme.horizon.ab.PhotoViewPagerPerfOptAB
import com.ss.android.ugc.aweme.horizon.ab.PhotosBlurHashAB
import com.ss.android.ugc.aweme.horizon.experiment.ABPhotoLaunchUnconsumedCache
import com.ss.android.ugc.aweme.horizon.experiment.ABPhotosLaunchRequestCache
import com.ss.android.ugc.aweme.horizon.experiment.PhotosOptByReviewAB
import com.ss.android.ugc.aweme.horizon.experiment.PhotosSharpAB
import com.ss.android.ugc.aweme.horizon.experiment.PhotosSrPerfOpt

/*
 * The first reads of the photo (horizon) experiments: each takes its experiment's value under its
 * key, or the experiment's default group when no value is set.
 */

private fun <T> abValue(key: String, type: Class<T>, default: T): T =
    ABManager.getInstance().getValueSafely(true, key, 31744, type, default) ?: default

/**
 * Internal, like BlurHashInitializer, so only this module can construct it; the other initializers
 * are public.
 */
internal class PerfOptInitializer : () -> PhotoViewPagerPerfOptAB.Config {
    override fun invoke() = abValue("PhotoViewPagerPerfOptAB", PhotoViewPagerPerfOptAB.Config::class.java, PhotoViewPagerPerfOptAB.DEFAULT)
}

internal class BlurHashInitializer : () -> PhotosBlurHashAB.BlurHashConfig {
    /**
     * The lookup key is the string, not the class name, so renaming the class leaves the
     * experiment read unchanged.
     */
    override fun invoke() = abValue("AWEPhotosShowBlurhash", PhotosBlurHashAB.BlurHashConfig::class.java, PhotosBlurHashAB.DEFAULT)
}

class PhotosSharpABInitializer : () -> PhotosSharpAB.Config {
    override fun invoke() = abValue("AWEPhotosSharp", PhotosSharpAB.Config::class.java, PhotosSharpAB.DEFAULT)
}

class ABPhotoLaunchUnconsumedCacheInitializer : () -> ABPhotoLaunchUnconsumedCache.Config {
    override fun invoke() = abValue("ABPhotoLaunchUnconsumedCache", ABPhotoLaunchUnconsumedCache.Config::class.java, ABPhotoLaunchUnconsumedCache.DEFAULT)
}

class ABPhotosLaunchRequestCacheInitializer : () -> ABPhotosLaunchRequestCache.Config {
    override fun invoke() = abValue("ABPhotosLaunchRequestCache", ABPhotosLaunchRequestCache.Config::class.java, ABPhotosLaunchRequestCache.DEFAULT)
}

class PhotosOptByReviewABInitializer : () -> PhotosOptByReviewAB.Config {
    override fun invoke() = abValue("PhotosOptByReviewAB", PhotosOptByReviewAB.Config::class.java, PhotosOptByReviewAB.DEFAULT)
}

class PhotosSrPerfOptInitializer : () -> PhotosSrPerfOpt.Config {
    /**
     * Keys differ in style from one experiment to the next, here lower snake case, and each must
     * match the stored key exactly.
     */
    override fun invoke() = abValue("photos_sr_perf_opt", PhotosSrPerfOpt.Config::class.java, PhotosSrPerfOpt.DEFAULT)
}

/** The super-resolution scale type of the photos experiment (-1 when unset). */
class PhotosSrPerfOptScaleInitializer : () -> Float {
    /**
     * Goes through PhotosSrPerfOpt's own holder instead of abValue, so it sees the same config as
     * other readers of that holder.
     */
    override fun invoke() = PhotosSrPerfOpt.lazyInstance.value.scaleType
}
