package X

import com.bytedance.ies.ugc.aweme.dito.api.DitoApiResponse
import com.bytedance.ies.ugc.aweme.dito.core.viewmodel.DitoViewModel
import io.reactivex.ObservableEmitter

/**
 * One pre-request of a Dito page, kept under [key] until the page asks for it: its answer (or
 * error) once it has come, handed to each subscriber that waits for it, or at once to later ones.
 */
class DitoCacheRequest(val viewModel: DitoViewModel, val key: String) {
    private val waiting = ArrayList<ObservableEmitter<Any>>()
    private var response: DitoApiResponse? = null
    private var error: Throwable? = null

    /** The pre-request answered. */
    fun onResponse(value: Any?) {
        val answer = value as? DitoApiResponse
        if (answer == null) {
            onError(IllegalStateException("dito pre-request answered no page"))
            return
        }
        val emitters = synchronized(this) {
            response = answer
            ArrayList(waiting).also { waiting.clear() }
        }
        emitters.forEach { deliver(it) }
    }

    /** The pre-request failed. */
    fun onError(throwable: Throwable) {
        val emitters = synchronized(this) {
            error = throwable
            ArrayList(waiting).also { waiting.clear() }
        }
        emitters.forEach { deliver(it) }
    }

    /** Hands the answer to [emitter] once there is one. */
    fun subscribe(emitter: ObservableEmitter<Any>) {
        synchronized(this) {
            if (response == null && error == null) {
                waiting.add(emitter)
                return
            }
        }
        deliver(emitter)
    }

    private fun deliver(emitter: ObservableEmitter<Any>) {
        if (emitter.isDisposed) return
        val failure = error
        if (failure != null) {
            emitter.onError(failure)
        } else {
            emitter.onNext(response!!)
            emitter.onComplete()
        }
    }
}
