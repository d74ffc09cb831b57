package app.model

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Re-encodes each picked image as JPEG into a temp file under tools/temMedia, lowering the quality
 * step by step until it fits maxSizeKb (no limit at -1), and hands the new files to onDone. An
 * image that cannot be read fails the whole pick with code 0.
 */
class CompressTask(
    val activity: Activity,
    val uris: List<Uri>,
    val callback: MediaChooseCallback,
    val maxSizeKb: Int,
    val onDone: Function1<List<MediaItem>, Unit>
) : Runnable {

    override fun run() {
        val items = ArrayList<MediaItem>()
        for (uri in uris) {
            val bitmap = try {
                ImageChooseHandler.openUriInputStream(activity.contentResolver, uri)?.use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                null
            }
            if (bitmap == null) {
                callback.onFailed(0, "Compress failed")
                return
            }
            var quality = 90
            var bytes = encode(bitmap, quality)
            while (maxSizeKb != -1 && bytes.size / 1024 > maxSizeKb && quality > 10) {
                quality -= 10
                bytes = encode(bitmap, quality)
            }
            val file = File(ApiHooks.getTempDir(activity), "tools/temMedia/" + System.currentTimeMillis() + "_" + items.size + ".jpg")
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            items.add(MediaItem(file.length(), file.absolutePath, "image"))
        }
        onDone.invoke(items)
    }

    private fun encode(bitmap: Bitmap, quality: Int): ByteArray {
        val out = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out)
        return out.toByteArray()
    }
}
