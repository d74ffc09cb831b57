package X

import com.ss.android.agilelogger.ALog
import io.reactivex.functions.Consumer

/** The shared error consumer of requests whose failure shows nothing: it logs the error. */
class ThrowableConsumer private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        ALog.e("ThrowableConsumer", "request failed", t)
    }

    companion object {
        @JvmField
        val instance = ThrowableConsumer()
    }
}
