package com.ss.android.ugc.aweme.familiar.feed.api

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/** The stories of the familiar feed: the story view model of a page. */
class FamiliarStoryService {
    /**
     * The story view model of the page that [owner] stores its view models in, one per event
     * type (the page's source), so that pages of different sources keep apart.
     */
    fun getStoryFeedViewModel(owner: ViewModelStoreOwner, lifecycleOwner: LifecycleOwner, eventType: String?): StoryFeedViewModel =
        ViewModelProvider(owner).get("story_feed_" + eventType.orEmpty(), StoryFeedViewModel::class.java)
}
