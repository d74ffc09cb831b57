package X

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler the debug router's USB transport runs its calls on: the I/O pool. */
object SchedulerHolder {
    @JvmStatic
    val scheduler: Scheduler = Schedulers.io()
}
