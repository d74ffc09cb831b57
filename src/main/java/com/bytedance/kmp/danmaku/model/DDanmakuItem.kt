package com.bytedance.kmp.danmaku.model

import X.DanmakuItemDrawer
import X.DanmakuRenderParams

/** One danmaku on screen: where it is drawn (none before it is laid out) and what draws it. */
open class DDanmakuItem {
    @JvmField
    var renderParams: DanmakuRenderParams? = null

    @JvmField
    var drawer: DanmakuItemDrawer? = null
}
