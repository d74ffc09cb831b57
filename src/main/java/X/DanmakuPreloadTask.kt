package X

import kotlinx.coroutines.CoroutineScope

/**
 * The danmaku service's launch preload, run in its scope when the launch flag is on. The first
 * commit shows nothing it loads, so it loads nothing. The argument is the continuation slot the
 * service passes as null.
 */
class DanmakuPreloadTask(val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
