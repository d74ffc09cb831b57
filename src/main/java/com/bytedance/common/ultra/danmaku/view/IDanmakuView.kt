package com.bytedance.common.ultra.danmaku.view

import X.DanmakuRenderAdapter
import android.view.View

/** A view that draws danmaku through a render adapter. */
interface IDanmakuView {
    val view: View

    fun setRender(adapter: DanmakuRenderAdapter)

    /** Drops what is drawn. */
    fun clear()
}
