/*
 * RxJava consumer that forwards each throwable to the given handler, and does nothing when the
 * handler is null.
 */
package app.model

import io.reactivex.functions.Consumer

class ThrowableConsumer(handler: ErrorHandlerImpl?) : Consumer<Throwable> {
    private val listener: ErrorHandler? = handler

    override fun accept(throwable: Throwable) {
        listener?.onError(throwable)
    }
}
