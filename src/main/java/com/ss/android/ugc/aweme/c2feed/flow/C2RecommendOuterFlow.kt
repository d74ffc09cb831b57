/*
 * The outer recommend feed's state flow: its states go to stateLiveData, or, with the channel
 * switch on, to the state channel, which is active while something collects it. It may run extra
 * handling of each event and holds the value that waits for the next published state.
 */
package com.ss.android.ugc.aweme.c2feed.flow

import androidx.lifecycle.MutableLiveData
import app.model.FlowContext
import app.model.FlowEventData
import app.model.FlowState
import app.model.FlowStateWrapper
import app.model.PendingValue
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class C2RecommendOuterFlow(@JvmField val extraHandler: Lazy<ExtraHandler>) {
    /** Extra handling of each event, after its state is published. */
    fun interface ExtraHandler {
        fun handleExtra(data: FlowEventData, context: FlowContext)
    }

    @JvmField
    val stateLiveData = MutableLiveData<FlowState>()

    val stateChannel = MutableSharedFlow<FlowStateWrapper>(extraBufferCapacity = 16, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val pendingValueHolder = MutableStateFlow<PendingValue?>(null)

    fun isActive(): Boolean = stateChannel.subscriptionCount.value > 0
}
