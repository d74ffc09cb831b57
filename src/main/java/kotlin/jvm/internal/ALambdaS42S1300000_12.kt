/*
 * Bundles three one-argument callbacks into one Lambda whose branch chooses the body. The untyped
 * fields first, second and third are cast to different types in each branch, so a caller must fill
 * them to match the branch it sets. Branch 0 reports a unique-task conflict and raises a shared
 * flag. Branch 1 turns a resource Response into a LoadError for an optional LoadCallback2, caching
 * fonts along the way. Branch 2 builds a GeckoClient from app info and settings and registers it
 * with the given loader under key.
 */
package kotlin.jvm.internal

import X.AppInfo2
import X.FontCache
import X.ForestLoadInfo
import X.GeckoLoader
import X.GeckoSettings
import X.LoadCallback2
import X.LoadError
import X.LogUtils2
import X.ResourceType2
import X.Task2
import X.TaskManager
import X.VideoTask2
import X.ViewUtils2

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils

import com.bytedance.forest.model.FilePathType
import com.bytedance.forest.model.Response
import com.bytedance.geckox.GeckoClient
import com.bytedance.geckox.GeckoConfig
import com.bytedance.ies.bullet.base.utils.logger.HybridLogger
import com.bytedance.memoryx.StringBuilderCache

import java.io.File

open class ALambdaS42S1300000_12(
    @JvmField var first: Any?,
    @JvmField var key: String?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val branch: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Fills the fields that onUniqueConflict casts: first is the VideoTask2, second the flag and
     * third the Task2. Key stays null, so the event is reported under "host".
     */
    constructor(videoTask2: VideoTask2?, booleanRef: Ref.BooleanRef?, task2: Task2?, branch: Int) :
        this(videoTask2, null, booleanRef, task2, branch)

    // Runs the merged lambda body selected by branch.
    final override fun invoke(obj: Any?): Any? {
        when (branch) {
            0 -> return onUniqueConflict(this, obj)
            1 -> return onForestResponse(this, obj)
            2 -> return createGeckoClient(this, obj)
            else -> return null
        }
    }

    companion object {
        @JvmStatic
        fun onUniqueConflict(lambda: ALambdaS42S1300000_12, obj: Any?): Any? {
            // The log text says the new task is ignored and the old task continues.
            LogUtils2.log(TaskManager.TAG, "发生unique冲突, 忽略新任务, 继续老任务")
            var str = lambda.key
            if (str == null) {
                str = "host"
            }
            // The event goes out before the flag is set. Setting the BooleanRef's element to true
            // is how the caller sees the conflict, and second must be that type or the cast
            // throws.
            TaskManager.reportEvent(str, "unique_conflict", lambda.first as VideoTask2?)
            (lambda.second as Ref.BooleanRef).element = true
            // Both the owning task and the conflicting task must be present.
            lambda.third as Task2
            lambda.first as VideoTask2
            return Unit
        }

        @JvmStatic
        fun onForestResponse(lambda: ALambdaS42S1300000_12, obj: Any?): Any? {
            // obj must be a Response. On failure the log and the error both name the resource
            // type, which reads "null" when second is null.
            val response = obj as Response
            if (!response.isSucceed) {
                HybridLogger.e(
                    (lambda.first as ForestLoadInfo).tag,
                    StringBuilderCache.release(
                        StringBuilderCache.get().append("Forest load ")
                            .append((lambda.second as ResourceType2?)?.name).append(" failed")
                    )
                )
                // Without a callback, a failure is only logged.
                val loadCallback2 = lambda.third as LoadCallback2?
                if (loadCallback2 != null) {
                    loadCallback2.onResult(
                        LoadError.failure(
                            Throwable(
                                StringBuilderCache.release(
                                    StringBuilderCache.get().append("Forest load ")
                                        .append((lambda.second as ResourceType2?)?.name).append(" failed")
                                )
                            )
                        )
                    )
                }
            } else {
                val filePath = response.filePath
                // A succeeded response can still carry no path, and a null or empty filePath is
                // handled as a failure.
                if (filePath == null || filePath.length == 0) {
                    HybridLogger.e((lambda.first as ForestLoadInfo).tag, "Forest's filePath is empty")
                    val loadCallback2 = lambda.third as LoadCallback2?
                    if (loadCallback2 != null) {
                        loadCallback2.onResult(LoadError.failure(Throwable("Forest's filePath is empty")))
                    }
                } else {
                    try {
                        // Only fonts are cached, stored in FontCache under key. A null typeface
                        // skips the cache but still leads to a success result.
                        if ((lambda.second as ResourceType2?) == ResourceType2.LynxResourceTypeFont) {
                            val typeface: Typeface? = ViewUtils2.loadTypeface(File(filePath))
                            if (typeface != null) {
                                FontCache.cacheFont(typeface, lambda.key)
                                HybridLogger.e(
                                    (lambda.first as ForestLoadInfo).tag,
                                    StringBuilderCache.release(
                                        StringBuilderCache.get().append("Forest cache font for ").append(lambda.key)
                                    )
                                )
                            }
                        }
                        val loadCallback2 = lambda.third as LoadCallback2?
                        if (loadCallback2 != null) {
                            loadCallback2.onResult(
                                LoadError.success(
                                    if (response.getFilePathType() == FilePathType.Asset)
                                        StringBuilderCache.release(StringBuilderCache.get().append("asset://").append(filePath))
                                    else
                                        StringBuilderCache.release(StringBuilderCache.get().append("file://").append(filePath))
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // An exception from font loading means the callback gets no result. The
                        // exception is logged only when it has a message.
                        val message = e.message
                        if (message != null) {
                            HybridLogger.e((lambda.first as ForestLoadInfo).tag, message)
                        }
                    }
                }
            }
            return Unit
        }

        @JvmStatic
        fun createGeckoClient(lambda: ALambdaS42S1300000_12, obj: Any?): Any? {
            val geckoLoader = obj as GeckoLoader
            val context = lambda.first as Context?
            val str = lambda.key!!
            val appInfo2 = lambda.second as AppInfo2
            val geckoSettings = lambda.third as GeckoSettings?
            if (!(TextUtils.isEmpty(appInfo2.deviceId)) && context != null) {
                // A failed setup leaves the loader without a client.
                val client: GeckoClient? = try {
                    // Any exception in building, such as the !! on a null geckoSettings or a
                    // failure in toLong or the builder, is caught and turned into a null client.
                    val builder = GeckoConfig.Builder(context)
                    builder.host(geckoSettings!!.geckoHost)
                    builder.appVersion(appInfo2.versionName)
                    builder.appId(appInfo2.appID.toLong())
                    // Key serves as both the access key and the local access key list. It is also
                    // the name the client is registered under.
                    builder.accessKey(str)
                    builder.allLocalAccessKeys(str)
                    builder.deviceId(appInfo2.deviceId)
                    builder.resRootDir(geckoSettings.offlineRootDir)
                    GeckoClient.create(builder.build())
                } catch (e: Exception) {
                    null
                }
                // The loader stays unchanged unless a device id and a context were present and
                // creation succeeded.
                if (client != null) {
                    geckoLoader.registerClient(str, client)
                }
            }
            return Unit
        }
    }
}
