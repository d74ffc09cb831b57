/*
 * Adds a resource path to a context's AssetManager and registers it as an extra split resource
 * directory of the app's LoadedApk. refreshCache runs the steps in order. It first adds the path
 * to the assets; if that fails, it builds or reuses an on-disk cache file and adds that instead.
 * It then appends the path to mSplitResDirs by reflection and finally hands it to the split
 * installer. init must run first because it picks the SDK-specific helpers every step uses; before
 * that they are null, so append returns false.
 */
package app.model

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.utils.Md5Utils
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileLock

class ResourceAppendCacheManager : ResourceAppender {
    /**
     * All of these are assigned by init according to the SDK level and are null until then.
     */
    var resourcesImplProvider: ResourcesImplProviderBase? = null
    var errorReporter: ErrorReporterBase? = null
    var logger: LogSink? = null
    var mCallback: ResourceCallback? = null
    var reflectedPackageFields: ReflectedPackageFields? = null
    var splitInstaller: ErrorReporterHolder? = null

    /**
     * Returns true only when every step succeeds. A null context or an empty path fails at once,
     * and IOExceptions from reading the apk or from writing or locking the cache file propagate to
     * the caller.
     */
    private fun refreshCache(context: Context?, path: String?): Boolean {
        if (context == null || TextUtils.isEmpty(path)) {
            logger?.logError(
                StringBuilderCache.release(
                    StringBuilderCache.get().append("ResourceAppendCacheManagerExt >>> refreshCache err, context or path is null. context=")
                        .append(context)
                        .append(", path=")
                        .append(path)
                        .append(". ")
                ), null
            )
            return false
        }
        var targetPath: String? = path
        val assets = context.resources.assets
        // A null errorReporter also makes this comparison fail, so the fallback below runs.
        if (errorReporter?.addAssetPathWith(assets, path) != true) {

            logger?.logError(
                StringBuilderCache.release(
                    StringBuilderCache.get().append("ResourceAppendCacheManagerExt >>> refreshCache err, addAssetPathWith is failed (Step1). assetManager=")
                        .append(assets)
                        .append(", path=")
                        .append(path)
                ), null
            )
            val callback = mCallback
            if (callback != null) {
                // The callback must be a ContextResourceCallback, or this cast throws; its context
                // supplies the apk path, the signatures and the base directory.
                val callbackContext = (callback as ContextResourceCallback).context
                val sourceFile = File(callbackContext.applicationInfo.sourceDir)
                val apkFile = File(callbackContext.applicationInfo.sourceDir)
                // The cache file is keyed by the md5 of the signing certificate, or of the apk if there is none
                val signatures = ViewUtils.getPackageInfo(
                    callbackContext.packageManager,
                    callbackContext.packageName,
                    PackageManager.GET_SIGNATURES
                ).signatures
                // Only the first signature is hashed; when there is none, the whole apk file is
                // read into memory and hashed.
                val md5: String = if (signatures != null && signatures.isNotEmpty()) {
                    Md5Utils.md5(signatures[0].toByteArray())
                } else {
                    Md5Utils.md5(apkFile.readBytes())
                }
                val cacheFile = File(
                    ViewUtils.getBaseDir(callbackContext),
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("arsc_compress/").append(md5)
                            .append('_').append("libresources.so")
                    )
                )
                // An existing file is reused as it is, so its name alone,
                // arsc_compress/<md5>_libresources.so under the base dir, decides whether the
                // cache is reused.
                if (cacheFile.exists()) {
                    targetPath = cacheFile.absolutePath
                } else {
                    val parentFile = cacheFile.parentFile
                    if (parentFile != null && !parentFile.exists()) {
                        cacheFile.parentFile?.mkdirs()
                    }
                    val writer = ArscCacheWriter(sourceFile, cacheFile, null, null)
                    val lockFile = File(
                        StringBuilderCache.release(
                            StringBuilderCache.get().append(cacheFile.absolutePath).append(".lock")
                        )
                    )
                    val randomAccessFile = RandomAccessFile(lockFile, "rw")
                    val channel = randomAccessFile.channel
                    var lock: FileLock? = null
                    try {
                        // channel.lock blocks until no other process holds the lock on the sibling
                        // .lock file, so two processes do not write the cache at once. The finally
                        // block releases the lock and closes the file even if the writer throws.
                        lock = channel.lock()
                        writer.invoke(lock!!)
                    } finally {
                        lock?.release()
                        channel.close()
                        randomAccessFile.close()
                    }
                    targetPath = cacheFile.absolutePath
                }
            } else {
                // Without a callback there is no cache file to fall back to, and the null target
                // fails the check below.
                targetPath = null
            }
            if (TextUtils.isEmpty(targetPath) || errorReporter?.addAssetPathWith(
                    assets,
                    targetPath
                ) != true
            ) {
                logger?.logError(
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append("ResourceAppendCacheManagerExt >>> refreshCache err, addAssetPathWith is failed (Step2). assetManager=")
                            .append(assets)
                            .append(", path=")
                            .append(targetPath)
                    ), null
                )
                return false
            }
        }
        // A null reflectedPackageFields skips straight to the Step3 log and false. Inside apply, a
        // bare logger refers to the ReflectedPackageFields' own logger. return@apply falls through
        // to Step3, while a plain return leaves refreshCache because apply is inline.
        reflectedPackageFields?.apply {
            if (!targetPath.isNullOrEmpty()) {
                if (ReflectedPackageFields.packageInfoField == null || ReflectedPackageFields.mSplitResDirsField == null) {

                    logger?.logError(
                        StringBuilderCache.release(
                            StringBuilderCache.get()
                                .append("LoadedApkExtApi21Impl >>> appendSplitDir err, sPackageInfoField=")
                                .append(ReflectedPackageFields.packageInfoField)
                                .append(", sSplitResDirsField=")
                                .append(ReflectedPackageFields.mSplitResDirsField)
                        ), null
                    )
                    return@apply
                }
                try {
                    var realContext: Context = context
                    // Unwraps nested ContextWrappers down to the innermost base context, stopping
                    // early if a baseContext is null; packageInfoField is then read from that
                    // context.
                    while (realContext is ContextWrapper) {
                        realContext = realContext.baseContext ?: break
                    }
                    val loadedApk: Any =
                        ReflectedPackageFields.packageInfoField.get(realContext)
                    val mSplitResDirsField = ReflectedPackageFields.mSplitResDirsField
                    val old = mSplitResDirsField.get(loadedApk)
                    // The path is appended only when absent, so ["a.apk"] becomes ["a.apk",
                    // target]. An existing entry leaves the array unchanged, and a null or
                    // non-String value is replaced by a one-element array.
                    if (old is Array<*> && old.isArrayOf<String>()) {
                        val oldSplitDirs: Array<String?> =
                            old as Array<String?>
                        if (!ArrayUtils.contains(
                                oldSplitDirs,
                                targetPath
                            )
                        ) {
                            val newSplitDirs =
                                arrayOfNulls<String>(oldSplitDirs.size + 1)
                            System.arraycopy(
                                oldSplitDirs,
                                0,
                                newSplitDirs,
                                0,
                                oldSplitDirs.size
                            )
                            newSplitDirs[newSplitDirs.size - 1] = targetPath
                            mSplitResDirsField[loadedApk] = newSplitDirs
                        } else {
                            mSplitResDirsField[loadedApk] = oldSplitDirs
                        }
                    } else {
                        mSplitResDirsField[loadedApk] = arrayOf(targetPath)
                    }
                } catch (e: Throwable) {

                    // Any reflection failure is logged here, and the method then fails at Step3.
                    logger?.logError(
                        "LoadedApkExtApi21Impl >>> appendSplitDir err.",
                        e
                    )
                    return@apply
                }

                // Only this last step can make refreshCache return true; the split installer
                // receives the app's sourceDir together with the new path.
                if (splitInstaller?.append(
                        context.applicationInfo.sourceDir,
                        targetPath
                    ) == true
                ) {
                    return true
                }

                // Qualified so it uses the manager's logger rather than the ReflectedPackageFields
                // logger in scope; after init both hold the same sink.
                this@ResourceAppendCacheManager.logger?.logError(
                    StringBuilderCache.release(
                        StringBuilderCache.get()
                            .append("ResourceAppendCacheManagerExt >>> refreshCache err, appendSplitAsset is failed (Step4). path = ")
                            .append(targetPath)
                    ), null
                )
                return false
            } else {
                logger?.logError(
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("LoadedApkExtApi21Impl >>> appendSplitDir err, context=")
                            .append(context)
                            .append(", path=").append(targetPath)
                    ), null
                )
            }
        }
        // Reached when the split-dir step was skipped or failed.
        logger?.logError(
            StringBuilderCache.release(
                StringBuilderCache.get()
                    .append("ResourceAppendCacheManagerExt >>> refreshCache err, appendSplitDir is failed (Step3). context=")
                    .append(context)
                    .append(", path=").append(targetPath)
            ), null
        )
        return false
    }

    @Throws(IOException::class)
    override fun append(context: Context?, path: String?): Boolean {
        return refreshCache(context, path)
    }

    override fun init(
        sink: LogSink?,
        option: ResourceOptions?,
        resourceCallback: ResourceCallback?
    ) {
        this.logger = sink
        this.mCallback = resourceCallback
        // The SDK level picks each helper; for example, SDK 25 gets ResourcesApi24Impl,
        // ErrorReporterLegacy and ResourcesManagerApi24Impl.
        val sdkVersion = Build.VERSION.SDK_INT
        resourcesImplProvider =
            (
                    if (sdkVersion >= 24) ResourcesApi24Impl()
                    else EmptyResourcesImplHandler())
                .apply {
                    this.reporter = sink
                }
        errorReporter =
            (if (sdkVersion >= 26) AssetPathAdderFallback()
            else ErrorReporterLegacy()).apply {
                this.reporter = sink
            }
        reflectedPackageFields = ReflectedPackageFields().apply {
            this.logger = sink
        }
        splitInstaller =
            when {
                sdkVersion >= 26 -> ResourcesManagerApi26Impl()
                sdkVersion >= 24 -> ResourcesManagerApi24Impl()
                else -> ResourcesManagerApi21Impl()
            }.also {
                // This runs last because it takes the logger, errorReporter and
                // resourcesImplProvider assigned above.
                it.init(logger, errorReporter, resourcesImplProvider)
            }
    }


}
