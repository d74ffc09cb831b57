/*
 * Starts four concurrent child jobs in the caller's scope and runs suspending blocks under a lock
 * tied to the calling job. All four jobs share the renderer, the dispatcher, the status and the
 * video config. In runGuarded, the entry is claimed before the lock is taken and the block runs
 * while the lock is held. Cleanup then clears the current entry only if it is still this one, and
 * releases the lock.
 */
package kotlin.coroutines.jvm.internal

import shared.DanmakuRenderer
import shared.DanmakuStatus
import shared.MutatorEntry
import shared.MutatorGuard
import shared.MutatorMode
import shared.VideoConfig

import com.ss.android.ugc.aweme.feed.danmaku.DanmakuConfig

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

fun CoroutineScope.launchServiceJobs(renderer: DanmakuRenderer, serviceGate: CoroutineDispatcher, status: DanmakuStatus, videoConfig: VideoConfig, pendingEvents: MutableStateFlow<Any?>, incomingEvents: Flow<Any?>, outgoingEvents: Flow<Any?>, sessionState: Int, complianceConfig: DanmakuConfig) {
    // each job body is a compiled suspend lambda
    launch(block = ASLambdaS15S0401000_1(renderer, serviceGate, status, videoConfig, null, 3) as suspend CoroutineScope.() -> Unit)
    // Only this job receives the three event flows, including the mutable pending-events state.
    launch(block = ASLambdaS5S0601000_1(pendingEvents, incomingEvents, outgoingEvents, serviceGate, status, videoConfig, null, 1) as suspend CoroutineScope.() -> Unit)
    // Only this job receives sessionState and the compliance config.
    launch(block = ASLambdaS0S0502000_1(renderer, serviceGate, status, videoConfig, sessionState, complianceConfig, null, 0) as suspend CoroutineScope.() -> Unit)
    // Uses the same lambda type and arguments as the first launch, with final argument 4 instead
    // of 3.
    launch(block = ASLambdaS15S0401000_1(renderer, serviceGate, status, videoConfig, null, 4) as suspend CoroutineScope.() -> Unit)
}

suspend fun CoroutineScope.runGuarded(lifecycle: MutatorMode, mutatorMutex: MutatorGuard, receiver: Any?, block: suspend (Any?) -> Any?): Any? {
    // The !! throws NullPointerException if the context carries no Job.
    val job = coroutineContext[Job]!!
    val guardElement = MutatorEntry(lifecycle, job)
    // The entry is registered with the guard before this coroutine waits on the lock.
    mutatorMutex.claim(guardElement)
    val mutex = mutatorMutex.mutex
    mutex.lock()
    try {
        return block(receiver)
    } finally {
        // compareAndSet clears the current entry only while it is still this call's entry, so a
        // newer entry is left in place.
        mutatorMutex.currentEntry.compareAndSet(guardElement, null)
        // This sits in finally, so the lock is released even when the block throws.
        mutex.unlock()
    }
}
