/*
 * Loads a Lottie animation into a view from a resource archive that is stored on disk. If the
 * extracted folder is not empty and the archive's MD5 matches the expected value, the animation
 * loads at once. Otherwise an Rx pipeline downloads the resource on the IO scheduler with retries,
 * maps the result and hands it to an observer on the main thread. loadAnimation opens the
 * composition JSON, parses it under a cache key and gives the result to a listener, together with
 * a delegate that decodes image assets from the same directory.
 */
package com.ss.android.ugc.campaign.utils.lottieutils

import X.AnimationResource
import X.AppLogger
import X.BitmapDecoder
import X.CompositionListener
import X.DownloadRetryPolicy
import X.LoadObserver
import X.LoadState
import X.LoadTask
import X.ResourceDownloadSource
import X.ResourceMapper

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils

import com.airbnb.lottie.ImageAssetDelegateOpt
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieImageAsset
import com.bytedance.common.utility.DigestUtils
import com.bytedance.ies.ugc.appcontext.AppContextManager

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

object LottieResourceLoader {
    @JvmStatic
    fun prepareAnimation(
        lottieview: LottieAnimationView?, url: String, md5: String, files: List<String>,
        cacheKey: String
    ) {
        // A null view ends the call before any disk check or download starts.
        lottieview ?: return
        // The view is held weakly so that the download does not keep it reachable, and
        // loadAnimation returns early once the view has been collected.
        val refView = WeakReference<LottieAnimationView>(lottieview)
        val resource = AnimationResource(url, md5, files, cacheKey)
        val archive = File(resource.archivePath())
        val folder = File(resource.directory())
        val expectedMd5 = resource.expectedMd5
        // Use the already extracted resources when the archive is intact
        if (archive.exists() && folder.exists() && folder.isDirectory) {
            val files = folder.listFiles()
            // listFiles returns null for an unreadable folder, and that counts as empty. Any
            // failed check falls through to a new download.
            if (!(files == null || files.isEmpty()) && archive.exists() &&
                TextUtils.equals(DigestUtils.md5Hex(archive), expectedMd5)
            ) {
                // The url is used as the composition cache key and "images" as the image
                // subfolder. A null JSON name means the first .json file is used.
                loadAnimation(refView, resource, url, "images", null)
                return
            }
        }
        val appContext =
            AppContextManager.applicationContext
        val loadTask = LoadTask(this, refView, resource, url, "images", null, null)
        val loadState = LoadState(null)
        // The download is retried under DownloadRetryPolicy, and its mapped result is observed on
        // the main thread.
        Observable.create(ResourceDownloadSource(resource, appContext))
            .retry(DownloadRetryPolicy(resource)).flatMap(ResourceMapper(resource))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(LoadObserver(loadTask, loadState))
    }

    @JvmStatic
    fun loadAnimation(
        refView: WeakReference<LottieAnimationView>, resource: AnimationResource,
        cacheKey: String, dirName: String?, jsonName: String?
    ) {
        val lottieView = refView.get() ?: return
        val fetch = object : ImageAssetDelegateOpt() {

            // Each asset is resolved under the resource directory, inside dirName when one is
            // given. For example, "images" with "img_0.png" gives directory/images/img_0.png. A
            // decode failure is logged and returns null rather than throwing.
            override fun fetchBitmap(arg: LottieImageAsset?): Bitmap? {
                arg ?: return null
                val opts = BitmapFactory.Options()
                opts.inScaled = true
                lottieView.context.applicationContext.resources.displayMetrics.run {
                    opts.inDensity = densityDpi
                }

                return try {
                    val imgPath = if (dirName == null) {
                        File(resource.directory(), arg.fileName)
                    } else {
                        File(resource.directory(), "$dirName/${arg.fileName}")
                    }
                    BitmapDecoder.decodeFile(imgPath.path, opts)
                } catch (e: Exception) {
                    AppLogger.instance.error(
                        LottieResourceLoader::class.java.simpleName, "exception when load into view $e"
                    )
                    null
                }
            }

            override fun forbidBitmapCopy(): Boolean {
                return true
            }

        }

        // A given name opens that file directly. For example, "data" opens directory/data.json.
        val jsonStream = if (jsonName != null) {
            val suffix = ".json"
            val destName = "$jsonName$suffix"
            val jsonPath = "${resource.directory()}${File.separator}${destName}"
            FileInputStream(File(jsonPath))
        } else {
            // Fall back to the first .json file in the resource directory
            File(resource.directory()).listFiles()?.firstOrNull { it.name.endsWith(".json") }
                ?.let { FileInputStream(it) }
        }
        // The parsed composition, the view and the bitmap delegate are passed to
        // CompositionListener.
        LottieCompositionFactory.fromJsonInputStream(jsonStream, cacheKey)
            .addListener(CompositionListener(lottieView, fetch))
    }
}
