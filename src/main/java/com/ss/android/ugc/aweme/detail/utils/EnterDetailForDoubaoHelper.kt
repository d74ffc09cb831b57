/*
 * Opens the feed detail page from outside the feed and fetches items by id for callers. loadAweme
 * turns a comma list of ids into a bracketed array string and asks the detail feed service for
 * those items in one batch. enterDetail does not use loadAweme: it passes the raw ids string to
 * the detail page through DetailFeedParam, with AwemeIdDataExtension as the page's data extension.
 */
package com.ss.android.ugc.aweme.detail.utils

import android.content.Context
import android.view.View
import com.bytedance.memoryx.StringBuilderCache
import com.ss.android.ugc.aweme.DetailFeedServiceImpl
import com.ss.android.ugc.aweme.base.model.UrlModel
import com.ss.android.ugc.aweme.detail.arch.DetailFeedRouter
import com.ss.android.ugc.aweme.detail.extensions.data.AwemeIdDataExtension
import com.ss.android.ugc.aweme.detail.param.DetailFeedParam
import com.ss.android.ugc.aweme.feed.model.Aweme
import shared.DetailAnimConfig

/**
 * 用于外部跳转到feed详情页的辅助类
 */
object EnterDetailForDoubaoHelper {

    fun loadAweme(ids: String): List<Aweme> {
        return runCatching {
            // Input such as "1,2" becomes "[1,2]", while input that already has a '[' anywhere is
            // passed on unchanged; the pooled builder is released to produce the string.
            val arrayIds = if (ids.contains('[')) ids else StringBuilderCache.release(
                StringBuilderCache.get().append('[').append(ids).append(']')
            )
            // Three things give an empty list: a null service instance, a null items list, or any
            // exception inside runCatching, through getOrDefault.
            DetailFeedServiceImpl.getInstance()?.queryBatchAweme(arrayIds, "", "", "")?.items ?: listOf()
        }.getOrDefault(listOf())
    }

    fun enterDetail(
        context: Context,
        aid: String,
        ids: String,
        enterFrom: String,
        currentImageTarget: View?,
        currentImageUrl: UrlModel?,
        currentImageWidth: Float?,
        currentImageHeight: Float?,
    ) {
        // 跳转到详情页
        val param = DetailFeedParam().apply {
            this.aid = aid
            this.ids = ids
            this.enterFrom = enterFrom
        }
        DetailFeedRouter.buildRoute(context)
            .apply {
                feedParam(param)
                dataExtension(AwemeIdDataExtension::class.java)
                // The shared-element animation needs all four image values, so if any one is null
                // the page opens without an animation config; aid is also handed to the animation
                // config.
                if (currentImageTarget != null && currentImageUrl != null && currentImageWidth != null && currentImageHeight != null) {
                    animConfig(DetailAnimConfig(currentImageTarget, currentImageUrl, currentImageWidth, currentImageHeight, aid))
                }
            }
            .open()
    }
}
