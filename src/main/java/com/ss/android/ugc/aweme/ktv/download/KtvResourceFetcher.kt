/*
 * Downloads the resources for a KTV song as one sequential chain: lyric, then tuning MIDI when it
 * has URLs, then original audio, then accompaniment. fetchMappingMusicModel fills the four
 * UrlModel fields from the music API, and fetchLyric starts the chain. Each stage's listener
 * starts the next stage and pushes progress into its own band of the shared loading dialog. Every
 * stage writes its local path into downloadResponse, and only the accompaniment stage calls
 * callback.onSuccess. Any failure or cancellation stops all downloads and reports a stage code: 0
 * model lookup, 1 original audio, 2 accompaniment, 3 lyric, 4 MIDI.
 */
package com.ss.android.ugc.aweme.ktv.download

import android.content.Context
import android.net.Uri
import com.bytedance.common.utility.DigestUtils
import com.ss.android.socialbase.downloader.downloader.BaseDownloader
import com.ss.android.socialbase.downloader.model.HttpHeader
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.music.network.MusicApiService
import com.ss.android.ugc.aweme.music.service.IMusicDownloadListener
import com.ss.android.ugc.aweme.music.service.KtvDownloadResponse
import com.ss.android.ugc.aweme.music.ui.DoubleBallLoadingDialog
import com.ss.android.ugc.aweme.shortvideo.model.MusicWaveBean
import com.ss.android.ugc.aweme.shortvideo.util.ToolsLogUtil
import com.ss.android.ugc.music_legacy.DownloadException
import com.ss.android.ugc.musicprovider.dependencies.getIMusicExternalService
import com.ss.android.ugc.musicprovider.download.MusicDownloadExtension
import com.ss.android.ugc.musicprovider.network.MusicFetcher
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import support.DownloadCallback
import support.LogTags
import support.LyricDownloader
import support.LyricTaskListener
import support.MidiDownloader
import support.MidiDownloaderFactory
import support.MidiTaskListener

/**
 * KTV 资源预加载下载器
 */
class KtvResourceFetcher(val context: Context) {
    var originalAudioModel: UrlModel? = null
    var accompanimentModel: UrlModel? = null
    var lyricModel: UrlModel? = null
    var tuningMidiModel: UrlModel? = null
    /**
     * One MusicFetcher serves both audio stages, so cancelling its canceller and current task
     * stops whichever of them is running.
     */
    val musicFetcher = MusicFetcher(
        true,
        false,
        false,
        "ChooseKtv"
    )
    val lyricDownloader = LyricDownloader()
    /**
     * Created by the factory on first access; cancelAllDownloads touches it, so it is created even
     * when no MIDI is fetched.
     */
    val midiDownloader by lazy(MidiDownloaderFactory())
    var loadingDialog: DoubleBallLoadingDialog? = null
    lateinit var downloadResponse: KtvDownloadResponse
    /**
     * downloadResponse and callback are lateinit and must be assigned before fetchLyric runs, and
     * callback also before a model lookup can fail, or reading them throws.
     */
    lateinit var callback: DownloadCallback

    /**
     * Clears the reference only when the dialog was showing, and swallows any exception from
     * dismiss so a failing dismiss does not keep cancelAllDownloads from stopping the downloads.
     */
    fun dismissLoadingDialog() {
        try {
            if (loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        } catch (ignore: Exception) {
        }
    }

    /**
     * Dismisses the dialog first, then stops the music fetcher's work, the lyric task and the MIDI
     * task; stage listeners call it on every failure and cancellation, and the accompaniment
     * listener after success.
     */
    fun cancelAllDownloads() {
        dismissLoadingDialog()
        musicFetcher.canceller.cancel()
        musicFetcher.currentTask?.cancel()
        lyricDownloader.cancel()
        midiDownloader.cancel()
    }

    fun fetchLyric() {
        // Throws if lyricModel is still null, for example when the model lookup has not finished
        // or has failed.
        val lyricModel = lyricModel!!
        val listener = object : IMusicDownloadListener {
            override fun onStart() {

            }

            // The lyric stage takes the 0–10 band; for example 50 gives 5.
            override fun onProgress(downloadProgress: Int) {
                loadingDialog?.setProgress(
                    (downloadProgress / 100f * 10).toInt()
                )
            }

            override fun onSuccess(path: String, musicWaveBean: MusicWaveBean?) {
                ToolsLogUtil.d(LogTags.TAG, "KtvResourceFetcher", buildString {
                    append("fetch lyric path=")
                    append(path)
                })
                // The caller receives the lyric path through onLyricDownloaded before any MIDI or
                // audio stage starts.
                callback.onLyricDownloaded(path)
                lyricDownloader.cancel()

                // Without tuning MIDI, or when its URL list is null or empty, the MIDI stage is
                // skipped and the chain goes straight to the original audio.
                downloadResponse.setLyricPath(path)
                val midiModel = tuningMidiModel
                if (midiModel == null || midiModel.urlList?.isEmpty() != false) {
                    musicFetcher.fetchAudio(
                        originalAudioModel!!, FetchOriginalAudioListener(
                            this@KtvResourceFetcher
                        )
                    )
                } else {
                    //下载midi
                    val midiListener = FetchTuningMidiListener(this@KtvResourceFetcher)
                    val url = MusicDownloadExtension.firstUrl(midiModel)
                    val urlPath = Uri.parse(url).path
                    // The file is named by the MD5 of the URL path plus a .mid suffix, so the same
                    // URL path always gives the same file name and query strings do not change it.
                    val fileName = "${DigestUtils.md5Hex(urlPath)}.mid"
                    midiDownloader.listener = MidiTaskListener(midiListener)
                    val task = BaseDownloader.with(getIMusicExternalService().provideMusicConfig().application)
                    task.url(url)
                    task.backUpUrls(MusicDownloadExtension.backupUrls(midiModel))
                    task.savePath(MidiDownloader.SAVE_DIR)
                    task.name(fileName)
                    task.retryCount(3)
                    task.extraHeaders(listOf(HttpHeader("download_scene", "midi")))
                    task.monitorScene("midi_file")
                    task.subThreadListener(midiDownloader.listener)
                    task.addListenerToSameTask(true)
                    midiDownloader.taskId = task.download()
                }
            }

            override fun onFailed(e: DownloadException) {
                cancelAllDownloads()
                callback.onFailed(3, e)
            }

            override fun onCancel() {
                cancelAllDownloads()
                callback.onFailed(
                    3,
                    DownloadException(
                        10003,
                        "download cancel"
                    )
                )
            }
        }
        // If the lyric URL list is null or empty, nothing starts and no callback fires.
        if (lyricModel.urlList?.isEmpty() == false) {
            val url = MusicDownloadExtension.firstUrl(lyricModel)
            // Uses the same naming as the MIDI file, without an extension.
            val fileName = DigestUtils.md5Hex(Uri.parse(url).path)
            lyricDownloader.listener = LyricTaskListener(listener)
            val task = BaseDownloader.with(getIMusicExternalService().provideMusicConfig().application)
            task.url(url)
            task.backUpUrls(MusicDownloadExtension.backupUrls(lyricModel))
            task.savePath(LyricDownloader.SAVE_DIR)
            task.name(fileName)
            task.retryCount(3)
            task.extraHeaders(listOf(HttpHeader("download_scene", "lyric")))
            task.monitorScene("lyric_file")
            task.subThreadListener(lyricDownloader.listener)
            task.addListenerToSameTask(true)
            lyricDownloader.taskId = task.download()
        }
    }

    fun fetchMappingMusicModel(musicId: String) {
        // Queries the music by its trimmed id with scene 204 on an IO thread and handles the
        // result on the main thread; it only fills the models and does not start fetchLyric.
        Single.fromObservable(MusicApiService.getApi().queryMusicWithScene(musicId.trim(), 204)).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(
            {
                LogTags.TAG.apply {
                    ToolsLogUtil.d(LogTags.TAG, "KtvResourceFetcher", buildString {
                        append("fetchMappingMusicModel succeed musicId=")
                        append(musicId)
                    })
                }
                // A null result and an error both end in reportMusicModelFailure; on success all
                // four models are overwritten from the response.
                if (it != null) {
                    originalAudioModel = it.mp3PlayUrl
                    accompanimentModel = it.accompaniment
                    lyricModel = it.lyricLrc
                    tuningMidiModel = it.tuningMidi
                } else {
                    reportMusicModelFailure(this, musicId)
                }
            },
            {
                reportMusicModelFailure(this, musicId)
            })
    }

    companion object {
        /**
         * Logs the failed music id and reports stage code 0 with error 10004 through the
         * instance's callback.
         */
        @JvmStatic
        fun reportMusicModelFailure(
            instance: KtvResourceFetcher,
            musicId: String
        ) {
            LogTags.TAG.apply {
                ToolsLogUtil.d(LogTags.TAG, "KtvResourceFetcher", buildString {
                    append("fetchMappingMusicModel failed musicId=")
                    append(musicId)
                })
            }
            instance.callback.onFailed(0, DownloadException(10004, "fetch musicmodel failed"))
        }
    }
}
