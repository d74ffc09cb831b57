package Y

import io.reactivex.functions.Consumer

/** Rx consumer of a timer's end, chosen by kind. Kind 41: runs a Dito page's retry task. */
class TimerConsumer(private val target: Any, private val kind: Int) : Consumer<Long> {
    override fun accept(tick: Long) {
        when (kind) {
            41 -> (target as Runnable).run()
            else -> throw IllegalStateException("no consumer of kind $kind")
        }
    }
}
