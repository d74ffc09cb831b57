package X

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The render config of a large-font danmaku screen, re-made each time its settings change. */
class ScreenConfigFlow(val source: StateFlow<DanmakuSettingState>, val screen: BlockingWordsStore) : Flow<DanmakuRenderConfig?> {
    override suspend fun collect(collector: FlowCollector<DanmakuRenderConfig?>) {
        source.collect { collector.emit(screen.renderConfig(screen.largeFontMode.value == true)) }
    }
}
