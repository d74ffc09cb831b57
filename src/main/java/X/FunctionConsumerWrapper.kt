package X

import io.reactivex.functions.Consumer

/** A Kotlin callback taking a delay (ms) as an Rx consumer. */
class FunctionConsumerWrapper(private val function: (Long) -> Unit) : Consumer<Long> {
    override fun accept(t: Long) {
        function(t)
    }
}
