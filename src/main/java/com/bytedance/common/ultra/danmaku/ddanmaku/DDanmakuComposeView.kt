package com.bytedance.common.ultra.danmaku.ddanmaku

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** The DDanmaku path's host view for the composed danmaku. */
class DDanmakuComposeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val view: View get() = this
}
