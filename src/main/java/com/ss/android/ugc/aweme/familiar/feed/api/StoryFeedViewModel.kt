package com.ss.android.ugc.aweme.familiar.feed.api

import androidx.lifecycle.ViewModel
import com.ss.android.ugc.aweme.feed.model.Aweme

/**
 * A page's story items: for each story-wrapped item, the stories it wraps and the one that shows.
 * The story pager that would open a wrapped item's inner stories is not in this app, so each item
 * stands for one story, its own, which is the one that shows.
 */
class StoryFeedViewModel : ViewModel() {
    /** The aids of the page's story items, in the order they show. */
    private val awemeIds = ArrayList<String>()

    fun getAwemeIds(): MutableList<String> = awemeIds

    /** The position of the story that shows within [aweme]. */
    fun getCurrentPosition(aweme: Aweme?): Int = 0

    /** How many stories [aweme] wraps. */
    fun getItemCount(aweme: Aweme?): Int = if (aweme == null) 0 else 1
}
