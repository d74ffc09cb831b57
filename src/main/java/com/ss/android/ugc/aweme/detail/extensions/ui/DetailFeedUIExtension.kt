package com.ss.android.ugc.aweme.detail.extensions.ui

import X.BackInterceptCallback
import X.CleanModeGuide
import com.bytedance.ies.dmt.ui.widget.DmtStatusView
import com.ss.android.ugc.aweme.detail.extensions.IDetailFeedContext
import com.ss.android.ugc.aweme.feed.param.FeedParam
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

/**
 * What a detail feed page of one kind adds to the shared detail UI: its config, its status view,
 * its back handling, the feed types its pager shows, and the modules it puts on the page (none
 * unless it says).
 */
interface DetailFeedUIExtension<T> {
    val detailFeedContext: IDetailFeedContext<FeedParam>

    fun detailUIConfig(): DetailUIConfig?

    fun initStatusView(statusView: DmtStatusView)

    /** Whether the extension takes the back press; the callback says whether interception is on. */
    fun interceptOnBack(callback: BackInterceptCallback): Boolean

    fun getFeedTypeList(): List<T>?

    fun panelModule(): QUIModule? = null

    fun cleanModeModule(): QUIModule? = null

    fun guideModule(): QUIModule? = null

    fun cleanModeGuide(): CleanModeGuide? = null
}
