/*
 * Draws views into bitmaps and saves bitmaps as PNG images in the device's media store. The
 * capture methods draw a view onto a Canvas backed by a new ARGB_8888 bitmap. clipBitmapAndSave
 * chains captureView, a crop and saveBitmapToUri. Both save methods build a timestamped name, get
 * an image Uri from BdMediaFileSystem, and open it through one of two hooked openOutputStream
 * wrappers before compressing. Failures are logged under ttlive_poster and returned as an empty
 * string or null rather than thrown.
 */
package com.bytedance.android.livesdk.share

import X.ViewUtils
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.view.View

import bytedance.io.BdMediaFileSystem

import com.bytedance.android.live.core.log.ALogger
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize

import java.io.OutputStream

import kotlin.jvm.JvmStatic

object PosterUtils {
    /**
     * Computed once when the object is first used and always ends in a slash, so saveImg can
     * append a file name directly; from Android R on it starts from ViewUtils.storageDirectory(),
     * earlier from the public DCIM directory.
     */
    @JvmField
    val cameraDirectory: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            buildString {
                append(ViewUtils.storageDirectory().path)
                append('/')
                append(Environment.DIRECTORY_DCIM)
                append("/Camera/")
            }
        } else {
            buildString {
                append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path)
                append("/Camera/")
            }
        }

    @JvmStatic
    fun saveImg(context: Context?, bitmap: Bitmap?, prefix: String?): String {
        // Missing arguments give the same empty string as a caught failure.
        if (bitmap == null || context == null) return ""
        return try {
            // For prefix share the name is share_<millis>.png; a null prefix gives a name that
            // starts with the underscore.
            val fileName = buildString {
                append(prefix ?: "")
                append('_')
                append(System.currentTimeMillis())
                append(".png")
            }
            val imageUri =
                BdMediaFileSystem.createImageUri(context, fileName, "image/png")
            // A null stream makes the !! below throw, and the catch turns that into an empty
            // result.
            val os = openImageOutputStreamAlt(context.contentResolver, imageUri)
            os!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            // The path is built from cameraDirectory and the name, not read back from the Uri.
            buildString {
                append(cameraDirectory)
                append(fileName)
            }
        } catch (e: Exception) {
            ALogger.d("ttlive_poster", "save bitmap failure: ${e.message}")
            ""
        }
    }

    @JvmStatic
    fun saveBitmapToUri(context: Context?, bitmap: Bitmap?, prefix: String?): Uri? {
        if (bitmap == null) return null
        if (context == null) return null
        return try {
            val fileName = buildString {
                append(prefix ?: "")
                append('_')
                append(System.currentTimeMillis())
                append(".png")
            }
            val imageUri =
                BdMediaFileSystem.createImageUri(context, fileName, "image/png")
            val os = openImageOutputStream(context.contentResolver, imageUri)
            os!!.use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            imageUri
        } catch (e: Exception) {
            ALogger.d("ttlive_poster", "save bitmap failure: ${e.message}")
            null
        }
    }

    @JvmStatic
    fun getCacheViewWithBg(
            view: View?,
            bgColor: Int,
            margins: Rect,
            scale: Float,
            measuredWidth: Int
    ): Bitmap? {
        if (view == null) return null
        try {
            // Measures the view at exactly measuredWidth pixels wide, with no limit on its height.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(measuredWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            return drawViewToBitmap(view, bgColor, margins, scale)
        } catch (ignored: Throwable) {
        }
        // Any Throwable, including errors, ends here silently, while drawViewToBitmap logs only
        // Exceptions.
        return null
    }

    @JvmStatic
    fun drawViewToBitmap(view: View?, bgColor: Int, margins: Rect, scale: Float): Bitmap? {
        if (view == null) return null
        try {
            // Size is the view size times the scale, truncated to an Int, plus the margins; for
            // example, a 300x200 view at scale 2.0 with 10-pixel margins gives 620x420.
            val bitmap =
                ViewUtils.createBitmap((view.width * scale).toInt() + margins.left + margins.right, (view.height * scale).toInt() + margins.top + margins.bottom, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(bgColor)
            // Translating before scaling keeps the margins in unscaled pixels; the reverse order
            // would multiply them by scale.
            canvas.translate(margins.left.toFloat(), margins.top.toFloat())
            canvas.scale(scale, scale)
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            ALogger.d("ttlive_poster", "draw bitmap failure: ${e.message}")
        }
        return null
    }

    fun captureView(view: View?, scale: Float = 1.0f): Bitmap? {
        view ?: return null
        try {
            val bitmap = ViewUtils.createBitmap((view.width * scale).toInt(), (view.height * scale).toInt(), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.scale(scale, scale)
            view.draw(canvas)
            return bitmap
        } catch (e: Exception) {
            ALogger.d("ttlive_poster", "draw bitmap failure: ${e.message}")
        }
        return null
    }

    fun clipBitmapAndSave(context: Context, prefix: String, view: View?, left: Int, top: Int,
                          clipWidth: Int, clipHeight: Int): Uri? {
        try {
            var bitmap = captureView(view)
            if (bitmap != null) {
                // Clip sizes are capped at the captured size left past the offset, so for a 500x800
                // capture a 600x300 request at 0,0 becomes 500x300.
                bitmap = ViewUtils.cropBitmap(bitmap, left, top, if (clipWidth > bitmap.width - left) bitmap.width - left else clipWidth,
                        if (clipHeight > bitmap.height - top) bitmap.height - top else clipHeight)
                return saveBitmapToUri(context, bitmap, prefix)
            }
        } catch (e: Exception) {
            ALogger.d("ttlive_poster", "clipBitmapAndSave failure: ${e.message}")
        }
        return null
    }

    // Opens the output stream through the Helios API hook, which may intercept the call.
    @JvmStatic
    fun openImageOutputStream(
            resolver: ContentResolver,
            uri: Uri
    ): OutputStream? {
        // Either skip check, first on the receiver alone and then with the argument array,
        // bypasses the hook and calls openOutputStream directly.
        if (HeliosOptimize.shouldSkip(240064, resolver)) {
            return resolver.openOutputStream(uri)
        }
        val args = arrayOf<Any?>(uri)
        if (HeliosOptimize.shouldSkip(240064, resolver, args)) {
            return resolver.openOutputStream(uri)
        }
        val hook = HeliosApiHook()
        val info = ExtraInfo(false, "(Landroid/net/Uri;)Ljava/io/OutputStream;")
        info.setHashTokenValue(182121380)
        info.psm = 0
        val result = hook.preInvoke(240064, "android/content/ContentResolver", "openOutputStream",
                resolver, args, "java.io.OutputStream", info)
        // An intercepted call returns the hook's value in place of the real stream, and that value
        // may be null.
        if (result.isIntercept) {
            return result.returnValue as OutputStream?
        }
        return resolver.openOutputStream(uri)
    }

    // Same as openImageOutputStream, registered under a different hook token.
    @JvmStatic
    fun openImageOutputStreamAlt(
            resolver: ContentResolver,
            uri: Uri
    ): OutputStream? {
        if (HeliosOptimize.shouldSkip(240064, resolver)) {
            return resolver.openOutputStream(uri)
        }
        val args = arrayOf<Any?>(uri)
        if (HeliosOptimize.shouldSkip(240064, resolver, args)) {
            return resolver.openOutputStream(uri)
        }
        val hook = HeliosApiHook()
        val info = ExtraInfo(false, "(Landroid/net/Uri;)Ljava/io/OutputStream;")
        // This hash token is the only difference from openImageOutputStream.
        info.setHashTokenValue(268690618)
        info.psm = 0
        val result = hook.preInvoke(240064, "android/content/ContentResolver", "openOutputStream",
                resolver, args, "java.io.OutputStream", info)
        if (result.isIntercept) {
            return result.returnValue as OutputStream?
        }
        return resolver.openOutputStream(uri)
    }
}
