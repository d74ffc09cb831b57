/*
 * Helpers for media import that decide whether a media item still exists and build its file path.
 * A string with the scheme content is treated as a media Uri and is checked by opening it for
 * reading through the content resolver; any other string is treated as a file path. On Android Q
 * and later, with the storage switch on, items are checked only by Uri. Every Uri open goes
 * through openAssetFileDescriptorWithHook, which lets HeliosApiHook intercept the call or return
 * its own result.
 */
package com.bytedance.creativex.mediaimport.util

import android.content.ContentResolver
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import com.bytedance.creativex.mediaimport.repository.api.IMaterialItem
import com.bytedance.creativex.mediaimport.repository.api.IMediaItem
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.memoryx.StringBuilderCache
import common.AppContextHolder
import common.StoragePaths
import common.StorageSwitch
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

/**
 * API level 30 is Android R, so this is true on Android 11 and later.
 */
fun isROrLater(): Boolean {
    return Build.VERSION.SDK_INT >= 30
}

/**
 * 开关开启且系统版本不低于 Android Q 时返回 true
 */
fun isQOrLater(): Boolean =
    (AppContextHolder.storageSwitch ?: StorageSwitch({ true }, { true })).enabled.invoke()
            && Build.VERSION.SDK_INT >= 29

/**
 * content uri 按 Uri 判断是否存在，其它按文件路径判断
 */
fun checkFileExists(path: String): Boolean {
    // An empty string returns false before any parsing is attempted.
    if (TextUtils.isEmpty(path)) {
        return false
    }

    if (isMediaUriPath(path)) {
        return isMediaUriExist(path)
    } else {
        return File(path).exists()
    }
}

fun IMaterialItem.isMediaExists(): Boolean {
    // Only IMediaItem carries a path and a uri, so any other material item counts as missing;
    // isQOrLater decides which of the two is checked.
    return if (this is IMediaItem) {
        isMediaExists(this.path, this.uri)
    } else {
        false
    }
}

fun isMediaUriExist(uri: String?): Boolean {
    if (isMediaUriPath(uri)) {
        try {
            // Any exception from parsing or opening the Uri is swallowed and gives false.
            return isUriExists(AppContextHolder.context(), Uri.parse(uri))
        } catch (e: Exception) {

        }
    }
    return false
}

/**
 * 获取媒体文件绝对路径
 * content uri 路径由外部存储目录、相对路径和文件名拼接而成
 */
fun IMediaItem?.getMediaFileAbsolutePath(): String {
    // A null receiver gives an empty string instead of throwing.
    val item = this ?: return ""

    return if (isMediaUriPath(item.path)) {
        val pathSb = StringBuilderCache.get()
        // relativePath is appended directly before name, so it must end with a separator: root
        // /storage/emulated/0, relativePath DCIM/Camera/ and name a.jpg give
        // /storage/emulated/0/DCIM/Camera/a.jpg.
        pathSb.append(StoragePaths.externalStorageDirectory().path)
                .append(File.separator)
                .append(item.relativePath)
                .append(item.name)
        StringBuilderCache.release(pathSb)
    } else {
        // Paths that are not content Uris are returned unchanged, whether or not they are
        // absolute.
        item.path
    }
}

/**
 * 是否是有效的Media path
 */
fun isMediaUriPath(path: String?): Boolean {
    return if (path.isNullOrEmpty()) {
        false
    } else try {
        val uri = Uri.parse(path)
        "content" == uri?.scheme
    } catch (e: Exception) {
        false
    }
}

/**
 * 查看一个Uri的文件是否存在
 */
fun isUriExists(context: Context?, uri: Uri?): Boolean {
    // Returns true only when the provider opens the Uri for reading; the descriptor is closed at
    // once and its contents are never read.
    if (context != null && uri != null) {
        val resolver = context.contentResolver
        val fd: AssetFileDescriptor?
        try {
            fd = openAssetFileDescriptorWithHook(
                resolver,
                uri,
                "r"
            )
            // A null descriptor or a FileNotFoundException means the item is missing; other
            // exceptions are not caught here and reach the caller, and isMediaUriExist catches
            // them.
            if (fd == null) {
                return false
            }
        } catch (e: FileNotFoundException) {
            return false
        }
        try {
            // A failure to close does not change the answer, because the open has already
            // succeeded.
            fd.close()
        } catch (e: IOException) {
        }

        return true
    } else {
        return false
    }
}

@OptIn(ExperimentalTime::class)
fun monthOfFolder(dataFormat: SimpleDateFormat, duration: Duration): CharSequence {
    // The Calendar only turns the milliseconds into a Date, and the pattern and time zone come
    // from dataFormat. The duration is read as milliseconds since the epoch, so 0 ms formats the
    // epoch start.
    val calendar = Calendar.getInstance()
    calendar.setTimeInMillis(duration.inWholeMilliseconds)
    return dataFormat.format(calendar.time)
}

fun isMediaExists(path: String?, uri: Uri?): Boolean {
    // On Q and later only the uri is checked and path is ignored; on earlier versions a null or
    // empty path gives false, and otherwise the file must exist.
    return if (isQOrLater()) {
        isUriExists(AppContextHolder.context(), uri)
    } else return path.isNullOrEmpty().not() && File(path).exists()
}


fun openAssetFileDescriptorWithHook(
    contentResolver: ContentResolver,
    uri: Uri,
    mode: String
): AssetFileDescriptor? {
    // Two shouldSkip checks let the hook be bypassed, the first on the resolver alone and the
    // second with the uri and mode; if either one skips, openAssetFileDescriptor is called
    // directly.
    if (HeliosOptimize.shouldSkip(240021, contentResolver)) {
        return contentResolver.openAssetFileDescriptor(uri, mode);
    }

    val _uri_hook_opt: Array<out Any> = arrayOf(uri, mode);
    if (HeliosOptimize.shouldSkip(240021, contentResolver, _uri_hook_opt)) {
        return contentResolver.openAssetFileDescriptor(uri, mode);
    }

    val _param_hook_opt = HeliosApiHook();

    val _hookExtraInfo = ExtraInfo(false, "(Landroid/net/Uri;Ljava/lang/String;)Landroid/content/res/AssetFileDescriptor;");

    _hookExtraInfo.setHashTokenValue(585630533);

    _hookExtraInfo.psm = 0;

    // preInvoke receives the class, the method name, the resolver, the arguments and the return
    // type. If it intercepts, its returnValue is used instead of opening the Uri, and that value
    // may be null.
    val _param_hook_result = _param_hook_opt.preInvoke(240021, "android/content/ContentResolver", "openAssetFileDescriptor", contentResolver, _uri_hook_opt, "android.content.res.AssetFileDescriptor", _hookExtraInfo);

    if (_param_hook_result.isIntercept) {
        return _param_hook_result.returnValue as android.content.res.AssetFileDescriptor?;
    }

    // When nothing intercepts, the real call runs with the same arguments.
    return contentResolver.openAssetFileDescriptor(uri, mode);
}
