/*
 * Publishes a state to a flow's state channel without suspending: the newest states are kept in
 * the channel's buffer for its collectors.
 */
package app.model

import kotlinx.coroutines.flow.MutableSharedFlow

object FlowDispatcher {
    @JvmStatic
    fun dispatch(channel: MutableSharedFlow<FlowStateWrapper>, state: FlowStateWrapper): Boolean = channel.tryEmit(state)
}
