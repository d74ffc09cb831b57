package common

import X.DanmakuSettingState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The fontSizeId of each settings state the panel's state flow gives. */
class FontSizeFlow(val source: Flow<DanmakuSettingState>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect { collector.emit(it.fontSizeId) }
    }
}
