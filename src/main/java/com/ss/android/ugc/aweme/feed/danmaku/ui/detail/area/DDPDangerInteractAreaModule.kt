package com.ss.android.ugc.aweme.feed.danmaku.ui.detail.area

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.feed.danmaku.ui.detail.common.DDPAbsModule

/**
 * The detail panel's the area of the danmaku's harmful-side actions (report, block): a module on the container with [containerId] that the panel layout
 * already holds under the root module's view.
 */
class DDPDangerInteractAreaModule(private val containerId: Int) : DDPAbsModule() {
    override fun onCreateView(context: Context, parent: ViewGroup?): View? = parent?.findViewById(containerId)
}
