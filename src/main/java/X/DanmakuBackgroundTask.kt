package X

import kotlinx.coroutines.CoroutineScope

/** The background step after a danmaku renderer is attached; the first commit shows no work in it. */
class DanmakuBackgroundTask : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
