package X

/** The answer of the engagement-undertaking framework: a value, or an error code and message. */
sealed class UndertakingResult<out T> {
    class Success<T>(val value: T) : UndertakingResult<T>()

    class Failure(val code: Int, val message: String) : UndertakingResult<Nothing>()

    val isSuccess: Boolean get() = this is Success<*>
}
