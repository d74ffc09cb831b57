package common

import X.DanmakuSettingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The opacity of each settings state the panel's state flow gives. */
class OpacityFlow(val source: Flow<DanmakuSettingState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { collector.emit(it.opacity) }
    }
}
