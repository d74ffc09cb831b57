package X

import io.reactivex.functions.Consumer

/** Logs a failure of a Dito page's delayed scroll retry (the retry is dropped). */
class RetryTimerErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        DitoLogger.e("retry scroll timer error: ${t.message}", "Dito")
    }

    companion object {
        @JvmField
        val INSTANCE = RetryTimerErrorHandler()
    }
}
