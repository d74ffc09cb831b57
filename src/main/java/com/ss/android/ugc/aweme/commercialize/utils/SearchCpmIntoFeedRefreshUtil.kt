/*
 * Filters search analytics events and, for a fixed set of event names, schedules a
 * SearchCpmRefreshTask on the MobClickHelper executor so the refresh runs off the calling thread.
 * Nothing is scheduled while currentAweme is null, and one event name also depends on
 * lastSourcePage, so callers must set both fields before reporting events.
 */
package com.ss.android.ugc.aweme.commercialize.utils

import shared.AwemeLiveRoomHelper
import shared.SearchCpmRefreshCallback
import shared.SearchCpmRefreshTask

import bolts.Task

import com.ss.android.ugc.aweme.commercialize.feed.ThreadSafeLinkedHashMap
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.model.Aweme

object SearchCpmIntoFeedRefreshUtil : SearchCpmRefreshCallback {
    var currentAweme: Aweme? = null
    var lastSourcePage: String? = null
    // Keeps only the 10 most recently added entries
    private val recentAwemeIdMap = object : ThreadSafeLinkedHashMap<String?, String?>(10) {
        override fun containsValue(v: String?): Boolean {
            return super.containsValue(v)
        }

        override fun removeEldestEntry(eldest: MutableMap.MutableEntry<String?, String?>?): Boolean {
            return size > 10
        }
    }

    /**
     * True only when the aweme exists, its awemeType equals 101, and AwemeLiveRoomHelper returns a
     * room whose id is not 0. A null room fails the earlier check before its id is read.
     */
    fun isLiveAd(aweme: Aweme?): Boolean {
        return (aweme != null && aweme.awemeType == 101 &&
                AwemeLiveRoomHelper.get(aweme) != null &&
                (AwemeLiveRoomHelper.get(aweme)?.id != 0L))
    }

    fun onSearchEvent(eventName: String?, query: String?, pageName: String?, pageId: String?, pickMode: String?) {
        if (currentAweme == null) return
        // Names are compared exactly and case-sensitively. related_search_anchor counts only when
        // lastSourcePage is homepage_hot, so the same event from any other page is dropped.
        if ("normal_search" == eventName
                || "search_sug" == eventName
                || "video_search" == eventName
                || "click_recom" == eventName
                || "related_search_keyword" == eventName
                || "related_search_keywords" == eventName
                || "guide_search" == eventName
                || "switch_tab" == eventName
                || "click_bubble" == eventName
                || "search_history" == eventName
                || "recom_search" == eventName
                || "default_search_keyword" == eventName
                || "ad_related_search_anchor" == eventName
                || ("related_search_anchor" == eventName && lastSourcePage == "homepage_hot")) {
            Task.call(SearchCpmRefreshTask(eventName, query, pageName, pageId, pickMode),
                    MobClickHelper.getExecutorService())
        }
    }
}
