package common

import io.reactivex.disposables.Disposable

/**
 * Matches the disposables that are already disposed, which need no disposing again.
 */
class ItemFilter : (Any?) -> Boolean {
    override fun invoke(item: Any?): Boolean = item is Disposable && item.isDisposed
}
