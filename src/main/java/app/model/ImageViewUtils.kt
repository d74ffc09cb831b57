/*
 * Sets an image resource on an ImageView, optionally tinted with a color resolved through
 * ViewUtils.resolveColor. Any exception is swallowed, so a failure leaves the view as it was.
 */
package app.model

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

object ImageViewUtils {

    /**
     * 尝试给ImageView设置（可选的）颜色着色
     * @param imageView 目标ImageView
     * @param resId 要设置的图片资源ID，如果为-1则不设置
     * @param colorInt 要应用的颜色（可选），如果为-1则不设置颜色
     */
    fun setTintedImageResource(imageView: ImageView, resId: Int, colorInt: Int?) {
        // 如果资源ID为-1，则直接返回，不做任何操作
        if (resId == -1) return

        try {
            // 判断是否存在颜色值，并且不为-1
            if (colorInt != null && colorInt != -1) {
                // 获取资源对应的Drawable
                val srcDrawable = ContextCompat.getDrawable(imageView.context, resId)
                // If the drawable can't be loaded, the ImageView keeps its current image.
                if (srcDrawable != null) {
                    // 包装为兼容的Drawable，并对原Drawable调用mutate
                    DrawableCompat.wrap(srcDrawable)
                    // mutate() gives this drawable its own state, so the tint doesn't leak into
                    // other drawables that share the resource's constant state.
                    val wrappedDrawable = srcDrawable.mutate()
                    // 应用颜色着色
                    DrawableCompat.setTint(
                        wrappedDrawable,
                        ViewUtils.resolveColor(colorInt, imageView.context)
                    )
                    // 设置着色后的Drawable到ImageView
                    imageView.setImageDrawable(wrappedDrawable)
                }
            } else {
                // 颜色值为空或-1，则直接设置资源
                imageView.setImageResource(resId)
            }
        } catch (_: Throwable) {
            // 捕获所有异常，避免因Drawable处理问题导致崩溃
        }
    }
}
