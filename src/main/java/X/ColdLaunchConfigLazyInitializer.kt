package X

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.aweme.photos.ab.PhotoColdLaunchAB

/**
 * Reads the photo cold-launch experiment once; without a value its default group applies.
 */
class ColdLaunchConfigLazyInitializer : () -> PhotoColdLaunchAB.ColdLaunchConfig {
    override fun invoke(): PhotoColdLaunchAB.ColdLaunchConfig =
        ABManager.getInstance().getValueSafely(
            true, "PhotoColdLaunchAB", 31744, PhotoColdLaunchAB.ColdLaunchConfig::class.java, PhotoColdLaunchAB.DEFAULT
        ) ?: PhotoColdLaunchAB.DEFAULT
}
