package com.ss.android.ugc.aweme.feed.ui

import android.content.Context
import android.util.AttributeSet
import com.ss.android.ugc.aweme.base.ui.SmartAvatarBorderView

/**
 * An author's round avatar image (it loads the avatar as SmartAvatarBorderView does) that a live ring
 * (LiveCircleView) is drawn around while the author is live.
 */
open class AvatarImageWithLive @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SmartAvatarBorderView(context, attrs)
