/*
 * Handles the optional tuning MIDI stage, which runs between the lyric and the original audio
 * downloads. Success records the MIDI path and starts the original audio, while failure or
 * cancellation stops all downloads and reports stage code 4.
 */
package com.ss.android.ugc.aweme.ktv.download

import com.ss.android.ugc.aweme.music.service.IMusicDownloadListener
import com.ss.android.ugc.aweme.shortvideo.model.MusicWaveBean
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.music_legacy.DownloadException
import support.LogTags

internal class FetchTuningMidiListener(val fetcher: KtvResourceFetcher) : IMusicDownloadListener {
    override fun onStart() {

    }

    override fun onFailed(e: DownloadException) {
        fetcher.cancelAllDownloads()
        fetcher.callback.onFailed(4, e)
    }

    override fun onProgress(downloadProgress: Int) {
        // Fills the 10–40 band after the lyric's 0–10; for example 50 gives 10 + 15 = 25.
        val progress: Int = (10 + downloadProgress / 100f * 30).toInt()
        fetcher.loadingDialog?.setProgress(progress)
    }

    override fun onSuccess(localPath: String, musicWaveBean: MusicWaveBean?) {
        fetcher.downloadResponse.setTuningMidiPath(localPath)
        fetcher.musicFetcher.fetchAudio(
            fetcher.originalAudioModel!!,
            FetchOriginalAudioListener(fetcher)
        )
        // Only the MIDI downloader is stopped here, so the original audio fetch that was just
        // started keeps running.
        fetcher.midiDownloader.cancel()

        ToolsLogUtil.d(LogTags.TAG, "KtvResourceFetcher", buildString {
            append("fetch tuningMidiPath path=")
            append(localPath)
        })
    }

    override fun onCancel() {
        fetcher.cancelAllDownloads()
        fetcher.callback.onFailed(
            4,
            DownloadException(10003, "download cancel")
        )
    }
}
