package shared

import android.view.View
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Whether the danmaku view shows, from its visibility flow: true only for View.VISIBLE. */
class ViewStateMapper(private val viewState: Flow<Int>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        viewState.collect { collector.emit(it == View.VISIBLE) }
    }
}
