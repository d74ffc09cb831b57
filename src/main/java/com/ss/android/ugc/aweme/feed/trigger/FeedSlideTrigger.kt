package com.ss.android.ugc.aweme.feed.trigger

import com.bytedance.ies.popviewmanager.Trigger

/** Set off when the user slides the feed to another video: the pop views that wait for a slide run. */
object FeedSlideTrigger : Trigger
