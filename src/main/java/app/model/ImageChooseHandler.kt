/*
 * Runs an image pick from setup to delivered result. applyParams stores the caller's options,
 * checks or requests media-read permission, and starts either the in-app chooser or the system
 * GET_CONTENT picker. Both launches use the shared request code. When the picker returns,
 * onActivityResult turns the URIs into MediaItem lists. Depending on the flags, it passes them
 * through, copies them into temp files, adds Base64, or hands them to a serial compression
 * executor. applyParams must run before a result arrives, since the flags it sets decide which
 * branch handles the URIs.
 */
package app.model

import Y.ImagePickPermissionListener
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.Build
import android.util.Base64
import com.bytedance.bpea.cert.token.TokenCert
import com.bytedance.helios.statichook.api.ExtraInfo
import com.bytedance.helios.statichook.api.HeliosApiHook
import com.bytedance.helios.statichook.api.HeliosOptimize
import com.bytedance.helios.statichook.api.Result
import com.bytedance.ies.abmock.ABManager
import com.bytedance.ies.ezpermission.EzPermission
import com.bytedance.ies.ugc.appcontext.AppContextManager
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.fe.method.upload.ImageChooseActivity
import com.ss.android.ugc.aweme.live.LiveOuterService
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper
import com.ss.android.ugc.aweme.thread.ThreadPoolOptions
import com.ss.android.ugc.aweme.thread.ThreadPoolType
import com.ss.android.ugc.aweme.utils.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.util.concurrent.ExecutorService
import kotlin.jvm.internal.CompressedImagesLambda

/**
 * Keeps the activity only through a weak reference, so a pending pick does not hold it in memory;
 * onActivityResult re-reads it and fails with code 0 and "Activity not found" once it has been
 * collected.
 */
class ImageChooseHandler(
    val activityRef: WeakReference<Activity>,
    callback: ChooseRequestCallback
) : ActivityResultListener2 {
        /**
         * Every outcome of onActivityResult leaves through this object, either as onFailed with a
         * code and message or as onResult carrying the chosen items.
         */
        val callback: MediaChooseCallback = callback
        /**
         * Set when the caller allows several picks or asks for Base64. Together with maxSizeKb it
         * sends results to the copy/compress branch instead of the plain pass-through branch.
         */
        var allowMulti: Boolean = false
        var returnBase64: Boolean = false
        /**
         * applyParams forces this false whenever more than one image may be selected, so the
         * size-split copy path only runs for single picks.
         */
        var needsTempCopy: Boolean = false
        var optRefresh: Boolean = false
        var maxSelectNum: Int = 1
        /**
         * The initial true holds only until applyParams recomputes it as maxSelectNum > 1.
         */
        var multiSelect: Boolean = true
        val enterFrom: String = ""
        /**
         * -1 means no size limit. Any other value, in kilobytes, turns on the per-file size check
         * and the compression path.
         */
        var maxSizeKb: Int = -1

        companion object {
            /**
             * Chosen once, when the companion is first loaded, from an experiment switch; the same
             * value is used for both the in-app chooser and the system picker launches.
             */
            @JvmField
            val requestCode: Int =
                if (ABManager.getInstance().getBooleanValue(true, "xbridge_xchoose_media_request_code_switch", 31744, true)) 100003 else 10003

            /**
             * Opens the URI read-only. The hook's preInvoke runs only when both shouldSkip checks
             * return false. If it intercepts, its returnValue is returned instead of a real open;
             * in every other case the resolver is called directly.
             */
            @JvmStatic
            @Throws(FileNotFoundException::class)
            fun openUriDescriptor(resolver: ContentResolver, uri: Uri): AssetFileDescriptor? {
                if (!HeliosOptimize.shouldSkip(240021, resolver)) {
                    val inputParamArray = arrayOf<Any?>(uri, "r", null)
                    if (!HeliosOptimize.shouldSkip(240021, resolver, inputParamArray)) {
                        val result: Result = HeliosApiHook().preInvoke(240021, "android/content/ContentResolver", "openAssetFileDescriptor", resolver, inputParamArray, "android.content.res.AssetFileDescriptor", ExtraInfo(false, "(Landroid/net/Uri;Ljava/lang/String;Landroid/os/CancellationSignal;)Landroid/content/res/AssetFileDescriptor;").apply {
                            setHashTokenValue(471446254)
                            psm = 0
                        })
                        if (result.isIntercept) { return result.returnValue as AssetFileDescriptor? } else { return resolver.openAssetFileDescriptor(uri, "r", null) }
                    }
                }
                return resolver.openAssetFileDescriptor(uri, "r", null)
            }
            /**
             * Reads the whole content into memory and encodes it with flag 2 (NO_WRAP), so the
             * string has no line breaks. Only content, file or scheme-less URIs are read; any
             * other scheme, a null stream or path, or any exception gives an empty string.
             */
            @JvmStatic
            fun encodeUriBase64(context: Context, uri: Uri): String {
                return try {
                    val inputStream: InputStream = if (ContentResolver.SCHEME_CONTENT == uri.getScheme()) {
                        openUriInputStream(context.getContentResolver(), uri) ?: return ""
                    } else {
                        val scheme: String? = uri.getScheme()
                        if (scheme == null || scheme.isEmpty() || "file" == uri.getScheme()) {
                            val path: String = uri.getPath() ?: return ""
                            FileInputStream(File(path))
                        } else {
                            return ""
                        }
                    }
                    // use closes the stream on both normal and exceptional exit; bytes are copied
                    // in 8 KB chunks until read returns -1.
                    inputStream.use { stream ->
                        val buffer: ByteArrayOutputStream = ByteArrayOutputStream()
                        val data: ByteArray = ByteArray(8192)
                        while (true) {
                            val read: Int = stream.read(data)
                            if (read == -1) {
                                break
                            }
                            buffer.write(data, 0, read)
                        }
                        Base64.encodeToString(buffer.toByteArray(), 2)
                    }
                } catch (e: Exception) {
                    ""
                }
            }
            /**
             * Same hook pattern as openUriDescriptor, applied to openInputStream; a null result
             * makes encodeUriBase64 return an empty string.
             */
            @JvmStatic
            @Throws(FileNotFoundException::class)
            fun openUriInputStream(resolver: ContentResolver, uri: Uri): InputStream? {
                if (!HeliosOptimize.shouldSkip(240023, resolver)) {
                    val inputParamArray = arrayOf<Any?>(uri)
                    if (!HeliosOptimize.shouldSkip(240023, resolver, inputParamArray)) {
                        val result: Result = HeliosApiHook().preInvoke(240023, "android/content/ContentResolver", "openInputStream", resolver, inputParamArray, "java.io.InputStream", ExtraInfo(false, "(Landroid/net/Uri;)Ljava/io/InputStream;").apply {
                            setHashTokenValue(1072511026)
                            psm = 0
                        })
                        if (result.isIntercept) { return result.returnValue as InputStream? } else { return resolver.openInputStream(uri) }
                    }
                }
                return resolver.openInputStream(uri)
            }
            /**
             * Copies the URI's bytes to a file named by the current time in milliseconds under the
             * temp dir's tools/temMedia folder. It returns that path, or an empty string if an
             * Exception occurs. The file is created before any copying starts.
             */
            @JvmStatic
            fun copyToTempFile(activity: Activity, uri: Uri): String {
                val filePath: StringBuilder = StringBuilderCache.get()
                filePath.append(ApiHooks.getTempDir(activity).absolutePath).append("/tools/temMedia/").append(System.currentTimeMillis())
                val path: String = StringBuilderCache.release(filePath)
                if (!FileUtils.checkFileExists(path)) {
                    FileUtils.createFile(path, true)
                }
                var destStream: FileInputStream? = null
                var fileOutputStream: FileOutputStream? = null
                var fileChannel: FileChannel? = null
                var fileChannel2: FileChannel? = null
                return try {
                    val destFile: AssetFileDescriptor? = openUriDescriptor(activity.getContentResolver(), uri)
                    destStream = destFile?.createInputStream()
                    fileOutputStream = FileOutputStream(path)
                    fileChannel = destStream?.getChannel()
                    fileChannel2 = ApiHooks.toFileChannel(fileOutputStream)
                    // Copies from position 0 for the channel's full size in one call. If the
                    // descriptor is null, the source channel stays null: nothing is copied and the
                    // path of the empty file is still returned.
                    fileChannel?.transferTo(0L, fileChannel.size(), fileChannel2)
                    destStream?.close()
                    fileOutputStream.close()
                    fileChannel?.close()
                    fileChannel2?.close()
                    path
                } catch (e: Throwable) {
                    // Release whatever was opened before the failure
                    try {
                        destStream?.close()
                        fileOutputStream?.close()
                        fileChannel?.close()
                        fileChannel2?.close()
                    } catch (ignored: IOException) {
                    }
                    // Only Exceptions become the empty-string result; other Throwables are
                    // rethrown after the cleanup above.
                    if (e !is Exception) throw e
                    ""
                }
            }
        }
        /**
         * A serial pool, so compression tasks from successive picks run one at a time in the order
         * they were submitted.
         */
        val compressExecutor: ExecutorService = run {
            val builder: ThreadPoolOptions.Builder = ThreadPoolOptions.newBuilder(ThreadPoolType.SERIAL)
            builder.name("compressPhoto")
            ThreadPoolHelper.createExecutor(builder.build())
        }
        /**
         * applyParams calls this directly only after confirming a read permission. It forwards the
         * selection limit and entry options to ImageChooseActivity and logs an entry event tagged
         * with enterFrom.
         */
        fun launchImageChooser(activity: Activity) {
            val intent: Intent = Intent(activity, ImageChooseActivity::class.java)
            intent.putExtra("maxSelectNum", maxSelectNum)
            intent.putExtra("enter_from", enterFrom)
            intent.putExtra("opt_refresh", optRefresh)
            ApiHooks.startForResult(activity, requestCode, intent)
            MobClickHelper.onEventV3("enter_image_choose", EventMapBuilder().appendParam("enter_from", enterFrom).builder())
        }
        /**
         * Derives every routing flag from the params. For example, maxSelectNum 1 with
         * returnBase64 true gives allowMulti true, multiSelect false, returnBase64 kept.
         * maxSelectNum 9 gives multiSelect true, which clears returnBase64 and needsTempCopy.
         */
        fun applyParams(params: ImageChooseParams) {
            maxSelectNum = params.maxSelectNum
            allowMulti = params.allowMultiFlag == true || params.returnBase64
            multiSelect = maxSelectNum > 1
            this.returnBase64 = if (multiSelect) false else params.returnBase64
            maxSizeKb = (params.maxSize?.sizeKb ?: -1)
            optRefresh = params.optRefresh
            needsTempCopy = params.needsTempCopy && !multiSelect
            LiveOuterService.getService().setIsOnNeedMuteAudioFullPage(true)
            // The in-app chooser, used for multi-select or optRefresh, needs read access. Any one
            // sufficient grant for the running API level launches it at once.
            if (multiSelect || optRefresh) {
                val activity = activityRef.get()!!
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= 33 && EzPermission.isGranted(activity, "android.permission.READ_MEDIA_IMAGES")) {
                    launchImageChooser(activity)
                    return
                }
                if (sdkInt >= 34 && EzPermission.isGranted(activity, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")) {
                    launchImageChooser(activity)
                    return
                }
                if (sdkInt < 33 && EzPermission.isGranted(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    launchImageChooser(activity)
                    return
                }
                // No grant was found, so a request goes out with the listener built here. It asks
                // for both media permissions on 34 and up, images only on 33, and legacy storage
                // below that.
                val permissionListener = ImagePickPermissionListener(this, activity, 8)
                val builder = EzPermission.with(activity, TokenCert.Companion.with("bpea-bdxbridge_upload_image_request_storage"))
                builder.permissions(
                    when {
                        sdkInt >= 34 -> arrayListOf("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                        sdkInt >= 33 -> arrayListOf("android.permission.READ_MEDIA_IMAGES")
                        else -> arrayListOf("android.permission.READ_EXTERNAL_STORAGE")
                    }
                )
                builder.request(permissionListener)
            } else {
                val activity = activityRef.get()!!
                // The system picker is only launched when external storage is mounted
                if ("mounted" == ApiHooks.getExternalStorageState()) {
                    ApiHooks.startForResult(activity, requestCode, android.content.Intent().apply {
                        type = "image/*"
                        action = "android.intent.action.GET_CONTENT"
                    })
                } else {
                    callback.onFailed(0, "External storage not mounted")
                }
            }
        }
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
            // Result code 0 is the platform's cancel code; a cancel or a missing intent both
            // report code -7.
            if (resultCode == 0 || data == null) {
                callback.onFailed(-7, "User cancelled")
                return
            }
            val activity = activityRef.get()
            if (activity == null) {
                callback.onFailed(0, "Activity not found")
                return
            }
            // For result code 41312 the URIs come from an "images" string array; any other code
            // takes the single data URI, the way the system picker returns it.
            val sourceUris: List<Uri> = when (resultCode) {
                41312 -> {
                    data.getStringArrayExtra("images")?.map { Uri.parse(it) } ?: mutableListOf<Uri>()
                }
                else -> {
                    data.data?.let { listOf(it) } ?: run {
                        emptyList<Uri>()
                    }
                }
            }
            // An empty list, or any URI whose string form is empty, fails with "Path empty" before
            // any file work.
            if (sourceUris.isEmpty()) {
                callback.onFailed(0, "Path empty")
            } else if (sourceUris.any { it.toString().isEmpty() }) {
                callback.onFailed(0, "Path empty")
            } else if (allowMulti || maxSizeKb != -1) {
                val tempFiles = ArrayList<String>()
                val oversizedUris = ArrayList<Uri>()
                // Splits by size using whole kilobytes from integer division. With maxSizeKb 2048,
                // 2,098,175 bytes gives 2048 and is copied, while 2,100,000 bytes gives 2050 and
                // goes to oversizedUris. An unknown length counts as 0 and is always copied.
                if (needsTempCopy && maxSizeKb != -1) {
                    // Files within the size limit are copied directly, larger ones go to compression
                    for (uri in sourceUris) {
                        val fileSize = UriFileResolver.getUriLength(activity, uri) ?: 0L
                        if (fileSize / 1024 > maxSizeKb) {
                            oversizedUris.add(uri)
                            continue
                        }
                        tempFiles.add(copyToTempFile(activity, uri).ifEmpty { uri.toString() })
                    }
                    // When at least one file fit the limit, its copies become items, with Base64
                    // added only if returnBase64 is set. They are delivered through the loading
                    // helper, and the method returns.
                    if (tempFiles.isNotEmpty()) {
                        val items = tempFiles.mapTo(ArrayList()) { path ->
                            val fileSize = UriFileResolver.getUriLength(activity, Uri.parse(path)) ?: 0L
                            MediaItem(fileSize, path, "image").apply {
                                if (returnBase64) base64 = encodeUriBase64(activity, Uri.parse(path))
                            }
                        }
                        AnimatorHelper.runWithLoading(activity, CompressResultCallback(this, items))
                        return
                    }
                }
                // Compresses only the oversized URIs when the size loop found any. Otherwise it
                // compresses every source URI, for example when needsTempCopy is false.
                val needCompressUris = if (oversizedUris.isNotEmpty()) oversizedUris else sourceUris
                compressExecutor.execute(CompressTask(activity, needCompressUris, callback, maxSizeKb, CompressedImagesLambda(activity, this, 104)))
            } else {
                // Pass-through branch: reports each URI with its length, or 0 when unknown. With
                // needsTempCopy set, the URI is replaced by the temp-copy path unless the copy
                // returned an empty string.
                val imageItems = mutableListOf<MediaItem>().apply {
                    sourceUris.forEach { uri ->
                        val fileSize = UriFileResolver.getUriLength(AppContextManager.getApplicationContext(), uri) ?: 0L
                        val resolvedPath = if (needsTempCopy) {
                            copyToTempFile(activity, uri).let { path ->
                                if (path.isNotEmpty()) path else uri.toString()
                            }
                        } else uri.toString()
                        add(MediaItem(fileSize, resolvedPath, "image"))
                    }
                }
                callback.onResult(ChooseResult().apply {
                    items = imageItems 
                })
            }
        }
    }
