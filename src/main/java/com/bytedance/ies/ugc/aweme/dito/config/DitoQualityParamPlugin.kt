package com.bytedance.ies.ugc.aweme.dito.config

import X.DitoStateEvent
import androidx.lifecycle.Observer
import android.os.SystemClock
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Puts how a Dito page's request went into the page's quality params: how long it took from its
 * start to its end ("request_duration", ms) and how it ended ("request_result", the end stage).
 */
class DitoQualityParamPlugin : AbsDitoPlugin() {

    private var requestStart = -1L

    override fun attachViewModel(viewModel: DitoViewModel) {
        super.attachViewModel(viewModel)
        viewModel.dataCenter.stateEventLiveData.observeForever(Observer<DitoStateEvent> { event ->
            when (event.name) {
                "API_REQUEST_START" -> requestStart = SystemClock.elapsedRealtime()
                "REQUEST_COMPLETE", "REQUEST_ERROR" -> if (requestStart >= 0) {
                    viewModel.qualityParams["request_duration"] = SystemClock.elapsedRealtime() - requestStart
                    viewModel.qualityParams["request_result"] = event.name
                    requestStart = -1L
                }
            }
        })
    }
}
