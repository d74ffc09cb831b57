/*
 * Handles the original audio stage, which follows the lyric or tuning MIDI stage and starts the
 * accompaniment download on success. Its progress band depends on whether tuning MIDI is set, and
 * failure or cancellation stops all downloads and reports stage code 1.
 */
package com.ss.android.ugc.aweme.ktv.download

import com.ss.android.ugc.aweme.music.service.IMusicDownloadListener
import com.ss.android.ugc.aweme.shortvideo.model.MusicWaveBean
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.music_legacy.DownloadException
import support.LogTags

internal class FetchOriginalAudioListener(val fetcher: KtvResourceFetcher) : IMusicDownloadListener {
    override fun onStart() {

    }

    override fun onFailed(e: DownloadException) {
        fetcher.cancelAllDownloads()
        fetcher.callback.onFailed(1, e)
    }

    /**
     * Without tuning MIDI the band is 10–55, after the lyric's 0–10; with it the band is 40–70,
     * after MIDI's 10–40. For example 50 without tuning gives 10 + 22.5, truncated to 32.
     */
    override fun onProgress(downloadProgress: Int) {
        //原始音频进度在伴奏启用调律与不启用调律时不一样
        val base = if (fetcher.tuningMidiModel == null) 10f else 40f
        val range = if (fetcher.tuningMidiModel == null) 45 else 30
        val progress: Int = (base + downloadProgress / 100f * range).toInt()
        fetcher.loadingDialog?.setProgress(progress)
    }

    override fun onSuccess(localPath: String, musicWaveBean: MusicWaveBean?) {
        fetcher.downloadResponse.setOriginalAudioPath(localPath)
        ToolsLogUtil.d(LogTags.TAG, "KtvResourceFetcher", buildString {
            append("fetch originalAudioPath path=")
            append(localPath)
        })
        // Reuses the shared music fetcher for the next stage; accompanimentModel must be set by
        // now, or the non-null assertion throws.
        fetcher.musicFetcher.fetchAudio(
            fetcher.accompanimentModel!!, FetchAccompanimentAudioListener(
                fetcher
            )
        )
    }

    override fun onCancel() {
        fetcher.cancelAllDownloads()
        fetcher.callback.onFailed(
            1,
            DownloadException(10003, "download cancel")
        )
    }
}
