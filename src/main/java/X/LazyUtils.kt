package X

/** Lazy values for Java callers: the initializer runs on the first read. */
object LazyUtils {
    @JvmStatic
    fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)
}
