package com.ss.android.ugc.aweme.feed.long_press.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ss.android.ugc.aweme.feed.model.Aweme
import com.ss.android.ugc.aweme.feed.param.FeedParam

/** What the feed's long-press panel is opened with: the page, the item, where and how it was opened, and the press point. */
class LongPressPanelLaunchParams(
    val activity: FragmentActivity,
    val fragment: Fragment?,
    val feedItemFragment: Fragment?,
    val eventType: String?,
    val enterMethod: String,
    val panelType: String,
    val feedParam: FeedParam?,
    val extra: String?,
    val source: String,
    val requestId: String?,
    val position: Int,
    val aweme: Aweme?,
    val fromPinch: Boolean,
    val pressX: Float,
    val pressY: Float,
    val panelSource: String?,
    val delayMs: Long,
    val tag: String?,
)
