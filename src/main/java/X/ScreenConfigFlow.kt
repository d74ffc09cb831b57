package X

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

/** The render config of a large-font danmaku screen, re-made each time the screen's large-font state changes. */
class ScreenConfigFlow(val source: StateFlow<Boolean>, val screen: BlockingWordsStore) : Flow<DanmakuRenderConfig?> {
    override suspend fun collect(collector: FlowCollector<DanmakuRenderConfig?>) {
        source.collect { largeFont -> collector.emit(screen.renderConfig(largeFont)) }
    }
}
