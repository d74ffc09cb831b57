package com.bytedance.locallife.poi.poidetail.container.plugin

import androidx.lifecycle.MutableLiveData

import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoDataCenter
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * The POI page's business plug-in as the local-life host's plug-ins extend it: the page's own
 * [com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin], which also
 * hands out the page that holds it ([getContainer]).
 */
open class PoiDetailBizContainerPlugin :
    com.ss.android.ugc.aweme.poidetail.container.plugin.PoiDetailBizContainerPlugin() {

    /** The page that holds this plug-in (its view model must be attached). */
    fun getContainer(): Container = Container(requireViewModel())

    class Container(val viewModel: DitoViewModel) {
        fun getDataCenter(): DataCenter = DataCenter(viewModel.dataCenter)
    }

    /** The page's named live data, by flag and key. */
    class DataCenter(val dataCenter: DitoDataCenter) {
        fun getLiveData(flag: Int, key: String): MutableLiveData<Any?> = dataCenter.getEventData(flag, key)
    }
}
