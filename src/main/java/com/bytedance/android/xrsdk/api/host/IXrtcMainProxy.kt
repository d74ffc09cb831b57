/*
 * Declares the hooks a host supplies: checks on which kind of activity or page is showing, a float
 * window flag, and registration of callbacks for web view closing and position checks.
 */
package com.bytedance.android.xrsdk.api.host

import android.app.Activity
import android.content.Context

import com.ss.android.ugc.aweme.feed.model.Aweme

interface IXrtcMainProxy {

    fun setWebViewCloseCallback(callback: (context: Context) -> Boolean)

    fun needFloatWindowAdaptation(): Boolean

    fun isMainActivity(activity: Activity): Boolean

    fun isDetailActivity(activity: Activity): Boolean

    fun isInFeedDetailPage(activity: Activity): Boolean

    fun setCheckPositionCallBack(callback: (aweme: Aweme?, enterMethod: String?) -> Unit)

    fun observeMainTabChangeEvent(activity: Activity, enable: Boolean)
}
