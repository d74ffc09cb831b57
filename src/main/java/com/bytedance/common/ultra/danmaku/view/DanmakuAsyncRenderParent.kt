package com.bytedance.common.ultra.danmaku.view

import X.DanmakuRenderer
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A parent view that renders danmaku off the main thread through a renderer; updateAdapter says whether the renderer changed. */
class DanmakuAsyncRenderParent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var renderer: DanmakuRenderer? = null

    fun updateAdapter(newRenderer: DanmakuRenderer?): Boolean {
        if (newRenderer === renderer) return false
        renderer = newRenderer
        return true
    }
}
