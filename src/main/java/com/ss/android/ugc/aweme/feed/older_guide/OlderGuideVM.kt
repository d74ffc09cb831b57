package com.ss.android.ugc.aweme.feed.older_guide

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The older-user guide's state on a feed page: the id of the item that the hot-comment guide was last raised for. */
class OlderGuideVM : ViewModel() {
    val hotCommentGuideAid = MutableLiveData<String>()
}
