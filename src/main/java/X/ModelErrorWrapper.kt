package X

import java.util.concurrent.ExecutionException

/** Unwraps a failed request's ExecutionException into the error that caused it, as a RuntimeException to throw. */
object ModelErrorWrapper {
    @JvmStatic
    fun wrap(e: ExecutionException): RuntimeException {
        val cause = e.cause ?: e
        return cause as? RuntimeException ?: RuntimeException(cause)
    }
}
