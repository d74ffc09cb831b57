package com.ss.android.ugc.aweme.feed.danmaku.uimodule

import com.ss.android.ugc.aweme.feed.danmaku.presenter.DanProxyPresenter

/** The danmaku proxy module of the horizontal (selected) feed and the native feed. */
class JXDanProxyModule(layoutId: Int, proxyPresenter: DanProxyPresenter) : DanProxyModule(layoutId, proxyPresenter) {
    override fun moduleName(): String = "JXDanProxyModule"
}
