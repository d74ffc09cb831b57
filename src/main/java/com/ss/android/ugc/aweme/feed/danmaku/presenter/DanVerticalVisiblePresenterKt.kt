/*
 * Stores in a DataCenter whether vertical danmaku is shown: true only for View.VISIBLE.
 */
package com.ss.android.ugc.aweme.feed.danmaku.presenter

import android.view.View
import com.ss.android.ugc.aweme.arch.widgets.base.DataCenter

fun DataCenter.setVerticalDanmakuShown(visibility: Int) {
    put("key_vertical_danmaku_show_or_hide", visibility == View.VISIBLE)
}
