package com.ss.android.ugc.aweme.notmaintenance.staggered.feed.guide

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The mask that the low-active guide lays over the nearby feed. */
class LowActiveUserGuideMaskView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
