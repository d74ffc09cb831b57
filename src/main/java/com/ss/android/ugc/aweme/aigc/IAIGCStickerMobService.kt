package com.ss.android.ugc.aweme.aigc

import com.ss.android.ugc.aweme.draft.model.AwemeDraft

/** Event reports of the AIGC sticker task. */
interface IAIGCStickerMobService {
    /** The card offering to restore the task's draft showed on the feed. */
    fun mobAIGCFeedCardShow(draft: AwemeDraft)
}
