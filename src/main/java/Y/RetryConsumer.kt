package Y

import X.ScrollRetryCallback
import io.reactivex.functions.Consumer

/** Rx consumer of timer ticks, chosen by kind. Kind 55: runs a Dito page's scroll retry callback. */
class RetryConsumer(private val target: Any, private val kind: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
        when (kind) {
            55 -> (target as ScrollRetryCallback).onRetry(tick)
            else -> throw IllegalStateException("no consumer of kind $kind")
        }
    }
}
