/*
 * Writes images and files into the shared DCIM/Camera collection through MediaStore on Android 10
 * and later, and wraps ContentResolver and Cursor calls so they pass through the Helios API hook
 * first. Inserting creates a row flagged is_pending = 1 with a fixed relative path and timestamps;
 * saveImageToAlbum and writeFileToUri then write the bytes and set is_pending back to 0 so the
 * item is published. Each hooked call asks HeliosOptimize whether to skip, lets
 * HeliosApiHook.preInvoke intercept and supply a result, and otherwise calls the real platform
 * method.
 */
package app.model

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.OutputStream

object MediaStoreHelper {
    /**
     * Exposed as a Java field; both insert methods build their relative path from it.
     */
    @JvmField
    val DIRECTORY_DCIM: String = Environment.DIRECTORY_DCIM

    @JvmStatic
    fun insertImageUri(
        contentResolver: ContentResolver?,
        displayName: String?,
        mimeType: String?
    ): Uri? {
        // mime_type is only added when it is non-null.
        val contentValues = ContentValues()
        if (mimeType != null) {
            contentValues.put("mime_type", mimeType)
        }
        // MediaStore dates are in seconds, hence the division; date_added and date_modified get
        // the same value.
        val currentTimeMillis = System.currentTimeMillis() / 1000
        contentValues.put("date_added", currentTimeMillis)
        contentValues.put("date_modified", currentTimeMillis)
        val sb = StringBuilder()
        sb.append(DIRECTORY_DCIM)
        sb.append('/')
        sb.append("Camera")
        contentValues.put("_display_name", displayName)
        // The relative path is always DCIM/Camera, whatever the caller passes.
        contentValues.put("relative_path", sb.toString())
        // is_pending = 1 keeps the new row hidden from other apps until the writer sets it back to
        // 0.
        contentValues.put("is_pending", 1)
        val contentUri =
            MediaStore.Images.Media.getContentUri("external_primary")
        // Returns null when the resolver is null; otherwise the row goes through insertUri into
        // the primary external image collection.
        return contentResolver?.insertUri(contentUri, contentValues)
    }

    @JvmStatic
    fun insertVideoUri(
        contentResolver: ContentResolver?,
        displayName: String?,
        mimeType: String?
    ): Uri? {
        // Builds the same values as insertImageUri; only the target collection differs.
        val contentValues = ContentValues()
        if (mimeType != null) {
            contentValues.put("mime_type", mimeType)
        }
        val currentTimeMillis = System.currentTimeMillis() / 1000
        contentValues.put("date_added", currentTimeMillis)
        contentValues.put("date_modified", currentTimeMillis)
        val sb = StringBuilder()
        sb.append(DIRECTORY_DCIM)
        sb.append('/')
        sb.append("Camera")
        contentValues.put("_display_name", displayName)
        contentValues.put("relative_path", sb.toString())
        contentValues.put("is_pending", 1)
        val contentUri =
            MediaStore.Video.Media.getContentUri("external_primary")
        return contentResolver?.insertUri(contentUri, contentValues)
    }

    @JvmStatic
    fun saveImageToAlbum(context: Context?, displayName: String?, data: ByteArray): Uri? {
        // relative_path and is_pending are MediaStore columns from API 29 onward, so older
        // versions log and return null without touching storage.
        if (Build.VERSION.SDK_INT < 29) {
            Logger5.log(
                4,
                "MediaStoreUtils",
                "saveToAlbum, android版本低于10， ${Build.VERSION.SDK_INT}"
            )
            return null
        }
        val contentResolver = context?.contentResolver
        return try {
            // The MIME type is fixed to image/jpeg whatever the bytes hold.
            val insertImageUri = insertImageUri(contentResolver, displayName, "image/jpeg")
            if (insertImageUri == null) {
                null
            } else {
                if (contentResolver != null) {
                    try {
                        // Opened through openOutputStreamViaHook, so an intercepting hook may
                        // supply the stream or null.
                        val openOutputStream = contentResolver.openOutputStreamViaHook(insertImageUri)
                        if (openOutputStream != null) {
                            try {
                                openOutputStream.write(data)
                                openOutputStream.flush()
                            } finally {
                                openOutputStream.close()
                            }
                            val contentValues = ContentValues()
                            contentValues.put("is_pending", 0)
                            // Clearing is_pending publishes the image; it only happens after the
                            // bytes were written and the stream closed.
                            contentResolver.updateUri(insertImageUri, contentValues, null, null)
                        }
                    } catch (e: Exception) {
                        // A failed open or write removes the inserted row and reports no URI.
                        contentResolver.delete(insertImageUri, null, null)
                        return null
                    }
                }
                // The inserted URI is returned once insertion succeeded and nothing threw.
                insertImageUri
            }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun writeFileToUri(contentResolver: ContentResolver?, uri: Uri, file: File?) {
        if (contentResolver == null) {
            return
        }
        // Opens the stream through the Helios API hook unless the hook is skipped
        val openOutputStream: OutputStream? = if (!HeliosOptimize.shouldSkip(240064, contentResolver)) {
            val args = arrayOfNulls<Any>(1)
            args[0] = uri
            // The second skip check also sees the URI; only when neither check skips is preInvoke
            // consulted, and an intercepting hook's value replaces the real stream.
            if (!HeliosOptimize.shouldSkip(240064, contentResolver, args)) {
                val extraInfo = ExtraInfo(false, "(Landroid/net/Uri;)Ljava/io/OutputStream;")
                extraInfo.setHashTokenValue(754640918)
                extraInfo.psm = 0
                val result = HeliosApiHook().preInvoke(
                    240064,
                    "android/content/ContentResolver",
                    "openOutputStream",
                    contentResolver,
                    args,
                    "java.io.OutputStream",
                    extraInfo
                )
                if (result.isIntercept) {
                    result.getReturnValue() as OutputStream?
                } else {
                    contentResolver.openOutputStream(uri)
                }
            } else {
                contentResolver.openOutputStream(uri)
            }
        } else {
            contentResolver.openOutputStream(uri)
        }
        // Nothing is written or updated when no stream was obtained.
        if (openOutputStream != null) {
            var fileInputStream: FileInputStream? = null
            var copied = false
            try {
                // A null file makes FileInputStream throw, which lands in the catch below and is
                // only logged.
                fileInputStream = FileInputStream(file)
                // Copies in 1024-byte chunks until read returns -1, flushing after each chunk.
                val buffer = ByteArray(1024)
                while (true) {
                    val read = fileInputStream.read(buffer)
                    if (read == -1) {
                        break
                    } else {
                        openOutputStream.write(buffer, 0, read)
                        openOutputStream.flush()
                    }
                }
                copied = true
            } catch (e: Exception) {
                Logger5.log(
                    6,
                    "MediaStoreUtils",
                    "exception: ${e.message}"
                )
            } finally {
                try {
                    // Closing is attempted even after a copy failure; a failed close is logged,
                    // not thrown.
                    fileInputStream?.close()
                } catch (e: IOException) {
                    Logger5.log(
                        6,
                        "MediaStoreUtils",
                        "finally exception: ${e.message}"
                    )
                }
                try {
                    openOutputStream.close()
                } catch (e: IOException) {
                    copied = false
                    Logger5.log(
                        6,
                        "MediaStoreUtils",
                        "finally exception: ${e.message}"
                    )
                }
            }
            // is_pending is cleared only when the copy finished and the stream closed.
            if (copied) {
                val contentValues = ContentValues()
                contentValues.put("is_pending", 0)
                contentResolver.updateUri(uri, contentValues, null, null)
            }
        }
    }

    @JvmStatic
    fun Cursor.getColumnIndexViaHook(columnName: String): Int {
        // Unlike the stream wrappers, both outcomes are reported to postInvoke: the intercepted
        // value with false, or the real index with true.
        if (!HeliosOptimize.shouldSkip(104503, this)) {
            val args = arrayOfNulls<Any>(1)
            args[0] = columnName
            if (!HeliosOptimize.shouldSkip(104503, this, args)) {
                val hook = HeliosApiHook()
                val extraInfo = ExtraInfo(false, "(Ljava/lang/String;)I")
                extraInfo.setHashTokenValue(792573189)
                extraInfo.psm = 0
                val hookEvent = hook.preInvoke(
                    104503,
                    "android/database/Cursor",
                    "getColumnIndex",
                    this,
                    args,
                    "int",
                    extraInfo
                )
                return if (hookEvent.isIntercept) {
                    hook.postInvoke(
                        104503,
                        "android/database/Cursor",
                        "getColumnIndex",
                        this,
                        args,
                        hookEvent.returnValue,
                        extraInfo,
                        false
                    )
                    // An intercepting hook must supply an Int; it is returned in place of the
                    // cursor's column index.
                    hookEvent.returnValue as Int
                } else {
                    var returnInt = getColumnIndex(columnName)
                    hook.postInvoke(
                        104503,
                        "android/database/Cursor",
                        "getColumnIndex",
                        this,
                        args,
                        returnInt,
                        extraInfo,
                        true
                    )
                    returnInt
                }
            }
        }
        // Reached when either skip check says skip, calling the cursor directly.
        return getColumnIndex(columnName)
    }
    
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun ContentResolver.openOutputStreamViaHook(uri: Uri): OutputStream? {
        // Same flow as GalleryFileSaver.openOutputStreamHooked with a different hash token; no
        // postInvoke follows either outcome.
        if (!HeliosOptimize.shouldSkip(240064, this)) {
            val args = arrayOfNulls<Any>(1)
            args[0] = uri
            if (!HeliosOptimize.shouldSkip(240064, this, args)) {
                val extraInfo = ExtraInfo(false, "(Landroid/net/Uri;)Ljava/io/OutputStream;")
                extraInfo.setHashTokenValue(905644900)
                extraInfo.psm = 0
                val result = HeliosApiHook().preInvoke(
                    240064,
                    "android/content/ContentResolver",
                    "openOutputStream",
                    this,
                    args,
                    "java.io.OutputStream",
                    extraInfo
                )
                return if (!result.isIntercept) {
                    this.openOutputStream(uri)
                } else {
                    result.getReturnValue() as OutputStream?
                }
            }
        }
        return this.openOutputStream(uri)
    }
}
