package common

import android.content.res.Resources

/** The params of a native dynamic pop view's bottom panel, with its header image sizes (px). */
class BottomPopParams : PopParams() {
    companion object {
        /** The side of the square icon or avatar header. */
        @JvmField
        val ICON_SIZE: Int = dp(64)

        /** The width of the image header; its height is half of it. */
        @JvmField
        val IMAGE_WIDTH: Int = dp(300)

        private fun dp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).toInt()
    }
}
