/*
 * Hooks two data-center LiveData streams on the page's view model while child plugins are
 * registered. Every refreshState change queues JatoBoostTasks.task on the default thread pool.
 * Every eventLiveData event whose type is DATA_REFRESH calls JatoBooster.boost(2000).
 */
package com.ss.android.ugc.aweme.newdetail.plugin

import common.DataChangeEvent
import common.JatoBoostTasks
import common.JatoBooster
import androidx.lifecycle.Observer
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.ss.android.ugc.aweme.thread.ThreadPoolHelper

/**
 * 数据刷新时触发 jato 硬件加速。
 */
internal class JatoHardwareBoostPlugin : AbsDitoPlugin() {

    override fun getName() = "jato_hardware_boost_plugin"

    override fun registerChildPlugins() {
        super.registerChildPlugins()
        // observeForever takes no lifecycle owner, so these observers stay attached until
        // something removes them; nothing here removes them.
        requireViewModel().dataCenter.refreshState.observeForever(object :
            Observer<Any> {
            override fun onChanged(it: Any) {
                ThreadPoolHelper.getDefaultExecutor().execute(JatoBoostTasks.task)
            }
        })
        requireViewModel().dataCenter.eventLiveData.observeForever(object : Observer<Any> {
            override fun onChanged(it: Any) {
                // This assumes every value emitted on eventLiveData is a DataChangeEvent; any
                // other type makes the cast throw.
                val dataEvent =
                    it as DataChangeEvent
                if (dataEvent.eventType == "DATA_REFRESH") {
                    JatoBooster.boost(2000)
                }
            }
        })
    }
}
