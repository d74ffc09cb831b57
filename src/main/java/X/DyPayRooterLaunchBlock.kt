package X

import kotlinx.coroutines.CoroutineScope

/**
 * Started on the outer-pay entrance's lifecycle scope when it is created: logs the start, so the
 * entrance's log shows how long the request waited for the screen.
 */
class DyPayRooterLaunchBlock : suspend (CoroutineScope) -> Unit {
    private val created = System.currentTimeMillis()

    override suspend fun invoke(scope: CoroutineScope) {
        DyPayLogger.getInstance().i("DyPayRooterActivity", "launch block started after ${System.currentTimeMillis() - created} ms")
    }
}
