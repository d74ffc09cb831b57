/*
 * Supplies bitmaps for Lottie image assets, delivering them only through the asynchronous
 * callback. Each request first checks the shared cancel flag and stops at once if it is set. The
 * asset's directory and file name form the source path. In mode 1 the image is looked up in
 * folders derived from sourceUrl and decoded from disk, with the result reported straight to the
 * bitmap callback. In any other mode the path goes to the Fresco pipeline, and a
 * BitmapDataSubscriber gets the cancel flag, the bitmap callback and the completion callback.
 */
package com.bytedance.android.ug.gecko.loader

import support.BitmapDataSubscriber
import support.CallbackDispatcher
import support.CancelledFetchTask
import support.ImageFetchCallback
import support.ImageFetchCallbackBase
import support.MissingDataSourceTask
import support.ViewUtils2

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

import com.airbnb.lottie.ImageAssetDelegateAsync
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieImageAsset
import com.bytedance.memoryx.StringBuilderCache
import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.Priority
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder
import com.ss.android.agilelogger.ALog

import java.io.File

import kotlin.jvm.internal.Ref

class LottieJsonImageAssetDelegate(
    private val cancelFlag: Ref.BooleanRef,
    private val mode: Int,
    private val folderName: String,
    private val sourceUrl: String,
    private val view: LottieAnimationView,
    private val callback: (Boolean) -> Unit
) : ImageAssetDelegateAsync {
    /**
     * The synchronous lookup yields nothing, so images reach Lottie only through fetchBitmapAsync.
     */
    override fun fetchBitmap(asset: LottieImageAsset): Bitmap? {
        return null
    }

    override fun fetchBitmapAsync(
        asset: LottieImageAsset,
        bitmapCallback: ImageFetchCallbackBase<Bitmap>
    ) {
        ALog.i("ResLoader", "fetchBitmapAsync")
        // A cancelled load reports to the completion callback through the dispatcher and never
        // touches the bitmap callback.
        if (cancelFlag.element) {
            CallbackDispatcher.dispatch(CancelledFetchTask(callback))
            return
        }
        val dataSource: DataSource<CloseableReference<CloseableImage?>?>?
        val source: String = StringBuilderCache.release(
            StringBuilderCache.get()
                .append(asset.getDirName())
                .append(asset.getFileName())
        )
        // In mode 1 the lambda below always returns a non-null path, so this branch always returns
        // before the Fresco request is built.
        if (mode == 1) {
            // Looks the image up in the local version folders, else keeps the original path
            val absoluteFilePath: String? = source.let {
                try {
                    val versionUri: Uri = Uri.parse(sourceUrl);
                    val filePathUri: Uri = Uri.parse(it)
                    // Example: sourceUrl path a/res/x/y with folderName "res", and asset path
                    // a/res/img/p.png. fileName is "img", and the search starts from a/res. It
                    // checks a/res/x/img and then a/res/x/y/img, and the first one that exists
                    // yields .../img/p.png. A missing folderName makes indexOf return -1, so the
                    // index becomes 0.
                    val versionStartIndex = versionUri.pathSegments.indexOf(folderName) + 1
                    val filePathStartIndex = filePathUri.pathSegments.indexOf(folderName) + 1
                    val fileName = filePathUri.pathSegments[filePathStartIndex]
                    var cacheFolder = File(versionUri.pathSegments.subList(0, versionStartIndex).joinToString("/"))
                    for (i in versionStartIndex until versionUri.pathSegments.size) {
                        val tmp = File(StringBuilderCache.release(StringBuilderCache.get().append(cacheFolder.absolutePath).append(File.separator).append(versionUri.pathSegments[i])), fileName)
                        if (tmp.exists()) {
                            return@let File(tmp.absolutePath, filePathUri.pathSegments.subList(filePathStartIndex + 1, filePathUri.pathSegments.size).joinToString("/")).absolutePath
                        }
                        val tmpPath = StringBuilderCache.release(StringBuilderCache.get().append(cacheFolder.absolutePath).append(File.separator).append(versionUri.pathSegments[i]))
                        cacheFolder = File(tmpPath)
                    }
                } catch (e: Throwable) {
                    // falls back to the original path
                }
                // Reached when no candidate folder holds the file or when parsing threw; the asset
                // path is then decoded unchanged as a file path.
                it
            }
            if (absoluteFilePath != null) {
                val filePath = absoluteFilePath
                // The decoded bitmap is tagged with the screen's density.
                val config = BitmapFactory.Options()
                config.inScaled = true
                config.inDensity = view.context.resources.displayMetrics.densityDpi
                try {
                    val bitmap = ViewUtils2.decodeFile(filePath, config)
                    if (bitmap != null) {
                        (bitmapCallback as ImageFetchCallback).onSuccess(bitmap)
                        return
                    } else {
                        (bitmapCallback as ImageFetchCallback).onFailed()
                        return
                    }
                } catch (e: Exception) {
                    ALog.i("ResLoader", "fetchBitmapAsync failed $filePath")
                    (bitmapCallback as ImageFetchCallback).onFailed()
                    return
                }
            }
        }
        // Reached only when mode is not 1.
        val uri: Uri = Uri.parse(source)
        ALog.i("ResLoader", "fetchBitmapAsync $uri")
        val builder: ImageRequestBuilder = ImageRequestBuilder.newBuilderWithSource(uri)
        builder.setRequestPriority(Priority.HIGH)
        val fetchDataSource: DataSource<CloseableReference<CloseableImage?>?>? =
            Fresco.getImagePipeline().fetchDecodedImage(builder.build(), view)
        // With no data source, only the completion callback learns of it, through
        // MissingDataSourceTask; the bitmap callback is not called.
        if (fetchDataSource == null) {
            dataSource = fetchDataSource
            ALog.i("ResLoader", "dataSource=null $uri")
            CallbackDispatcher.dispatch(MissingDataSourceTask(callback))
            return
        } else {
            dataSource = fetchDataSource
        }
        // CallerThreadExecutor runs the subscriber on whichever thread delivers the result. The
        // subscriber also receives the data source itself.
        dataSource.subscribe(
            BitmapDataSubscriber(
                uri,
                cancelFlag,
                (bitmapCallback as ImageFetchCallback),
                (callback),
                dataSource
            ), CallerThreadExecutor.getInstance()
        )
    }
}
