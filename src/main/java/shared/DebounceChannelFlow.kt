package shared

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/** Sends the upstream's values on once none newer came for timeoutMs (a newer value restarts the wait). */
class DebounceChannelFlow<T>(
    val timeoutMs: Long,
    val completion: Continuation<Any?>?,
    val upstream: Flow<T>,
) : suspend (ProducerScope<T>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<T>) {
        upstream.collectLatest {
            delay(timeoutMs)
            scope.send(it)
        }
    }
}
