/*
 * Turns an image file into a downscaled, upright PNG whose width and height are even, and adds
 * helpers for reading bytes and naming new photo files. saveScaledBitmap drives the pipeline.
 * decodeScaledBitmap reads the image bounds to pick a sample size, decodes the image, rotates it
 * by its EXIF orientation and evens its size, and then makeDimensionEven runs again before the PNG
 * is written. Each stage that replaces a bitmap recycles the one it replaced, so callers must not
 * keep bitmaps they passed in. Out-of-memory errors and I/O failures are logged through SifLogger
 * and become null results instead of being thrown.
 */
package app.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import com.bytedance.android.ad.data.base.SifLogger
import com.bytedance.memoryx.StringBuilderCache
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object BitmapUtils {
    @JvmStatic
    fun readStream(inputStream: InputStream): ByteArray {
        val outStream = ByteArrayOutputStream()
        val buffer = ByteArray(4096)
        var len: Int
        while (true) {
            len = inputStream.read(buffer)
            // A count of -1 marks the end of the stream; any other count is written as is, so a
            // short last chunk is never padded.
            if (-1 == len) {
                break
            }
            outStream.write(buffer, 0, len)
        }
        val data = outStream.toByteArray()
        return data
    }

    @JvmStatic
    fun newPhotoFilePath(context: Context): String {
        val sb = StringBuilderCache.get()
        val applicationContext = context.applicationContext
        // When internal storage is chosen the cache dir is used; otherwise the external files dir
        // is used and created if needed, falling back to the cache dir when it is null.
        var dir = ViewUtils.useInternalStorage()
        var cacheDir: File = if (dir) {
            ViewUtils.getCacheDir(applicationContext)
        } else {
            val externalDir: File? = ViewUtils.getExternalFilesDir(applicationContext, null)
            if (externalDir != null) {
                if (!externalDir.exists()) {
                    externalDir.mkdirs()
                }
                externalDir
            } else {
                ViewUtils.getCacheDir(applicationContext)
            }
        }
        // Every photo goes in a photo subdirectory of the chosen dir, which is created on first
        // use.
        cacheDir = File(StringBuilderCache.release(sb.append(cacheDir).append('/')),
            "photo")

        if (!cacheDir.exists()) {
            cacheDir.mkdirs()
        }
        // The name only carries the time to the second, so two calls within the same second return
        // the same path.
        val format = SimpleDateFormat("yyyyMMdd_HHmmss",
            Locale.getDefault())
        return String.format(Locale.getDefault(),
            "%s/IMG_%s.png",
            cacheDir.absolutePath,
            format.format(Date()))
    }

    @JvmStatic
    fun makeDimensionEven(bitmap: Bitmap?): Bitmap? {
        if (bitmap == null) {
            return null
        }
        try {
            var needMatrix = false
            var width = bitmap.width
            var height = bitmap.height
            var result: Bitmap? = bitmap

            if ((bitmap.width and 1) == 1) {
                width = bitmap.width - 1
                needMatrix = true
            }

            if ((bitmap.height and 1) == 1) {
                height = bitmap.height - 1
                needMatrix = true
            }

            if (needMatrix) {
                if (width > 0 && height > 0) {
                    result = ViewUtils.createBitmap(bitmap,
                        0,
                        0,
                        width,
                        height)
                    // The original is recycled only after the crop succeeds; from here on callers
                    // must use the returned bitmap.
                    bitmap.recycle()
                } else {
                    result = null
                }
            }
            return result
        } catch (oom: OutOfMemoryError) {
            SifLogger.error("makeDimensionEven", oom.message ?: "", null, 4)
        }

        return null
    }

    @JvmStatic
    fun readFileBytes(path: String?): ByteArray? {
        if (null == path) {
            return null
        }
        var inputStream: InputStream? = null
        var bytes: ByteArray = ByteArray(0)
        try {
            inputStream = FileInputStream(File(path))
            bytes = readStream(inputStream)
        } catch (e: IOException) {
            SifLogger.error(null, "readFileByPath error: " + e.message, null, 5)
        } finally {
            // Closing runs whether or not the read failed, and a failure to close is logged
            // without changing the result.
            try {
                inputStream?.close()
            } catch (e2: IOException) {
                SifLogger.error(null,
                    "inputStream close error: " + e2.message, null, 5)
            }
        }
        return bytes
    }

    /**
     * Decodes imagePath to fit within maxWidth by maxHeight in either orientation, writes it as
     * PNG to outputPath and returns that path. Returns null when decoding, evening or compressing
     * fails, or when anything is thrown.
     */
    fun saveScaledBitmap(maxWidth: Int,
                         maxHeight: Int,
                         imagePath: String?,
                         outputPath: String?): String? {
        val bitmap: Bitmap?
        try {
            bitmap = decodeScaledBitmap(imagePath, maxWidth, maxHeight)
            val evenBitmap = makeDimensionEven(bitmap)
            if (evenBitmap == null) {
                SifLogger.error("BitmapLoader", "bitmap = null", null, 4)
                return null
            }
            // use closes the file even if compress throws; compress reports failure by returning
            // false, which is checked below.
            val result = FileOutputStream(outputPath).use { out ->
                evenBitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
            }

            if (!result) {
                SifLogger.error("BitmapLoader", "compress bitmap fail", null, 4)
                return null
            }
            return outputPath
        } catch (throwable: Throwable) {
            SifLogger.error("BitmapLoader", throwable.message ?: "", null, 4)
        }

        return null
    }

    /**
     * Limits are matched by orientation: both the limits and the image size are ordered as
     * (shorter side, longer side) before they are compared. Limits that are not positive skip
     * sampling, so the image decodes at full size.
     */
    private fun decodeScaledBitmap(imgPath: String?,
                                   maxWidth: Int,
                                   maxHeight: Int): Bitmap? {
        var maxWidth = maxWidth
        var maxHeight = maxHeight
        var bitmap: Bitmap? = null
        val decodeOptions = BitmapFactory.Options()


        if (maxWidth > 0 && maxHeight > 0) {
            var inSampleSize = 1
            val outOptions = BitmapFactory.Options()
            outOptions.inJustDecodeBounds = true
            // For content paths the bounds pass is skipped and inSampleSize stays 1.
            if (!BooleanUtils.isTrue(imgPath?.startsWith("content"))) {
                ViewUtils.decodeFile(imgPath, outOptions)
                var outHeight = outOptions.outHeight
                var outWidth = outOptions.outWidth
                // Order both the bounds and the image size as (shorter side, longer side)
                if (maxHeight <= maxWidth) {
                    val tmp = maxWidth
                    maxWidth = maxHeight
                    maxHeight = tmp
                }
                if (outHeight > outWidth) {
                    val tmp = outHeight
                    outHeight = outWidth
                    outWidth = tmp
                }
                // For example, a 4000x3000 image with limits 1080 and 1920 gives ratios 3000/1080
                // = 2.78 and 4000/1920 = 2.08; inSampleSize becomes the smallest power of two not
                // below the larger ratio, here 4.
                if (outHeight > maxWidth || outWidth > maxHeight) {
                    val heightRatio = outHeight.toFloat() / maxWidth.toFloat()
                    val widthRatio = outWidth.toFloat() / maxHeight.toFloat()
                    val ratio = Math.max(heightRatio, widthRatio)
                    while (inSampleSize < ratio) {
                        inSampleSize *= 2
                    }
                }
            }
            decodeOptions.inSampleSize = inSampleSize
        }

        try {
            bitmap = ViewUtils.decodeFile(imgPath, decodeOptions)
        } catch (oom: OutOfMemoryError) {
            SifLogger.error("loadBitmap", oom.message ?: "", null, 4)
            return null
        }


        if (null == bitmap) {
            SifLogger.error("loadBitmap",
                "BitmapFactory.decodeFile failed, imgPath" + imgPath, null, 4)
            return null
        } else {
            var degree = 0
            try {
                var exif: ExifInterface? = null
                try {
                    exif = ExifInterface(imgPath ?: "")
                } catch (ignored: IOException) {
                    // Without readable EXIF data the bitmap is not rotated
                }

                if (null != exif) {
                    // EXIF orientations 3, 6 and 8 mean the stored image must be turned 180, 90
                    // and 270 degrees clockwise to be upright; mirrored and unknown values leave
                    // it unrotated.
                    val orientation = exif.getAttributeInt("Orientation", 0)
                    when (orientation) {
                        3 -> degree = 180
                        6 -> degree = 90
                        8 -> degree = 270
                    }
                }

                if (0 != degree) {
                    val m = Matrix()
                    m.postRotate(degree.toFloat())
                    val oldBitmap: Bitmap = bitmap
                    bitmap = ViewUtils.createTransformedBitmap(oldBitmap,
                        0,
                        0,
                        oldBitmap.width,
                        oldBitmap.height,
                        m,
                        true)
                    // The bitmap from before the rotation is recycled unless it already was, so
                    // only the rotated copy stays live.
                    if (!oldBitmap.isRecycled) {
                        oldBitmap.recycle()
                    }
                }
                // Evened here so that callers of this method always get even sizes;
                // saveScaledBitmap evens the result again, which leaves an even bitmap unchanged.
                return makeDimensionEven(bitmap);
            } catch (e: OutOfMemoryError) {
                SifLogger.error("loadBitmap", e.message ?: "", null, 4)
            }
            return null
        }
    }
}
