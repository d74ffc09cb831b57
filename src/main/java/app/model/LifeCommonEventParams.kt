package app.model

import android.app.Activity
import com.bytedance.event.tag.core.EventTag
import com.ss.android.ugc.aweme.feed.model.Aweme

/** The params every local-life event of a video carries: where it was entered from, the video and its author. */
class LifeCommonEventParams(
    private val activity: Activity?,
    private val aweme: Aweme?,
    private val enterFrom: String?
) : EventTag.Params {
    override fun params(): Map<String, String> = linkedMapOf(
        "enter_from" to (enterFrom ?: ""),
        "group_id" to (aweme?.aid ?: ""),
        "author_id" to (aweme?.authorUid ?: "")
    )
}
