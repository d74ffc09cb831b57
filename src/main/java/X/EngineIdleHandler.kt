package X

import android.os.MessageQueue

/**
 * Runs once the main thread idles after a page that preloaded (and not at idle) is destroyed.
 * Nothing shows what it does there, so it does nothing and is removed.
 */
class EngineIdleHandler : MessageQueue.IdleHandler {
    override fun queueIdle(): Boolean = false

    companion object {
        @JvmField
        val instance = EngineIdleHandler()
    }
}
