package com.ss.android.ugc.aweme.feed.ui

import android.content.Context
import android.util.AttributeSet
import com.bytedance.lighten.loader.SmartImageView

/** An author's avatar image that a live ring (LiveCircleView) is drawn around while the author is live. */
open class AvatarImageWithLive @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SmartImageView(context, attrs, defStyleAttr)
