package com.ss.android.ugc.aweme.familiar.story.exp

import com.bytedance.ies.abmock.ABManager

/** The story experiments, read from the experiment config. */
object StoryExpService {
    /** Whether published items go into the familiar tab's story flow (off unless the experiment says so). */
    @JvmStatic
    fun getStoryFlowEnabled(): Boolean =
        ABManager.getInstance().getBooleanValue(true, "story_flow_enabled", 31744, false)
}
