/*
 * Copies a media file from a source path into the shared gallery under DCIM, choosing an image or
 * a video MediaStore entry by MIME type. saveFileToGallery maps the target path to a DCIM-relative
 * path, asks BdMediaFileSystem for a URI, opens it through openOutputStreamHooked and copies the
 * source bytes into it. Every failure along the way, thrown or null, ends in false instead of an
 * exception.
 */
package app.model

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import bytedance.io.BdMediaFileSystem
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.ss.android.ugc.aweme.utils.FileUtils
import java.io.File
import java.io.FileNotFoundException
import java.io.OutputStream

object GalleryFileSaver {
    
    @JvmStatic
    fun saveFileToGallery(
        context: Context,
        sourcePath: String,
        targetPath: String,
        mimeType: String
    ): Boolean {
        val targetFile = File(targetPath)
        // Examples: "/sdcard/DCIM/Foo/a.jpg" becomes "DCIM/Foo/a.jpg"; relative "x/a.jpg" becomes
        // "DCIM/x/a.jpg"; absolute "/data/a.jpg" becomes "DCIM/Camera/a.jpg", keeping only the
        // file name.
        val relativePath = when {
            targetPath.contains(Environment.DIRECTORY_DCIM) -> 
                targetPath.substring(targetPath.indexOf(Environment.DIRECTORY_DCIM))
            !targetFile.isAbsolute -> 
                "${Environment.DIRECTORY_DCIM}${File.separator}$targetPath"
            else -> 
                "${Environment.DIRECTORY_DCIM}${File.separator}Camera${File.separator}${targetFile.name}"
        }
        
        val parentFile = File(relativePath)
        val displayName = parentFile.name
        // For "DCIM/Foo/a.jpg" the display name is a.jpg and the directory DCIM/Foo; a path with
        // no parent yields an empty directory string.
        val targetDirPath = parentFile.parentFile?.path ?: ""
        
        val uri = try {
            when {
                // Only MIME types starting with image or video are accepted; anything else returns
                // false before any URI is created.
                mimeType.startsWith("image") -> 
                    BdMediaFileSystem.createImageUri(context, displayName, mimeType, targetDirPath)
                mimeType.startsWith("video") -> 
                    BdMediaFileSystem.createVideoUri(context, displayName, mimeType, targetDirPath)
                else -> return false
            }
        } catch (e: Exception) {
            return false
        } ?: return false
        
        val outputStream = try {
            openOutputStreamHooked(context.contentResolver, uri)
        } catch (e: Exception) {
            return false
        } ?: return false
        
        val sourceStream = try {
            File(sourcePath).inputStream()
        } catch (e: Exception) {
            runCatching { outputStream.close() }
            runCatching { context.contentResolver.delete(uri, null, null) }
            return false
        }
        
        // The result is whatever copyStream reports for the copy from the source file into the
        // gallery entry.
        return FileUtils.copyStream(sourceStream, outputStream)
    }
    

    // Opens the stream through the Helios API hook unless the hook is skipped
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun openOutputStreamHooked(contentResolver: ContentResolver, uri: Uri): OutputStream? {
        // Two skip checks run, the second also seeing the URI; if either says skip, or the hook
        // does not intercept, the real openOutputStream is called, otherwise the hook's return
        // value is used as the stream.
        if (!HeliosOptimize.shouldSkip(240064, contentResolver)) {
            val args = arrayOfNulls<Any>(1)
            args[0] = uri
            if (!HeliosOptimize.shouldSkip(240064, contentResolver, args)) {
                val extraInfo =
                    ExtraInfo(false, "(Landroid/net/Uri;)Ljava/io/OutputStream;")
                extraInfo.setHashTokenValue(1065672202)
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
                return if (!result.isIntercept) {
                    contentResolver.openOutputStream(uri)
                } else {
                    result.getReturnValue() as OutputStream?
                }
            }
        }
        return contentResolver.openOutputStream(uri)
    }
}
