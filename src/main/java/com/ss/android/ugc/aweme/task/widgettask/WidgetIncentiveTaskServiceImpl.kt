package com.ss.android.ugc.aweme.task.widgettask

import com.bytedance.ies.ugc.aweme.plugin.v2.ext.ServiceManagerExt

/** Finds the widget incentive task service that the incentive module registers. */
object WidgetIncentiveTaskServiceImpl {
    /** The registered service, or null when the incentive module is not present. */
    @JvmStatic
    fun getService(): IWidgetIncentiveTaskService? = ServiceManagerExt.getOrNull(IWidgetIncentiveTaskService::class.java)
}
