package Y

import io.reactivex.functions.Consumer

/** An Rx consumer chosen by kind that hands each value to its callback (kind 56: a privilege fetch). */
class DoOnSuccessConsumer<T>(val callback: (T) -> Unit, val kind: Int) : Consumer<T> {
    override fun accept(value: T) {
        callback(value)
    }
}
