package X

import io.reactivex.disposables.Disposable

/** The subscription of the nearby guide bubble, shared by its components; disposed when one is destroyed. */
object BubbleDisposableHolder {
    @JvmField
    var disposable: Disposable? = null
}
