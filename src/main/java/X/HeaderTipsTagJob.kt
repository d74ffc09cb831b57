package X

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The background step the long-press panel's header tip runs with its tag; the first commit shows no work in it. */
class HeaderTipsTagJob(val tag: String, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
