package com.bytedance.common.ultra.danmaku.view

import android.view.View

/** A view that danmaku draw into: the Android view that shows them. */
interface IDanmakuView {
    val view: View
}
