package com.ss.android.ugc.aweme.search.api

import androidx.fragment.app.Fragment
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.metrics.CommonMetricsEvent

/** The search module's AppLog reports, for callers outside search (feed bars, music anchors). */
interface ISearchMobEventService {
    fun reportGeneralEvent(eventName: String, event: CommonMetricsEvent, map: Map<String, String>?)

    fun reportEtCopyPaste(keyword: String, authorId: String, groupId: String)

    fun reportShowSearch(aweme: Aweme?, enterFrom: String, enterParams: Map<String, String>?)

    fun reportShowTickerIcon(aweme: Aweme, fragment: Fragment, metaSongId: String)

    fun reportClickTickerIcon(visibleFragment: Fragment, aweme: Aweme, metaSongId: String)

    fun reportBottomBarExpandShow(barName: String, enterFrom: String, groupId: String, authorId: String, visibleFragment: Fragment)

    fun reportBottomBarExpandPanelShow(barName: String, enterFrom: String, groupId: String, authorId: String, visibleFragment: Fragment)

    fun reportTrendingShowMasked(
        wordsListPosition: Int, headerText: String, wordsListHeaderSessionId: String,
        eventParamsMap: Map<String, String>, visibleFragment: Fragment
    )

    fun reportBottomBarExpandPanelExit(
        barName: String, enterFrom: String, groupId: String, authorId: String, duration: String,
        visibleFragment: Fragment
    )

    fun reportBottomBarExpandClick(
        barName: String, enterFrom: String, groupId: String, authorId: String, clickType: String,
        visibleFragment: Fragment
    )

    fun reportTrendingWordsShowMasked(
        visibleFragment: Fragment, headerText: String, wordsListHeaderSessionId: String,
        wordsListPosition: String, wordsListSessionId: String, eventParamsMap: Map<String, String>
    )

    fun reportTrendingShow(
        wordsSelectedPosition: Int, word: String, entryName: String, groupId: String,
        wordsListHeaderSessionId: String, wordsListHeaderText: String, orgwords: String,
        eventParamsMap: Map<String, String>?, visibleFragment: Fragment
    )

    fun reportTrendingWordsShow(
        groupId: String, awemeSessionId: String, wordsSessionId: String, wordsListSessionId: String,
        wordsListPosition: String, wordsListHeaderSessionId: String, wordsListHeaderText: String,
        orgwords: String, wordsCount: Int?, eventParamsMap: Map<String, String>?, slideModel: String,
        wordsListSelectedPosition: String, wordsListHeaderToastSource: String, visibleFragment: Fragment
    )

    fun reportTrendingWordsClick(
        groupId: String, awemeSessionId: String, wordsSessionId: String, wordsListSessionId: String,
        wordsListPosition: String, wordsListHeaderSessionId: String, wordsListHeaderText: String,
        orgwords: String, wordsCount: Int?, eventParamsMap: Map<String, String>?, slideModel: String,
        wordsListSelectedPosition: String, wordsListHeaderToastSource: String, visibleFragment: Fragment
    )
}
