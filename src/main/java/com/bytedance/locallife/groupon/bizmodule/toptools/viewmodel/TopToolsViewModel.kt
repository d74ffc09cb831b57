package com.bytedance.locallife.groupon.bizmodule.toptools.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bytedance.locallife.groupon.api.toptools.model.TopToolsEntranceData

/**
 * A nearby page's top tools: their entrances, and the state of the open panel (0 created, 1 shown,
 * 3 hiding, 4 dismissed, -1 none).
 */
class TopToolsViewModel : ViewModel() {
    val entranceData = MutableLiveData<TopToolsEntranceData?>()
    val panelState = MutableLiveData<Int>()
}
