package com.ss.android.ugc.aweme.services.publish

import android.app.Activity
import android.app.Dialog
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.shortvideo.AVNationalTaskTips
import com.ss.android.ugc.aweme.shortvideo.model.VideoBindMaterial

import com.ss.android.ugc.aweme.services.download.DuetResourceDownloadListener
import com.ss.android.ugc.aweme.shortvideo.model.MusicModel

/** The creation tools' publishing side, as IExternalService hands it out. */
interface IAVPublishService {
    /** Downloads one resource of a duet; the listener gets the file's path, or "" when it fails. */
    fun downloadDuetResource(taskId: String, key: String?, url: String?, listener: DuetResourceDownloadListener)

    /** The music that the next recording or publish uses. */
    fun setMusicModel(music: MusicModel?)

    /** The dialog that offers to share the published item with a comment; null without one. */
    fun getShareCommentPublishDialog(activity: Activity, aweme: Aweme, args: Any?): Dialog? = null

    /** Materials the next recording is bound to (a task's stickers, MV); without the tools none are kept. */
    fun addVideoBindMaterial(material: VideoBindMaterial?) {}

    /** The task tips the next recording shows; without the tools none are kept. */
    fun addAVNationalTaskTips(tips: AVNationalTaskTips?) {}

    /**
     * Merges a downloaded material into a video and opens its publish page with the challenges;
     * false when it can't open (without the tools nothing opens).
     */
    fun openPublishWithMaterial(
        context: android.content.Context?,
        filePath: String,
        contentType: String?,
        challenges: List<String>,
        shootWay: String?,
        creationId: String,
    ): Boolean = false
}
