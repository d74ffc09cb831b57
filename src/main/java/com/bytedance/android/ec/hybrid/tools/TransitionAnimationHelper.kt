/*
 * Turns bitmaps into wrap-content ImageViews for transition animations and gives views rounded
 * outline clipping. createImageView hands shared elements to setRadius with 12, and the two lazies
 * create their config and bitmap helpers on first read.
 */
package com.bytedance.android.ec.hybrid.tools

import android.app.Activity
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.bytedance.common.utility.UIUtils
import shared.AnimationConfigFactory
import shared.BitmapHelperFactory
import shared.RoundOutlineProvider
import shared.ViewUtils2

object TransitionAnimationHelper {

    @JvmField
    val animationConfigLazy = lazy(AnimationConfigFactory())

    @JvmField
    val bitmapHelperLazy = lazy(BitmapHelperFactory())

    @JvmStatic
    fun createImageView(activity: Activity, bitmap: Bitmap?, isSharedElement: Boolean): ImageView? {
        // A null bitmap yields no view, so callers must handle a null result.
        if (bitmap == null) {
            return null
        }
        return ImageView(activity).apply {
            setImageBitmap(bitmap)
            ViewUtils2.setLayoutParams(
                this,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            if (isSharedElement) {
                setRadius(this, 12F)
            }
        }
    }

    fun setRadius(view: View, radius: Float, isOnlyClipToRadius: Boolean = false) {
        // The radius goes through UIUtils.dip2Px with the view's context before the outline is
        // built.
        val radiusFloat = UIUtils.dip2Px(view.context, radius).toFloat()
        val outlineProvider = RoundOutlineProvider(radiusFloat)
        view.outlineProvider = outlineProvider
        view.clipToOutline = true

        // Only an exact 0 together with isOnlyClipToRadius undoes the clipping set above. Any
        // other radius, including 0 without the flag, keeps clipping on.
        if (radius == 0f && isOnlyClipToRadius) {
            // 半径为 0 时关闭轮廓裁剪
            view.clipToOutline = false
        }
    }
}
