/*
 * Supplies the danmaku activity layer as a UI module by pairing its presenter with a view inflated
 * from a layout resource under a fixed module name.
 */
package com.ss.android.ugc.aweme.feed.danmaku

import X.ViewUtils2
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ss.android.ugc.aweme.kiwi.presenter.QIPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

class DanmakuActivityLayerModule : QUIModule() {
    override fun presenter(): QIPresenter = DanmakuActivityLayerPresenter()

    override fun onCreateView(context: Context, container: ViewGroup?): View =
        ViewUtils2.inflate(2131560747, LayoutInflater.from(context), container, false)

    override fun moduleName(): String = "DanmakuActivityLayerModule"
}
