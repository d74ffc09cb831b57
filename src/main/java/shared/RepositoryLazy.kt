package shared

/**
 * The lazily made repository of a Klay view model: made by the initializer on first access (once,
 * under a lock) and kept after that.
 */
class RepositoryLazy<T>(initializer: () -> T) : Lazy<T> {
    private val delegate = lazy(initializer)

    override val value: T
        get() = delegate.value

    override fun isInitialized(): Boolean = delegate.isInitialized()
}
