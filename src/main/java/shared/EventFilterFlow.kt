package shared

import com.bytedance.kmp.klay.event.KlayEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.reflect.KClass

/** The events of a Klay dispatcher's flow that are of the subscribed class (or a subclass of it). */
class EventFilterFlow<T : KlayEvent>(
    private val source: Flow<EventEnvelope>,
    private val type: KClass<T>,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source.collect { envelope ->
            if (type.java.isAssignableFrom(envelope.type.java)) {
                @Suppress("UNCHECKED_CAST")
                collector.emit(envelope.event as T)
            }
        }
    }
}
