/*
 * Observes one MediaStore image collection and reports a screen capture when a changed image's
 * name or path says it is a screenshot: onCapture hands the image's Uri to every live callback of
 * the manager. Subclasses may report later (dispatchCapture does the handing on).
 */
package app.model

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore

open class ExternalImageObserver(
    @JvmField val contentUri: Uri,
    @JvmField val context: Context,
    @JvmField val manager: CaptureObserverManager,
) : ContentObserver(Handler(Looper.getMainLooper())) {
    /** The image of the last reported capture; the collection itself before the first one. */
    @JvmField
    var lastUri: Uri = contentUri

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        if (!manager.enabled.get() || uri == null || !isScreenshot(uri)) return
        lastUri = uri
        onCapture()
    }

    open fun onCapture() {
        dispatchCapture()
    }

    fun dispatchCapture() {
        for (ref in manager.callbacks) {
            ref.get()?.onCapture(lastUri)
        }
    }

    private fun isScreenshot(uri: Uri): Boolean {
        if (uri.toString().contains("screenshot", ignoreCase = true)) return true
        val columns = arrayOf(MediaStore.Images.ImageColumns.DISPLAY_NAME, MediaStore.Images.ImageColumns.DATA)
        return try {
            context.contentResolver.query(uri, columns, null, null, null)?.use { cursor ->
                if (!cursor.moveToFirst()) return false
                columns.any { column ->
                    val index = cursor.getColumnIndex(column)
                    index >= 0 && cursor.getString(index)?.contains("screenshot", ignoreCase = true) == true
                }
            } ?: false
        } catch (_: Exception) {
            false
        }
    }
}
