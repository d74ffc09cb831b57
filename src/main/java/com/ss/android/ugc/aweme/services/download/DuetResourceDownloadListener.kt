package com.ss.android.ugc.aweme.services.download

/**
 * Told when a duet resource that the publish service was asked to download is ready. The path is
 * the downloaded file's, or empty when nothing could be downloaded.
 */
interface DuetResourceDownloadListener {
    fun onDownload(path: String)
}
