/*
 * Handles a finished duet image download by copying the file to movieContext.imageTargetPath, the
 * image counterpart of AudioDownloadListener. An empty path skips the copy.
 */
package app.model

import android.text.TextUtils
import com.ss.android.ugc.aweme.log.ToolsLogBusiness
import com.ss.android.ugc.aweme.services.download.DuetResourceDownloadListener
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.aweme.video.FileHelper

class ImageDownloadListener(
    private val startMillis: Long,
    private val movieContext: MovieContext
) : DuetResourceDownloadListener {

    override fun onDownload(path: String) {
        val downloadImageTime = System.currentTimeMillis() - startMillis
        var result = false
        if (!TextUtils.isEmpty(path)) {
            result = FileHelper.copyFile(path, movieContext.imageTargetPath)
        }
        ToolsLogUtil.i(
            ToolsLogBusiness.Duet,
            "DuetWithMovieComposerHelper",
            "image resource, download imagePath: $path, target path: ${movieContext.imageTargetPath}, " +
                    "copy success: $result, downloadImageTime: $downloadImageTime"
        )
    }
}
