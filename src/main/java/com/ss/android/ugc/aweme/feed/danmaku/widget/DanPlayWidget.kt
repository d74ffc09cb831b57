package com.ss.android.ugc.aweme.feed.danmaku.widget

import X.DanmakuHostStrategy
import X.DanmakuSourceInfo
import androidx.fragment.app.Fragment

/**
 * The danmaku play widget of one feed item: the source it plays, whether it is enabled and active,
 * and the listeners (render controllers) it drives.
 */
class DanPlayWidget(val fragment: Fragment, val postFragment: Fragment?, val strategy: DanmakuHostStrategy) {
    val listeners: MutableList<Any> = ArrayList()
    var source: DanmakuSourceInfo? = null
    var enabled: Boolean = false
    var isActiveNow: Boolean = false

    fun bindSource(info: DanmakuSourceInfo) {
        source = info
    }

    fun setEnabledState(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setActive(active: Boolean) {
        isActiveNow = active
    }

    /** Back to unbound: no source, not enabled, not active. */
    fun reset() {
        source = null
        enabled = false
        isActiveNow = false
    }
}
