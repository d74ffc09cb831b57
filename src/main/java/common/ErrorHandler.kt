package common

import io.reactivex.functions.Consumer

/** A failed task-submit request (no answer): onFailure with no status and the error's message. */
class ErrorHandler(private val onFailure: (Int?, String?) -> Unit) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        onFailure(null, error.message)
    }
}
