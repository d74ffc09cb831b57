/*
 * Implements ISearchMobEventService by turning each call into one analytics event object, filling
 * it through chained setters and sending it with post(), which is the last call in every method.
 * All methods except reportGeneralEvent, reportEtCopyPaste and reportShowSearch first attach BTM
 * report params from BtmSDK.createReportParams, built from a fixed string and the page found
 * through PageFinder.via on the given fragment. The parameters then come from the arguments, from
 * fixed values, and for the trending events from appendCommonParams and a caller map. The class
 * has no fields, so calls share no state and each one builds a fresh event. Only the two ticker
 * icon methods call prepare() on IDspBaseHelper, and they do so before building the event.
 */
package com.ss.android.ugc.aweme.search.impl

import androidx.fragment.app.Fragment

import com.bytedance.android.btm.api.BtmSDK
import com.bytedance.android.btm.api.model.PageFinder
import com.ss.android.ugc.aweme.dsp.IDspBaseHelper
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.framework.services.ServiceManager
import com.ss.android.ugc.aweme.metrics.CommonMetricsEvent
import com.ss.android.ugc.aweme.search.api.ISearchMobEventService
import com.ss.android.ugc.aweme.search.comment.mob.event.ClickTickerIconEntranceEvent
import com.ss.android.ugc.aweme.search.comment.mob.event.ShowTickerIconEntranceEvent
import com.ss.android.ugc.aweme.search.mob.BaseMobEvent
import com.ss.android.ugc.aweme.search.mob.GeneralMobEvent
import com.ss.android.ugc.aweme.search.mob.SearchEtCopyPasteMobEvent
import com.ss.android.ugc.aweme.search.mob.TrendingShowMaskedMobEvent
import com.ss.android.ugc.aweme.search.mob.TrendingShowMobEvent
import com.ss.android.ugc.aweme.search.mob.TrendingWordsClickMobEvent
import com.ss.android.ugc.aweme.search.mob.TrendingWordsShowMaskedMobEvent
import com.ss.android.ugc.aweme.search.mob.TrendingWordsShowMobEvent

/**
 * SearchMobEventServiceImpl is responsible for Search Mob Events
 * Mainly about
 * [GeneralMobEvent]
 * [BaseMobEvent]
 */
class SearchMobEventServiceImpl : ISearchMobEventService {

    override fun reportGeneralEvent(
        eventName: String,
        event: CommonMetricsEvent,
        map: Map<String, String>?
    ) {
        // Wraps the caller's CommonMetricsEvent in a GeneralMobEvent with the given name. When map
        // is null the appendParams step is skipped, and the event is still posted without any
        // params from a map.
        val generalEvent = GeneralMobEvent(eventName)
        generalEvent.setMetricsEvent(event)
        if (map != null) {
            generalEvent.appendParams(map)
        }
        generalEvent.post()
    }

    override fun reportEtCopyPaste(keyword: String, authorId: String, groupId: String) {
        // The action type is always "paste". Keyword, author id and group id are passed through
        // unchanged, and the event is posted as soon as the chain is built.
        SearchEtCopyPasteMobEvent()
            .setKeyword(keyword)
            .setActionType("paste")
            .setAuthorId(authorId)
            .setGroupId(groupId)
            .post()
    }

    override fun reportShowSearch(
        aweme: Aweme?,
        enterFrom: String,
        enterParams: Map<String, String>?
    ) {
        // A null aweme is accepted: the safe calls pass null as the group id and author id instead
        // of throwing. enterParams is nullable as well and goes to appendExtraParams as is. Unlike
        // the BTM-tagged reports below, no report params are attached.
        Event("show_search")
            .appendParam("enter_from", enterFrom)
            .appendParam("group_id", aweme?.aid)
            .setAuthorId(aweme?.authorUid)
            .appendExtraParams(enterParams)
            .post()
    }

    /**
     * report the event of show ticker icon
     */
    override fun reportShowTickerIcon(
        aweme: Aweme,
        fragment: Fragment,
        metaSongId: String
    ) {
        // Fetches the IDspBaseHelper service and calls prepare() before the event is built.
        // reportClickTickerIcon makes the same call, so each show report and each click report
        // triggers it once.
        ServiceManager.get().getService(IDspBaseHelper::class.java).prepare()
        // Missing values fall back to empty strings. A null groupIdForMob gives group_id "", and a
        // null music or a null mid gives music_id "". The install flag, icon type and related-bar
        // flag are constants, so every show event carries "0", the same icon type and "1".
        ShowTickerIconEntranceEvent()
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(fragment)
                )
            )
            .appendParam("group_id", aweme.groupIdForMob ?: "")
            .appendParam("music_id", aweme.music?.mid ?: "")
            .appendParam("is_install_luna", "0")
            .appendParam("meta_song_id", metaSongId)
            .appendParam("ticker_icon_type", "luna_logo")
            .appendParam("is_related_bar", "1")
            .post()
    }

    /**
     * report the event of click ticker icon
     */
    override fun reportClickTickerIcon(visibleFragment: Fragment, aweme: Aweme, metaSongId: String) {
        ServiceManager.get().getService(IDspBaseHelper::class.java).prepare()
        // Sends the same parameters as reportShowTickerIcon, with the same empty-string fallbacks,
        // plus a fixed page value. Keep the two chains in step when a shared key or constant
        // changes.
        ClickTickerIconEntranceEvent()
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .appendParam("group_id", aweme.groupIdForMob ?: "")
            .appendParam("music_id", aweme.music?.mid ?: "")
            .appendParam("is_install_luna", "0")
            .appendParam("meta_song_id", metaSongId)
            .appendParam("ticker_icon_type", "luna_logo")
            .appendParam("page", "feed_bottom_music_anchor")
            .appendParam("is_related_bar", "1")
            .post()
    }

    /**
     * report the event of feed bottom bar expand show
     */
    override fun reportBottomBarExpandShow(
        barName: String, enterFrom: String, groupId: String, authorId: String,
        visibleFragment: Fragment
    ) {
        // The four bottom-bar reports share this shape: the nested Event, the same BTM string as
        // the ticker reports, and bar_name, enter_from, group_id and author_id taken as given.
        // Panel exit adds duration, and click adds click_type.
        Event("bottom_bar_expand_show")
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .appendParam("bar_name", barName)
            .appendParam("enter_from", enterFrom)
            .appendParam("group_id", groupId)
            .appendParam("author_id", authorId)
            .post()
    }

    /**
     * report the event of feed bottom bar expand panel show
     */
    override fun reportBottomBarExpandPanelShow(
        barName: String,
        enterFrom: String,
        groupId: String,
        authorId: String,
        visibleFragment: Fragment
    ) {
        // Sends the same parameters as reportBottomBarExpandShow. Only the event name differs.
        Event("bottom_bar_expand_panel_show")
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .appendParam("bar_name", barName)
            .appendParam("enter_from", enterFrom)
            .appendParam("group_id", groupId)
            .appendParam("author_id", authorId)
            .post()
    }

    override fun reportTrendingShowMasked(
        wordsListPosition: Int,
        headerText: String,
        wordsListHeaderSessionId: String,
        eventParamsMap: Map<String, String>,
        visibleFragment: Fragment
    ) {
        // eventParamsMap is non-null here, unlike in reportTrendingShow. Its entries are appended
        // before appendCommonParams runs, and the Int position goes to setWordsPosition.
        TrendingShowMaskedMobEvent()
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .setWordsPosition(wordsListPosition)
            .setAnchorType("related_search_anchor_v2")
            .setWordsListSessionId(headerText)
            .setWordsListPosition(wordsListHeaderSessionId)
            .appendExtraParams(eventParamsMap)
            .appendCommonParams()
            .post()
    }

    override fun reportBottomBarExpandPanelExit(
        barName: String,
        enterFrom: String,
        groupId: String,
        authorId: String,
        duration: String,
        visibleFragment: Fragment
    ) {
        // duration arrives as an already formatted String and is sent unchanged, so no unit
        // conversion happens here.
        Event("bottom_bar_expand_panel_exit")
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .appendParam("bar_name", barName)
            .appendParam("enter_from", enterFrom)
            .appendParam("group_id", groupId)
            .appendParam("author_id", authorId)
            .appendParam("duration", duration)
            .post()
    }

    override fun reportBottomBarExpandClick(
        barName: String,
        enterFrom: String,
        groupId: String,
        authorId: String,
        clickType: String,
        visibleFragment: Fragment
    ) {
        // click_type is sent exactly as the caller passes it. The other four keys match the other
        // bottom-bar events, so records of all four events carry the same identifying fields.
        Event("bottom_bar_expand_click")
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .appendParam("bar_name", barName)
            .appendParam("enter_from", enterFrom)
            .appendParam("group_id", groupId)
            .appendParam("author_id", authorId)
            .appendParam("click_type", clickType)
            .post()
    }

    /**
     * Uses the same BTM string as the bottom-bar and ticker reports, not the one in
     * reportTrendingWordsShow and reportTrendingWordsClick. eventParamsMap must be non-null.
     */
    override fun reportTrendingWordsShowMasked(
        visibleFragment: Fragment,
        headerText: String,
        wordsListHeaderSessionId: String,
        wordsListPosition: String,
        wordsListSessionId: String,
        eventParamsMap: Map<String, String>
    ) {
        // The anchor type is fixed to "related_search_anchor_v2", as in reportTrendingShowMasked.
        // The remaining arguments are forwarded as written, each list field to its own setter.
        TrendingWordsShowMaskedMobEvent()
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .setAnchorType("related_search_anchor_v2")
            .setAwemeSessionId(headerText)
            .setWordsSessionId(wordsListHeaderSessionId)
            .setWordsListSessionId(wordsListSessionId)
            .setWordsListPosition(wordsListPosition)
            .appendExtraParams(eventParamsMap)
            .appendCommonParams()
            .post()
    }


    /**
     * report the event of trending show
     */
    override fun reportTrendingShow(
        wordsSelectedPosition: Int,
        word: String,
        entryName: String,
        groupId: String,
        wordsListHeaderSessionId: String,
        wordsListHeaderText: String,
        orgwords: String,
        eventParamsMap: Map<String, String>?,
        visibleFragment: Fragment
    ) {
        // eventParamsMap may be null and is passed straight to appendExtraParams, which here runs
        // after appendCommonParams. words_list and real_words_list carry wordsListHeaderText and
        // orgwords as given, and the Int position goes to setWordsPosition.
        TrendingShowMobEvent()
            .setReportParams(
                BtmSDK.createReportParams(
                    "a1128.b0438.c82576.d0",
                    PageFinder.via(visibleFragment)
                )
            )
            .setWordsPosition(wordsSelectedPosition)
            .setAnchorType(word)
            .setWordsListSessionId(entryName)
            .setWordsListPosition(groupId)
            .setWordsListHeaderSessionId(wordsListHeaderSessionId)
            .appendParam("words_list", wordsListHeaderText)
            .appendParam("real_words_list", orgwords)
            .appendCommonParams()
            .appendExtraParams(eventParamsMap)
            .post()
    }

    override fun reportTrendingWordsShow(
        groupId: String,
        awemeSessionId: String,
        wordsSessionId: String,
        wordsListSessionId: String,
        wordsListPosition: String,
        wordsListHeaderSessionId: String,
        wordsListHeaderText: String,
        orgwords: String,
        wordsCount: Int?,
        eventParamsMap: Map<String, String>?,
        slideModel: String,
        wordsListSelectedPosition: String,
        wordsListHeaderToastSource: String,
        visibleFragment: Fragment
    ) {
        // Uses a BTM string shared only with reportTrendingWordsClick. wordsCount and
        // eventParamsMap are nullable and are handed to their setters unchanged, and refresh_way
        // carries wordsListHeaderToastSource. Here refresh_way is appended before
        // appendCommonParams.
        TrendingWordsShowMobEvent()
            .setReportParams(

                BtmSDK.createReportParams(
                    "c82576.d17561",
                    PageFinder.via(visibleFragment)
                )
            )
            .setAnchorType(groupId)
            .setAwemeSessionId(awemeSessionId)
            .setWordsSessionId(wordsSessionId)
            .setWordsListSessionId(wordsListSessionId)
            .setWordsListPosition(wordsListPosition)
            .setWordsListHeaderSessionId(wordsListHeaderSessionId)
            .appendParam("words_list", wordsListHeaderText)
            .appendParam("real_words_list", orgwords)
            .setWordsCount(wordsCount)
            .setSlideModel(slideModel)
            .setWordsListSelectedPosition(wordsListSelectedPosition)
            .appendExtraParams(eventParamsMap)
            .appendParam("refresh_way", wordsListHeaderToastSource)
            .appendCommonParams()
            .post()
    }

    override fun reportTrendingWordsClick(
        groupId: String,
        awemeSessionId: String,
        wordsSessionId: String,
        wordsListSessionId: String,
        wordsListPosition: String,
        wordsListHeaderSessionId: String,
        wordsListHeaderText: String,
        orgwords: String,
        wordsCount: Int?,
        eventParamsMap: Map<String, String>?,
        slideModel: String,
        wordsListSelectedPosition: String,
        wordsListHeaderToastSource: String,
        visibleFragment: Fragment
    ) {
        // Takes the same arguments as reportTrendingWordsShow and builds the same fields with the
        // same BTM string. The one difference is that refresh_way is appended after
        // appendCommonParams instead of before it, so check that order when editing either method.
        TrendingWordsClickMobEvent()
            .setReportParams(

                BtmSDK.createReportParams(
                    "c82576.d17561",
                    PageFinder.via(visibleFragment)
                )
            )
            .setAnchorType(groupId)
            .setAwemeSessionId(awemeSessionId)
            .setWordsSessionId(wordsSessionId)
            .setWordsListSessionId(wordsListSessionId)
            .setWordsListPosition(wordsListPosition)
            .setWordsListHeaderSessionId(wordsListHeaderSessionId)
            .appendParam("words_list", wordsListHeaderText)
            .appendParam("real_words_list", orgwords)
            .setWordsCount(wordsCount)
            .setSlideModel(slideModel)
            .setWordsListSelectedPosition(wordsListSelectedPosition)
            .appendExtraParams(eventParamsMap)
            .appendCommonParams()
            .appendParam("refresh_way", wordsListHeaderToastSource)
            .post()
    }

    /**
     * Generic event for reportShowSearch and the four bottom-bar reports. It only passes the event
     * name to BaseMobEvent and names itself as the type argument, which lets the inherited setters
     * in those chains be called on it through to post().
     */
    class Event(eventName: String) : BaseMobEvent<Event>(eventName)

}
