package com.ss.android.ugc.aweme.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.ss.android.ugc.aweme.sharer.Channel
import com.ss.android.ugc.aweme.sharer.ui.SharePackage
import com.ss.android.ugc.aweme.sharer.ui.SharePanelConfig
import com.ss.android.ugc.aweme.commercialize.log.AdLogService
import com.ss.android.ugc.aweme.feed.model.Aweme

/** What the share module needs from the rest of the app: here, the ad event of sharing an ad item. */
interface ShareDependService {
    /** Logs that an ad item was shared (nothing for an item that is no ad). */
    fun logFeedRawAdShare(context: Context?, aweme: Aweme?)

    /** The channel that the depend side adds to a share of [sharePackage]; none by default. */
    fun getShareChannel(sharePackage: SharePackage): Channel? = null

    /** The share panel for [config] on [activity] (not yet shown), or null without an activity. */
    fun showSharePanel(activity: Activity?, config: SharePanelConfig, themeResId: Int): Dialog? =
        activity?.let { Dialog(it, themeResId) }

    companion object {
        private val default = object : ShareDependService {
            override fun logFeedRawAdShare(context: Context?, aweme: Aweme?) {
                val rawAd = aweme?.getAwemeRawAd() ?: return
                AdLogService.getInstance().createLog(rawAd, "draw_ad", "share", null).send()
            }
        }

        @JvmStatic
        fun get(): ShareDependService = default
    }
}
