package common

import java.lang.ref.WeakReference
import java.util.concurrent.Executor

/**
 * The executor a delay manager installs for its item's LiveData values: while the manager's delay
 * is pending a value is held back as an init task; once the manager is gone or its delay is over,
 * values go through at once.
 */
class WeakExecutor(private val manager: WeakReference<BaseDelayManager>) : Executor {
    override fun execute(command: Runnable) {
        val target = manager.get()
        if (target != null && target.isPendingDelay()) {
            target.delayInitTask(command)
        } else {
            command.run()
        }
    }
}
