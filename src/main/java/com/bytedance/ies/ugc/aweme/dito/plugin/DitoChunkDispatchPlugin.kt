package com.bytedance.ies.ugc.aweme.dito.plugin

import X.DitoRefreshState
import androidx.lifecycle.Observer
import android.os.SystemClock
import com.bytedance.ies.ugc.aweme.dito.core.AbsDitoPlugin
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel

/**
 * Follows the chunks a Dito page's response is handed out in: the time from the plug-in's start
 * to the first chunk ("first_chunk_cost", ms) and how many chunks came ("chunk_count") go into the
 * page's quality params.
 */
class DitoChunkDispatchPlugin : AbsDitoPlugin() {

    private var chunks = 0

    override fun attachViewModel(viewModel: DitoViewModel) {
        super.attachViewModel(viewModel)
        val start = SystemClock.elapsedRealtime()
        viewModel.dataCenter.listLoadLiveData.observeForever(Observer<DitoRefreshState> {
            chunks++
            if (chunks == 1) viewModel.qualityParams["first_chunk_cost"] = SystemClock.elapsedRealtime() - start
            viewModel.qualityParams["chunk_count"] = chunks
        })
    }
}
