package X

import io.reactivex.functions.Consumer

/** Logs a failure of a Dito page's repeated scroll retry (the retries just stop). */
class RetryIntervalErrorHandler private constructor() : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        DitoLogger.e("retry scroll interval error: ${t.message}", "Dito")
    }

    companion object {
        @JvmField
        val INSTANCE = RetryIntervalErrorHandler()
    }
}
