/*
 * Wraps a value or an error code and message; a Nothing-typed failure fits any result type.
 */
package X

/** Makes [UndertakingResult]s. */
object UndertakingResults {
    @JvmStatic
    fun <T> success(value: T): UndertakingResult<T> = UndertakingResult.Success(value)

    @JvmStatic
    fun failure(code: Int, message: String): UndertakingResult<Nothing> = UndertakingResult.Failure(code, message)
}
