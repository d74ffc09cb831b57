package com.ss.android.ugc.aweme.services.model

/** The creation tools' models, as IExternalService hands them out. */
interface IAVModelService {
    /** Reads a publish's edit model (the args a PublishStatus carries). */
    fun videoPublishEditModelService(): IVideoPublishEditModelService

    /** The short-video side: where its files go. */
    fun shortVideoService(): IShortVideoService = DefaultShortVideoService
}

/** The short-video side of the creation tools' models. */
interface IShortVideoService {
    /** The folder (ending in a separator) that creator-weekly materials are downloaded to. */
    fun getCreatorWeeklyDir(): String
}

private object DefaultShortVideoService : IShortVideoService {
    override fun getCreatorWeeklyDir(): String =
        java.io.File(com.bytedance.ies.ugc.appcontext.AppContextManager.getApplicationContext().filesDir, "creator_weekly").path + java.io.File.separator
}

/**
 * What a publish's edit model says about how it was made. Without the creation tools no publish
 * was made by them, so every answer is false.
 */
interface IVideoPublishEditModelService {
    /** The publish asked for no dialog after it (it shows its own). */
    fun isNeedHidePublishDialog(args: Any?): Boolean = false

    /** The publish's toast and the dialogs that stand for it are not to be shown. */
    fun needBlockPublishToast(args: Any?): Boolean = false

    /** The publish was a quick share to the user's story. */
    fun isQuickShareToStory(args: Any?): Boolean = false

    /** The publish was a story (story 25) shot with the main camera. */
    fun isPublishStory25FromMainCamera(args: Any?): Boolean = false
}
