/*
 * The feed card's state flow: its states go to stateLiveData, or, with the channel switch on, to
 * the state channel, which is active while something collects it.
 */
package com.ss.android.ugc.aweme.search.commentai.data

import androidx.lifecycle.MutableLiveData
import app.model.FlowState
import app.model.FlowStateWrapper
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class C2FeedCardFlow {
    @JvmField
    val stateLiveData = MutableLiveData<FlowState>()

    val stateChannel = MutableSharedFlow<FlowStateWrapper>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    fun isActive(): Boolean = stateChannel.subscriptionCount.value > 0
}
