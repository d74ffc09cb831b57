package com.ss.android.ugc.aweme.aigc

/** The answer to IAIGCStickerService.queryAIGCTask. */
interface IAIGCQueryCallback {
    /** finished: the task has produced its result; draftId: the draft it was saved into, if any. */
    fun onQueried(finished: Boolean, draftId: String?)

    /** The query failed (no network, server error). */
    fun onFailed(error: Throwable?)
}
