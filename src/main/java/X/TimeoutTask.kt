package X

import com.bytedance.ies.popviewmanager.DynamicPopViewTask
import com.bytedance.ies.popviewmanager.setAsyncResult

/**
 * Gives up a dynamic pop view's load: if the task still waits for its background result, the
 * result is false and the key's entry is dropped.
 */
class TimeoutTask(private val task: DynamicPopViewTask, private val key: String) : Runnable {
    override fun run() {
        if (task.isAsyncTaskRunning().get()) {
            task.setAsyncResult(false)
            TaskRegistry.remove(key)
        }
    }
}
