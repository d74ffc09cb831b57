/*
 * Adapts a Kotlin function to an RxJava Consumer; null items throw before it runs.
 */
package app.model

import io.reactivex.functions.Consumer

class FunctionConsumer2<T>(private val function: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        function(t!!)
    }
}
