/*
 * Carries the result of one feed load: the cards, paging and error flags, and where the data came
 * from (cache, preload, homepage API). The constructor fixes the result, and the four mutable
 * fields are set on the object after it is built.
 */
package com.bytedance.locallife.aweme.groupon.bizmodule.feed

import X.FeedConfig
import X.FeedControlInfo
import X.RefreshEvent
import X.RefreshType

import com.bytedance.locallife.aweme.groupon.container.impl.model.FeedTabConfig
import com.bytedance.locallife.groupon.struct.task.AtomicTaskConfig
import com.ss.android.ugc.aweme.feed.model.Extra
import com.ss.android.ugc.aweme.o.c2feed.core.model.C2Model

class NearbyC2FeedData<ITEM : C2Model>(
    val cardList: List<ITEM>,
    val isLoadMore: Boolean,
    val hasMore: Boolean,
    val isError: Boolean,
    val extra: Extra? = null,
    val pullType: Int = 0,
    val serverLatency: String? = null,
    val isCache: Boolean = false,
    val isPreload: Boolean = false,
    val refreshType: RefreshType? = null,
    val realFeedStartIndex: Int = -1,
    val isFromHomepageApi: Boolean = false,
    val diamondCacheList: List<ITEM>? = null,
    val feedTabConfig: FeedTabConfig? = null
) {

    /**
     * Derived once from isError; because isError is a val, the two always agree.
     */
    val isSuc = !isError

    /**
     * These four start as null and are filled in after construction.
     */
    var refreshEvent: RefreshEvent? = null
    var atomicTaskConfig: AtomicTaskConfig? = null
    var feedConfig: FeedConfig? = null
    var feedControlInfo: FeedControlInfo? = null
}
