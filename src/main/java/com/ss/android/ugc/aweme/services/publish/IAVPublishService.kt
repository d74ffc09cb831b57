package com.ss.android.ugc.aweme.services.publish

import com.ss.android.ugc.aweme.services.download.DuetResourceDownloadListener
import com.ss.android.ugc.aweme.shortvideo.model.MusicModel

/** The creation tools' publishing side, as IExternalService hands it out. */
interface IAVPublishService {
    /** Downloads one resource of a duet; the listener gets the file's path, or "" when it fails. */
    fun downloadDuetResource(taskId: String, key: String?, url: String?, listener: DuetResourceDownloadListener)

    /** The music that the next recording or publish uses. */
    fun setMusicModel(music: MusicModel?)
}
