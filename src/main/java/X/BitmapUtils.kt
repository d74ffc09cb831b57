package X

import android.graphics.Bitmap

object BitmapUtils {
    /** The bitmap scaled to width x height, filtered. */
    @JvmStatic
    fun scale(width: Int, height: Int, bitmap: Bitmap): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)
}
