package X

import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ugc.aweme.photos.ab.C2DetailAnimationOpt

/**
 * Reads the detail-animation experiment once; without a value its default group applies.
 */
class C2DetailConfigLazyInitializer : () -> C2DetailAnimationOpt.Config {
    override fun invoke(): C2DetailAnimationOpt.Config =
        ABManager.getInstance().getValueSafely(
            true, "c2_detail_animation_opt", 31744, C2DetailAnimationOpt.Config::class.java, C2DetailAnimationOpt.DEFAULT
        ) ?: C2DetailAnimationOpt.DEFAULT
}
