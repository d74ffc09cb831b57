package X

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/** The page's view of a pre-request: its answer once [request] has one. */
class DitoCacheSource<T>(private val request: DitoCacheRequest) : ObservableOnSubscribe<T> {
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(emitter: ObservableEmitter<T>) {
        request.subscribe(emitter as ObservableEmitter<Any>)
    }
}
