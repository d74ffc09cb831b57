/*
 * Prepares the image and audio that a duet composition needs, then reports timings and hands the
 * shared MovieContext on. The call first looks for the image in the Lighten cache and copies it to
 * movieContext.imageTargetPath. If the image is not cached, it asks the publish service to
 * download it with an ImageDownloadListener. Next it derives an audio target path from the first
 * music play URL and requests that file with an AudioDownloadListener, which writes into the same
 * MovieContext. Finally it sends a monitoring event, schedules MovieUiUpdate through runOnUiThread
 * and returns the context.
 */
package app.model

import android.net.Uri
import android.text.TextUtils
import com.bytedance.common.utility.DigestUtils
import com.bytedance.common.utility.collection.CollectionUtils
import com.bytedance.lighten.core.Lighten
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.feed.mapmode.utils.runOnUiThread
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.video.FileHelper
import java.util.concurrent.Callable

class DuetResourceLoadTask(
    private val movieContext: MovieContext,
    private val imageUrl: String,
    private val taskId: String,
    private val bizType: String,
    private val externalService: IExternalService,
    private val aweme: Aweme,
    private val tempDir: String,
    private val startMillis: Long
) : Callable<MovieContext> {

    override fun call(): MovieContext {
        var startTime = System.currentTimeMillis()
        val cachedFile = Lighten.getCache().getCachedFile(Uri.parse(imageUrl))
        var hitCache = 0
        // A cache entry that no longer exists on disk counts as a miss and goes to the download
        // path.
        if (cachedFile != null && cachedFile.exists()) {
            // 有缓存文件，直接使用缓存文件，拷贝至目标文件即可
            val beginTime = System.currentTimeMillis()
            val copyResult = FileHelper.copyFile(cachedFile.path, movieContext.imageTargetPath)
            // hitCache is 1 only when a cached file existed and the copy succeeded, so a failed
            // copy and a download both report 0.
            hitCache = if (copyResult) 1 else 0
            ToolsLogUtil.i(
                ToolsLogBusiness.Duet,
                "DuetWithMovieComposerHelper",
                "image resource，hit cache: ${cachedFile.path}, target path: ${movieContext.imageTargetPath}" +
                        ", copy success: $copyResult" +
                        ", fileCopyTime: ${System.currentTimeMillis() - beginTime}"
            )
        } else {
            // 无缓存文件，需要下载
            val beginTime = System.currentTimeMillis()
            externalService.publishService().downloadDuetResource(
                taskId,
                bizType,
                imageUrl,
                ImageDownloadListener(beginTime, movieContext)
            )
        }
        // 下载图片后，下载音频
        val downloadImageTime = System.currentTimeMillis() - startTime
        // The image duration covers only the cache copy or the download request made above, and
        // the clock restarts here for the audio step.
        startTime = System.currentTimeMillis()
        var audioUrl: String? = null
        var key: String? = null
        // Only the first URL in the music's play list is used; missing music, an empty list or an
        // empty first URL leaves key null, so no audio request is made.
        if (aweme.music != null && aweme.music.playUrl != null) {
            val musicUrls: List<String>? = aweme.music.playUrl.urlList
            if (!CollectionUtils.isEmpty(musicUrls)) {
                audioUrl = musicUrls!![0]
                if (!TextUtils.isEmpty(audioUrl)) {
                    ToolsLogUtil.i(ToolsLogBusiness.Duet, "DuetWithMovieComposerHelper", "slides audioUrl: $audioUrl")
                    // The key is temp_ plus the MD5 hex of the URL, so the same URL always maps to
                    // the same file name; it is appended to tempDir with no separator added, so a
                    // tempDir ending in a slash gives tempDir/temp_<hash>.
                    key = "temp_" + DigestUtils.md5Hex(audioUrl)
                    movieContext.audioTargetPath = "$tempDir$key"
                }
            }
        }
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(audioUrl)) {
            val beginTime = System.currentTimeMillis()
            // The hashed key goes in the second argument, where the image request passes bizType.
            externalService.publishService().downloadDuetResource(
                taskId,
                key,
                audioUrl,
                AudioDownloadListener(beginTime, movieContext, aweme, externalService)
            )
        }
        val downloadAudioTime = System.currentTimeMillis() - startTime

        // 打点，下载耗时监控
        val eventMapBuilder = EventMapBuilder.newBuilder()
        eventMapBuilder.appendParam("creation_id", movieContext.creationId)
        eventMapBuilder.appendParam("enter_from", movieContext.enterFrom)
        eventMapBuilder.appendParam("enter_method", movieContext.enterMethod)
        eventMapBuilder.appendParam("shoot_way", movieContext.shootWay)
        // When originalGroupId is empty, the duet's own aid is also reported as the original
        // group.
        eventMapBuilder.appendParam(
            "duet_original_group_id",
            if (TextUtils.isEmpty(movieContext.originalGroupId)) aweme.getAid() else movieContext.originalGroupId
        )
        eventMapBuilder.appendParam("duet_group_id", aweme.getAid())
        eventMapBuilder.appendParam("hit_image_cache", hitCache)
        eventMapBuilder.appendParam("load_image_duration", downloadImageTime)
        eventMapBuilder.appendParam("load_audio_duration", downloadAudioTime)
        externalService.monitorService().provideMobService()
            .onEventV3("duet_origin_image_resource_download", eventMapBuilder.builder())
        // The UI update is scheduled only after the event is sent, and the same context is also
        // returned to whoever runs this Callable.
        movieContext.runOnUiThread(block = MovieUiUpdate(startMillis, externalService, movieContext))
        return movieContext
    }

}
