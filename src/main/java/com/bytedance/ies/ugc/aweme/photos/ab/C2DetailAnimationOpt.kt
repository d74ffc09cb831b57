/*
 * Answers whether animation optimisation is on for a scene, using a config read lazily through
 * C2DetailConfigLazyInitializer. Swipe-exit optimisation requires the animation check to pass as
 * well, and getAdjustedHeight depends on the same check.
 */
package com.bytedance.ies.ugc.aweme.photos.ab

import X.C2DetailConfigLazyInitializer
import android.view.View
import com.bytedance.common.utility.UIUtils
import com.bytedance.ies.abmock.annotations.ABKey
import com.bytedance.ies.abmock.annotations.Group
import com.google.gson.annotations.SerializedName

@ABKey("c2_detail_animation_opt")
object C2DetailAnimationOpt {
    @Group(isDefault = true, value = "线上")
    @JvmField
    val DEFAULT = Config()

    @JvmStatic
    fun isAnimOptEnabled(scene: String?): Boolean {
        // Reading configLazy.value runs the initializer on first use. A null scene becomes "",
        // which matches only if scenes lists an empty string.
        return configLazy.value.enableAnimOpt && configLazy.value.scenes.contains(scene.orEmpty())
    }

    @JvmStatic
    fun isSwipeExitOptEnabled(scene: String?): Boolean {
        return isAnimOptEnabled(scene) && configLazy.value.enableSwipeExitAnimOpt
    }

    val configLazy = lazy(C2DetailConfigLazyInitializer())
    data class Config(
        @SerializedName("scenes")
        val scenes: List<String> = emptyList(),
        @SerializedName("enable_anim_opt")
        val enableAnimOpt: Boolean = false,
        @SerializedName("enable_swipe_exit_anim_opt")
        val enableSwipeExitAnimOpt: Boolean = false
    )

    @JvmStatic
    fun getAdjustedHeight(view: View, scene: String?): Int {
        return if (!isAnimOptEnabled(scene)) {
            // When the optimisation is off, the view's own height is returned unchanged.
            view.height
        } else {
            // The height is scaled from the width by the screen's aspect ratio, including the
            // status bar. Example: with width 1080 on a 1080×2340 screen with a 60 status bar, the
            // total is 2400, the ratio is 0.45 and the result is 2400. toInt() truncates.
            val totalHeight = UIUtils.getStatusBarHeight(view.context) +
                    UIUtils.getScreenHeight(view.context)
            val ratio = UIUtils.getScreenWidth(view.context).toFloat() /
                    totalHeight.toFloat()
            (view.width / ratio).toInt()
        }
    }
}
