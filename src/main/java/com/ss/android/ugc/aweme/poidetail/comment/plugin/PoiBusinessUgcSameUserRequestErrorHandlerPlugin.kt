/*
 * Watches data-center change events; when the "same_user_rate" source reports REQUEST_ERROR or
 * API_REQUEST_ERROR, it posts a SameUserErrorRunnable built with this plugin to the UI thread.
 */
package com.ss.android.ugc.aweme.poidetail.comment.plugin

import X.SameUserErrorRunnable
import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin

/**
 * 负责处理 same_user_rate 数据源请求失败的事件
 */
class PoiBusinessUgcSameUserRequestErrorHandlerPlugin : PoiDetailBizContainerPlugin() {
    override fun registerChildPlugins() {
        super.registerChildPlugins()
        requireViewModel().dataCenter.dataChangeLiveData.observeForever {
            if (it.sourceInfo.sourceName == "same_user_rate"
                && (it.eventType == "REQUEST_ERROR"
                        || it.eventType == "API_REQUEST_ERROR")
            ) {
                ThreadUtils.runOnUiThread(SameUserErrorRunnable(this))
            }
        }
    }
}
