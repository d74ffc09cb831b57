package com.ss.android.ugc.aweme.feed.danmaku.uimodule

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanProxyPresenter
import com.ss.android.ugc.aweme.kiwi.ui.QUIModule

/**
 * The danmaku module a feed item holds in its module tree: a module of the given layout whose
 * presenter (DanProxyPresenter) builds and binds the danmaku modules under it.
 */
open class DanProxyModule(layoutId: Int, val proxyPresenter: DanProxyPresenter) : QUIModule(layoutId, proxyPresenter) {
    override fun moduleName(): String = "DanProxyModule"
}
