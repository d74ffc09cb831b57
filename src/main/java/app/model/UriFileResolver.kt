/*
 * Turns a path string or Uri into a readable local file path, or into a length. Content is copied
 * through an opened AssetFileDescriptor into a timestamp-named file under the storage directory's
 * tools/temMedia folder. The bytes move through FileChannel.transferTo. Every descriptor is opened
 * through one of the open* wrappers, which consult HeliosOptimize and HeliosApiHook before calling
 * ContentResolver.openAssetFileDescriptor in read mode. The object keeps no state, so each copy
 * call creates its own target file.
 */
package app.model

import android.content.ContentResolver
import android.content.ContentUris
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.CancellationSignal
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import bytedance.util.BdFileUtils
import bytedance.util.DtfsUtils
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.ss.android.ugc.tools.utils.FileUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel

object UriFileResolver {
    /** Copies a content:// URI into a temporary file and returns its path; other paths are returned as they are. */
    @JvmStatic
    fun resolveUriToPath(filePath: String): String {
        if (!filePath.startsWith("content://")) {
            return filePath
        }
        val mContentResolver = AppContextManager.getApplicationContext()
        var uri = Uri.parse(filePath)
        // The name is the current time in milliseconds, so calls made within the same millisecond
        // share one target path.
        val fileName = "tools/temMedia/" + System.currentTimeMillis()
        val targetFile = ViewUtils.getStorageDir(mContentResolver).absolutePath + "/" +
            fileName
        // The target file exists before any URI checks, so it is created even when the method
        // later returns through the converter or returns "".
        if (!FileUtils.checkFileExists(targetFile)) {
            FileUtils.createFile(targetFile, true)
        }
        // A media-documents id has the form type:id. For example "video:42" splits into type
        // "video" and id "42", and id 42 is appended to the video collection to give a media
        // content URI ending in /42.
        if (DocumentsContract.isDocumentUri(mContentResolver, uri) &&
            "com.android.providers.media.documents" == uri.authority
        ) {
            val docId = DocumentsContract.getDocumentId(uri)
            val idArr = docId.split(":")
            val id = idArr[1]
            val type = idArr[0]
            var contentUri: Uri? = null
            when {
                "image" == type -> {
                    // On Android Q or later the external_primary volume collection is used;
                    // earlier releases use EXTERNAL_CONTENT_URI.
                    contentUri = if (DtfsUtils.isAndroidQOrLater()) {
                        MediaStore.Images.Media.getContentUri("external_primary")
                    } else {
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    }
                }
                "video" == type -> {
                    contentUri = if (DtfsUtils.isAndroidQOrLater()) {
                        MediaStore.Video.Media.getContentUri("external_primary")
                    } else {
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    }
                }
                "audio" == type -> {
                    contentUri = if (DtfsUtils.isAndroidQOrLater()) {
                        MediaStore.Audio.Media.getContentUri("external_primary")
                    } else {
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }
                }
            }
            // An empty id gives "" without copying anything.
            uri = if (!TextUtils.isEmpty(id)) {
                contentUri?.let { ContentUris.withAppendedId(it, id.toLong()) } ?: uri
            } else {
                return ""
            }
        } else if ("media" != uri.authority) {
            return BdFileUtils.convertUriToPath(mContentResolver, uri)
        }
        // The streams and channels are declared outside the try so both the failure path and the
        // success path can close them.
        var fileInputStream: FileInputStream? = null
        var fileOutputStream: FileOutputStream? = null
        var inChannel: FileChannel? = null
        var outChannel: FileChannel? = null
        try {
            // If the descriptor is null, "" is returned before any stream is opened, but the
            // target file has already been created.
            val descriptor = openDescriptorWithSignal2(mContentResolver.contentResolver, uri) ?: return ""
            fileInputStream = descriptor.createInputStream()
            "fileInputStream ${fileInputStream?.available()}"
            fileOutputStream = FileOutputStream(targetFile)
            inChannel = fileInputStream?.channel
            outChannel = ViewUtils.getChannel(fileOutputStream)
            "inChannel ${inChannel?.size()}"
            // The copy starts at position 0 and repeats until the input channel's full size has
            // been moved.
            inChannel?.let { transferAll(it, outChannel) }
        } catch (e: Throwable) {
            try {
                fileInputStream?.close()
                fileOutputStream?.close()
                inChannel?.close()
                outChannel?.close()
            } catch (ignored: IOException) {
            }
            // An Exception returns "" after cleanup. Any other Throwable, such as an Error, is
            // rethrown after the same cleanup.
            if (e is Exception) {
                return ""
            }
            throw e
        }
        // On success the input stream, output stream and channels are closed in that order. An
        // IOException while closing turns the result into "" even though the copy finished.
        return try {
            fileInputStream?.close()
            fileOutputStream?.close()
            inChannel?.close()
            outChannel?.close()
            targetFile
        } catch (e: IOException) {
            ""
        }
    }

    /**
     * Performs the same descriptor-to-file copy, but decides by the parsed scheme and uses the
     * caller's Context. It does no media-documents rewriting, and failures give null rather than
     * "".
     */
    @JvmStatic
    fun copyUriToTempFile(context: Context, filePath: String): String? {
        val uri = Uri.parse(filePath)

        if (uri.scheme.isNullOrEmpty() || uri.scheme == "file") {
            return uri.path
        }

        if (uri.scheme == "content") {
            val fileName = "tools/temMedia/" + System.currentTimeMillis()
            val targetFile = ViewUtils.getStorageDir(context).absolutePath + "/" + fileName

            // The condition reduces to a non-empty path whose file does not exist yet. Because the
            // path always contains tools/temMedia, it is never empty here.
            if ((targetFile.isEmpty() || !File(targetFile).exists()) && targetFile.isNotEmpty()) {
                ensureFileExists(File(targetFile))
            }

            var fileInputStream: FileInputStream? = null
            var inChannel: FileChannel? = null
            var outChannel: FileChannel? = null
            var fileOutputStream: FileOutputStream? = null
            try {
                // A null descriptor returns null before any stream is opened, but the target file
                // has already been created.
                val descriptor = openDescriptorWithSignal(context.contentResolver, uri) ?: return null
                fileInputStream = descriptor.createInputStream()
                fileOutputStream = FileOutputStream(targetFile)
                inChannel = fileInputStream?.channel
                outChannel = ViewUtils.getChannel(fileOutputStream)
                inChannel?.let { transferAll(it, outChannel) }
            } catch (e: Throwable) {
                try {
                    fileInputStream?.close()
                    fileOutputStream?.close()
                    inChannel?.close()
                    outChannel?.close()
                } catch (ignored: IOException) {
                }
                // Exceptions return null after cleanup; other Throwables are rethrown.
                if (e is Exception) {
                    return null
                }
                throw e
            }
            // A close failure gives null even though the copy itself completed.
            return try {
                fileInputStream?.close()
                fileOutputStream?.close()
                inChannel?.close()
                outChannel?.close()
                targetFile
            } catch (e: IOException) {
                null
            }
        }

        // Schemes other than empty, file or content end here.
        return null
    }

    /**
     * A missing or file scheme is measured with File.length on the URI path, which is 0 for a file
     * that does not exist. Other schemes go through getUriFileLength. A file URI with no path
     * gives null.
     */
    @JvmStatic
    fun getUriLength(context: Context?, uri: Uri): Long? {
        val scheme = uri.scheme
        val isFile = scheme.isNullOrEmpty() || scheme == ContentResolver.SCHEME_FILE
        val filePath = uri.path
        if (!isFile) {
            return getUriFileLength(context, uri)
        } else if (filePath != null) {
            val file = File(filePath)
            return file.length()
        }

        return null
    }

    /**
     * Only content URIs are measured, through openDescriptor and AssetFileDescriptor.length, which
     * can be UNKNOWN_LENGTH (-1) when the provider does not report a size. A null context, another
     * scheme or any Exception gives null. The descriptor is closed in finally whether or not its
     * length was read.
     */
    private fun getUriFileLength(context: Context?, uri: Uri): Long? {
        var descriptor: AssetFileDescriptor? = null
        return try {
            if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
                descriptor = context?.contentResolver?.let { openDescriptor(it, uri) }
                descriptor?.length
            } else {
                null
            }
        } catch (e: Exception) {
            null
        } finally {
            descriptor?.close()
        }
    }

    /**
     * Moves the whole input channel into the output channel, calling transferTo until every byte
     * has been written.
     */
    private fun transferAll(inChannel: FileChannel, outChannel: FileChannel?) {
        val size = inChannel.size()
        var position = 0L
        while (position < size) {
            val count = inChannel.transferTo(position, size - position, outChannel)
            if (count <= 0) throw IOException("Copy stopped at $position of $size bytes")
            position += count
        }
    }

    /**
     * Creates the parent directories and then an empty file; an existing file is left as it is.
     */
    private fun ensureFileExists(file: File) {
        if (!file.exists()) {
            // Creation failures are ignored; the copy below reports the error.
            try {
                val parentDir = file.parentFile
                if (!parentDir.exists()) {
                    parentDir.mkdirs()
                }
                file.createNewFile()
            } catch (e: Throwable) {
            }
        }
    }

    // The open* methods let the Helios hook intercept the call before the descriptor is opened.
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun openDescriptor(cr: ContentResolver, uri: Uri): AssetFileDescriptor? {
        // Each shouldSkip check, first with the resolver alone and then with the argument array,
        // falls straight through to the plain read-only open. Otherwise preInvoke runs with this
        // overload's JVM signature.
        if (HeliosOptimize.shouldSkip(240021, cr)) {
            return cr.openAssetFileDescriptor(uri, "r")
        }
        // The array mirrors the real call's arguments so the hook sees what would be passed.
        val args = arrayOf<Any?>(uri, "r")
        if (HeliosOptimize.shouldSkip(240021, cr, args)) {
            return cr.openAssetFileDescriptor(uri, "r")
        }
        val manager = HeliosApiHook()
        val extraInfo1 = ExtraInfo(false, "(Landroid/net/Uri;Ljava/lang/String;)Landroid/content/res/AssetFileDescriptor;")
        extraInfo1.setHashTokenValue(29323275)
        extraInfo1.psm = 0
        val result = manager.preInvoke(240021, "android/content/ContentResolver", "openAssetFileDescriptor", cr, args, "android.content.res.AssetFileDescriptor", extraInfo1)
        // When the call is intercepted, the hook's returnValue is cast and returned, possibly
        // null, and the resolver is never called.
        if (result.isIntercept) {
            return result.returnValue as AssetFileDescriptor?
        }
        return cr.openAssetFileDescriptor(uri, "r")
    }

    /**
     * Follows the same flow as openDescriptor, but for the three-argument overload with a null
     * CancellationSignal. It is used by copyUriToTempFile.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun openDescriptorWithSignal(cr: ContentResolver, uri: Uri): AssetFileDescriptor? {
        if (HeliosOptimize.shouldSkip(240021, cr)) {
            // Casting null to CancellationSignal? selects the three-argument
            // openAssetFileDescriptor overload.
            return cr.openAssetFileDescriptor(uri, "r", null as CancellationSignal?)
        }
        // The trailing null stands for the CancellationSignal argument.
        val args = arrayOf<Any?>(uri, "r", null)
        if (HeliosOptimize.shouldSkip(240021, cr, args)) {
            return cr.openAssetFileDescriptor(uri, "r", null as CancellationSignal?)
        }
        val manager = HeliosApiHook()
        val extraInfo1 = ExtraInfo(false, "(Landroid/net/Uri;Ljava/lang/String;Landroid/os/CancellationSignal;)Landroid/content/res/AssetFileDescriptor;")
        extraInfo1.setHashTokenValue(389197658)
        extraInfo1.psm = 0
        val result = manager.preInvoke(240021, "android/content/ContentResolver", "openAssetFileDescriptor", cr, args, "android.content.res.AssetFileDescriptor", extraInfo1)
        if (result.isIntercept) {
            return result.returnValue as AssetFileDescriptor?
        }
        return cr.openAssetFileDescriptor(uri, "r", null as CancellationSignal?)
    }

    /**
     * Identical to openDescriptorWithSignal except for the value passed to setHashTokenValue. It
     * is used by resolveUriToPath.
     */
    @JvmStatic
    @Throws(FileNotFoundException::class)
    fun openDescriptorWithSignal2(cr: ContentResolver, uri: Uri): AssetFileDescriptor? {
        if (HeliosOptimize.shouldSkip(240021, cr)) {
            return cr.openAssetFileDescriptor(uri, "r", null as CancellationSignal?)
        }
        val args = arrayOf<Any?>(uri, "r", null)
        if (HeliosOptimize.shouldSkip(240021, cr, args)) {
            return cr.openAssetFileDescriptor(uri, "r", null as CancellationSignal?)
        }
        val manager = HeliosApiHook()
        val extraInfo1 = ExtraInfo(false, "(Landroid/net/Uri;Ljava/lang/String;Landroid/os/CancellationSignal;)Landroid/content/res/AssetFileDescriptor;")
        extraInfo1.setHashTokenValue(494094822)
        extraInfo1.psm = 0
        val result = manager.preInvoke(240021, "android/content/ContentResolver", "openAssetFileDescriptor", cr, args, "android.content.res.AssetFileDescriptor", extraInfo1)
        if (result.isIntercept) {
            return result.returnValue as AssetFileDescriptor?
        }
        return cr.openAssetFileDescriptor(uri, "r", null as CancellationSignal?)
    }
}
