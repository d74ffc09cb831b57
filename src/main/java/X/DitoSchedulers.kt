package X

import android.os.Looper
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The schedulers of Dito page requests: [priorityMain] delivers on the main thread without
 * waiting for the next vsync (asynchronous messages), so a page's first data is bound sooner.
 */
object DitoSchedulers {
    @JvmStatic
    val priorityMain: Scheduler by lazy { AndroidSchedulers.from(Looper.getMainLooper(), true) }
}
