package X

import kotlinx.coroutines.CoroutineScope

/**
 * The danmaku switch change on the flow path, run in the background: the key's enabled state
 * becomes the new value (posted to the main thread). The third argument is the continuation slot
 * the service passes as null.
 */
class DanmakuSwitchSyncTask(val key: String, val enabled: Boolean, val unused: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DanmakuConfigRegistry.get(key).resolveEnabled().postValue(enabled)
    }
}
