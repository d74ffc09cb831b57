/*
 * Bundles six unrelated one-argument callbacks into one function class. Five loosely typed fields
 * are set at construction, and switchIndex picks which body invoke runs; each body casts those
 * fields to the types it needs. The bodies extract a native library from a zip archive into a
 * target file, forward selected assets to a bridge response with a source label, queue a material
 * copy on a background executor, or pass a request to an external async service. A wrong field
 * type for the chosen index only shows up as a ClassCastException when invoke runs.
 */
package kotlin.jvm.internal

import shared.AsyncServiceTask
import shared.BackgroundExecutor
import shared.BridgeContextCallback
import shared.CacheStore2
import shared.CopyMaterialsTask
import shared.LabelProvider
import shared.PoiBridgeLogger
import shared.StreamCopier

import android.content.Context

import com.bytedance.memoryx.StringBuilderCache
import com.bytedance.sdk.xbridge.cn.registry.core.IBDXBridgeContext
import com.bytedance.sdk.xbridge.cn.registry.core.model.idl.CompletionBlock
import com.ss.android.ugc.aweme.fe.base.BaseCommonJavaMethod
import com.ss.android.ugc.aweme.poi.bridge.xbridge.XPoiSelectAssetMethod
import com.ss.android.ugc.aweme.poi.data.PoiCommentImage
import com.ss.android.ugc.aweme.services.IExternalService

import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile

import org.json.JSONObject

class ALambdaS10S1400000_5 : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * The meaning of these fields depends on switchIndex. For index 0 they are the zip archive,
     * the output file, an optional entry chooser and a handler passed on to StreamCopier.copy. For
     * indexes 1 to 3 they are the XPoiSelectAssetMethod, the bridge context, the bridge callback
     * and the CompletionBlock.
     */
    @JvmField var sourceFile: Any?
    @JvmField var targetFile: Any?
    @JvmField var entrySelector: Any?
    @JvmField var fileName: String
    @JvmField var callback: Any?

    @JvmField val switchIndex: Int

    constructor(sourceFile: Any?, targetFile: Any?, entrySelector: Any?, fileName: String, callback: Any?, switchIndex: Int) : super(1) {
        this.sourceFile = sourceFile
        this.targetFile = targetFile
        this.entrySelector = entrySelector
        this.fileName = fileName
        this.callback = callback
        this.switchIndex = switchIndex
    }

    /**
     * Fixes fileName to "libresources.so", so extractLibrary looks for entries such as
     * "lib/armeabi-v7a/libresources.so".
     */
    constructor(sourceFile: File?, targetFile: File?, entrySelector: Function1<*, *>?, callback: Function1<*, *>?, switchIndex: Int) : this(sourceFile, targetFile, entrySelector, "libresources.so", callback, switchIndex)

    private fun executeCopy(arg: Any?): Unit {
        val executor = BackgroundExecutor.executor
        val source = this.sourceFile as File
        // The argument must be a Boolean. It is passed as the second CopyMaterialsTask argument,
        // and any other type throws here before anything is queued.
        arg as Boolean
        val image = this.targetFile as PoiCommentImage
        val cacheStore = this.entrySelector as CacheStore2
        val name = this.fileName
        val onDone = this.callback as Function1<Any, Any>
        val task = CopyMaterialsTask(source, arg, image, cacheStore, name, onDone)
        // execute hands the task to the shared executor and returns at once, so onDone runs later,
        // on whatever thread the task calls it from.
        executor.execute(task)
    }

    /**
     * arg must be an IExternalService. The request goes out under the fixed key
     * "enterprise_service_center", with fileName, both JSONObjects, the Context and the optional
     * return callback bundled into AsyncServiceTask.
     */
    private fun callAsyncService(arg: Any?) {
        (arg as IExternalService).asyncService(
            "enterprise_service_center",
            AsyncServiceTask(
                this.fileName,
                this.sourceFile as JSONObject,
                this.targetFile as Context,
                this.entrySelector as JSONObject,
                this.callback as BaseCommonJavaMethod.IReturn?
            )
        )
    }

    private fun extractLibrary(arg: Any?): Unit {
        // use closes the archive even when the entry lookup or the copy throws.
        ZipFile(this.sourceFile as File).use {
            val target = this.targetFile as File
            // Only extract when the target is missing or empty
            if (!target.exists() || target.length() <= 0L) {
                // A non-null selector fully replaces the built-in lookup; with no selector, the
                // armeabi-v7a path is tried first and arm64-v8a only when that entry is absent.
                val selector = this.entrySelector as Function1<ZipFile, ZipEntry?>?
                var entry: ZipEntry?
                if (selector == null) {
                    entry = it.getEntry(StringBuilderCache.release(StringBuilderCache.get().append("lib/armeabi-v7a/").append(fileName)))
                    if (entry == null) {
                        entry = it.getEntry(StringBuilderCache.release(StringBuilderCache.get().append("lib/arm64-v8a/").append(fileName)))
                    }
                } else {
                    entry = selector.invoke(it)
                }

                val inputStream = it.getInputStream(entry ?: return@use)
                StreamCopier.copy(inputStream, target, this.callback as Function1<Any, Any>?)
            }
        }
    }

    /**
     * Logs the asset count and the comma-joined list, then responds with the fixed source label
     * "images".
     */
    private fun deliverImages(arg: Any?) {
        val assets = arg as List<*>
        PoiBridgeLogger.log(this.fileName, "poiSelectAsset", null, mutableMapOf("msg" to StringBuilderCache.release(
                        StringBuilderCache.get()
                                .append("onResult after copyMaterialsToCache count: ")
                                .append(assets.size)
                                .append(" bumAssertList: ")
                                .append(assets.joinToString(",")))), null)
        (this.sourceFile as XPoiSelectAssetMethod).respond(
                this.targetFile as IBDXBridgeContext?,
                this.entrySelector as BridgeContextCallback?,
                assets as List<LabelProvider?>,
                this.callback as CompletionBlock?,
                "images")
    }

    /**
     * Identical to deliverImages except that the response is labelled "shoot".
     */
    private fun deliverShoot(arg: Any?) {
        val assets = arg as List<*>
        PoiBridgeLogger.log(this.fileName, "poiSelectAsset", null, mutableMapOf("msg" to StringBuilderCache.release(StringBuilderCache.get().append("onResult after copyMaterialsToCache count: ").append(assets.size).append(" bumAssertList: ").append(assets.joinToString(",")))), null)
        (sourceFile as XPoiSelectAssetMethod).respond(
            targetFile as IBDXBridgeContext?,
            this.entrySelector as BridgeContextCallback?,
            assets as List<LabelProvider?>,
            callback as CompletionBlock?,
            "shoot"
        )
    }

    private fun deliverResult(arg: Any?) {
        // The label is chosen from the list's content: types [1, 2] give "record", while [1, 1] or
        // an empty list keep "shoot".
        var source = "shoot"
        val assets = arg as List<LabelProvider?>
        // Any item of type 2 marks the result as recorded
        for (item in assets) {
            if (item!!.type == 2) {
                source = "record"
                break
            }
        }

        // For two assets the message reads "onResult after copyMaterialsToCache count: 2
        // bumAssertList: " followed by their toString values joined by commas.
        PoiBridgeLogger.log(
            this.fileName,
            "poiSelectAsset",
            null,
            mutableMapOf("msg" to StringBuilderCache.release(
                            StringBuilderCache.get()
                                    .append("onResult after copyMaterialsToCache count: ")
                                    .append(assets.size)
                                    .append(" bumAssertList: ")
                                    .append(assets.joinToString(",")))
            ),
            null
        )
        (this.sourceFile as XPoiSelectAssetMethod).respond(
                this.targetFile as IBDXBridgeContext?,
                this.entrySelector as BridgeContextCallback?,
                assets,
                this.callback as CompletionBlock?,
                source)
    }

    // Runs the body selected by switchIndex at construction
    override fun invoke(arg: Any?): Any? =
            when (switchIndex) {
                // Indexes outside 0 to 5 run no body and return null; every listed body returns
                // Unit.
                0 -> extractLibrary(arg)
                1 -> deliverImages(arg)
                2 -> deliverResult(arg)
                3 -> deliverShoot(arg)
                4 -> executeCopy(arg)
                5 -> callAsyncService(arg)
                else -> null
            }
}
