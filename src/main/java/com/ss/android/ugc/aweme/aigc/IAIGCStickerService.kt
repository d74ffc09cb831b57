package com.ss.android.ugc.aweme.aigc

/**
 * The creation tools' AIGC sticker side, as IExternalService.aigcStickerService() hands it out: the
 * AIGC task the user started last, its state on the server and the draft it was saved into.
 */
interface IAIGCStickerService {
    /** The id of the AIGC task in progress, or null when none was started. */
    fun getCurrentAIGCTaskId(): String?

    /** Asks the server how the task stands; the callback gets the answer once. */
    fun queryAIGCTask(taskId: String, callback: IAIGCQueryCallback)

    /** The id of the draft the task's result was saved into, or null when it has none yet. */
    fun getAIGCDraftId(taskId: String): String?

    /** Records the task's state (4: its draft was offered to the user for restoring). */
    fun setAIGCTaskStatus(taskId: String, status: Int)

    /** The task's event reports. */
    fun getAigcStickerMobService(): IAIGCStickerMobService
}
