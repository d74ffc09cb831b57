/*
 * Reports a danmaku search word that was shown as the "trending_words_show" event. It reads
 * tracking values from the query string of the danmaku's open URL and adds the danmaku's own id,
 * entry source and video id. A lazily created shared instance is available through getInstance.
 */
package com.ss.android.ugc.aweme.search.entrance.siyuzhanghao.danmaku

import shared.DanmakuEvent
import android.net.Uri
import com.ss.android.ugc.aweme.app.event.EventMapBuilder
import com.ss.android.ugc.aweme.common.MobClickHelper
import com.ss.android.ugc.aweme.feed.danmaku.IDanmakuEventDelegate

/**
 * 弹幕搜索词事件分发器
 */
class IDanmakuSearchWordsEventDelegate : IDanmakuEventDelegate {
    /**
     * show时上报
     */
    override fun onEvent(event: DanmakuEvent) {
        // Danmaku without an open URL are skipped, so nothing is reported for them.
        if (event.openUrl.isNullOrEmpty()) {
            return
        }

        val openUrl = event.openUrl
        val builder = if (openUrl.isNullOrEmpty()) {
            EventMapBuilder.newBuilder()
        } else {
            // Each value is read by name from the URL's query string, and a parameter that is
            // absent from the URL gives null.
            val uri = Uri.parse(openUrl)
            val groupId = uri.getQueryParameter("danmaku_group_id")
            val imprId = uri.getQueryParameter("danmaku_impr_id")
            val sortTags = uri.getQueryParameter("danmaku_sort_tags")
            val wordsPosition = uri.getQueryParameter("danmaku_words_position")
            val wordsContent = uri.getQueryParameter("keyword")

            val builder = EventMapBuilder.newBuilder()
            builder.appendParam("danmaku_id", event.danmakuId)
            builder.appendParam("enter_from", event.enterFrom)
            builder.appendParam("enter_group_id", event.awemeId)
            builder.appendParam("group_id", groupId)
            builder.appendParam("impr_id", imprId)
            builder.appendParam("sort_tags", sortTags.toString())
            builder.appendParam("words_content", wordsContent)
            builder.appendParam("words_position", wordsPosition)
            // words_source is a constant, so every event from this delegate is marked as coming
            // from danmaku.
            builder.appendParam("words_source", "danmaku")
            builder
        }

        MobClickHelper.onEventV3("trending_words_show", builder.builder())
    }

    companion object {
        @JvmField
        @Volatile
        var instance: IDanmakuSearchWordsEventDelegate? = null

        @JvmStatic
        fun getInstance(): IDanmakuSearchWordsEventDelegate {
            if (instance == null) {
                synchronized(IDanmakuSearchWordsEventDelegate::class.java) {
                    if (instance == null) {
                        instance = IDanmakuSearchWordsEventDelegate()
                    }
                }
            }
            return instance!!
        }
    }
}
