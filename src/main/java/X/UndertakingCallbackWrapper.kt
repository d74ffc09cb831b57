package X

import java.util.concurrent.atomic.AtomicBoolean

/** Hands the first undertaking result on to [callback]; later ones are dropped. */
class UndertakingCallbackWrapper(private val callback: (UndertakingResult<Unit>) -> Unit) : (UndertakingResult<Unit>) -> Unit {
    private val delivered = AtomicBoolean(false)

    override fun invoke(result: UndertakingResult<Unit>) {
        if (delivered.compareAndSet(false, true)) {
            callback(result)
        }
    }
}
