/*
 * Handles the final stage of the KTV resource chain, the accompaniment download that starts after
 * the original audio succeeds. Success stores the path and reports the whole response, while
 * failure or cancellation stops every download and reports stage code 2.
 */
package com.ss.android.ugc.aweme.ktv.download

import com.ss.android.ugc.aweme.music.service.IMusicDownloadListener
import com.ss.android.ugc.aweme.shortvideo.model.MusicWaveBean
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.music_legacy.DownloadException
import support.LogTags

internal class FetchAccompanimentAudioListener(val fetcher: KtvResourceFetcher) : IMusicDownloadListener {
    override fun onStart() {

    }

    override fun onFailed(e: DownloadException) {
        fetcher.cancelAllDownloads()
        fetcher.callback.onFailed(2, e)
    }

    /**
     * Maps 0–100 onto 55–99 without tuning MIDI or 70–99 with it, continuing from where the
     * original audio band ends; for example 50 without tuning gives 55 + 22 = 77.
     */
    override fun onProgress(downloadProgress: Int) {
        //伴奏处理进度在启用调律与不启用调律时不一样
        val base = if (fetcher.tuningMidiModel == null) 45f + 10 else 30f + 40
        val progress: Int = (base + downloadProgress / 100f * (99 - base)).toInt()
        fetcher.loadingDialog?.setProgress(progress)
    }

    override fun onSuccess(localPath: String, musicWaveBean: MusicWaveBean?) {
        fetcher.downloadResponse.setAccompanimentPath(localPath)
        ToolsLogUtil.d(LogTags.TAG, "KtvResourceFetcher", buildString {
            append("fetch accompanimentAudio path=")
            append(localPath)
        })
        fetcher.callback.onSuccess(fetcher.downloadResponse)
        // Runs after the success callback, so the dialog is dismissed only once the response has
        // been handed over.
        fetcher.cancelAllDownloads()
    }

    override fun onCancel() {
        fetcher.cancelAllDownloads()
        fetcher.callback.onFailed(
            2,
            DownloadException(10003, "download cancel")
        )
    }
}
