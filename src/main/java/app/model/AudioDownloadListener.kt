/*
 * Handles a finished duet audio download by copying the file to movieContext.audioTargetPath,
 * which DuetResourceLoadTask sets before it requests the download, and then registers the aweme's
 * music with the publish service.
 */
package app.model

import android.text.TextUtils
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.services.IExternalService
import com.ss.android.ugc.aweme.services.download.DuetResourceDownloadListener
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.video.FileHelper

class AudioDownloadListener(
    private val startMillis: Long,
    private val movieContext: MovieContext,
    private val aweme: Aweme,
    private val externalService: IExternalService
) : DuetResourceDownloadListener {

    override fun onDownload(audioPath: String) {
        // Elapsed time counts from startMillis, which the task captures just before it issues the
        // download request.
        val downloadAudioTime = System.currentTimeMillis() - startMillis
        var result = false
        var fileCopyTime: Long = 0
        // An empty path skips both the copy and the music model, so the log reports copy success
        // false and a copy time of 0.
        if (!TextUtils.isEmpty(audioPath)) {
            val startCopyTime = System.currentTimeMillis()
            // 音频下载完成，拷贝至目标路径
            result = FileHelper.copyFile(audioPath, movieContext.audioTargetPath)
            fileCopyTime = System.currentTimeMillis() - startCopyTime
            // 填充音乐
            if (aweme.music != null) {
                // The music model is set whenever a path was received, even if the copy failed.
                externalService.publishService().setMusicModel(aweme.music.convertToMusicModel())
            }
        }
        ToolsLogUtil.i(
            ToolsLogBusiness.Duet,
            "DuetWithMovieComposerHelper",
            "audio resource, download audioPath: $audioPath, target path: ${movieContext.audioTargetPath}, " +
                    "copy success: $result, downloadAudioTime: $downloadAudioTime, fileCopy time: $fileCopyTime, with Music: ${aweme.music != null}"
        )
    }
}
