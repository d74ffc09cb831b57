package common

import com.ss.android.ugc.aweme.base.utils.ThreadUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

/**
 * Holds back an activity's feed-item tasks while the activity launches. init() starts the launch
 * (state 1); the launch ends at the activity's first resume, or at once by runImmediately(), and
 * then (state 2) the held tasks run in priority order, each on its executor if it has one. A task
 * scheduled after the launch runs at once.
 */
class LaunchBootManager(private val owner: LifecycleOwner?) {
    private class Task(val priority: TaskPriority, val executor: Executor?, val runnable: Runnable)

    private val pending = ArrayList<Task>()

    @Volatile
    private var state = STATE_IDLE

    val isLaunched: Boolean
        get() = state == STATE_LAUNCHED

    /** 0: not started, 1: launching, 2: launched. */
    fun bootState(): Int = state

    fun init() {
        synchronized(this) {
            if (state != STATE_IDLE) return
            state = STATE_LAUNCHING
        }
        owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onResume(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                // After the resumed frame is drawn.
                ThreadUtils.post { runImmediately() }
            }
        })
    }

    /** Ends the launch now and runs every held task. */
    fun runImmediately() {
        val tasks: List<Task>
        synchronized(this) {
            state = STATE_LAUNCHED
            tasks = pending.sortedBy { it.priority.ordinal }
            pending.clear()
        }
        tasks.forEach { run(it) }
    }

    fun scheduleTask(priority: TaskPriority, executor: Executor?, runnable: Runnable) {
        val task = Task(priority, executor, runnable)
        synchronized(this) {
            if (state != STATE_LAUNCHED) {
                pending.add(task)
                return
            }
        }
        run(task)
    }

    private fun run(task: Task) {
        val executor = task.executor
        if (executor == null) task.runnable.run() else executor.execute(task.runnable)
    }

    companion object {
        const val STATE_IDLE = 0
        const val STATE_LAUNCHING = 1
        const val STATE_LAUNCHED = 2
    }
}

/** Holds [runnable] back until the launch ends (see [LaunchBootManager.scheduleTask]). */
fun LaunchBootManager.schedule(priority: TaskPriority, executor: Executor? = null, runnable: Runnable) {
    scheduleTask(priority, executor, runnable)
}
