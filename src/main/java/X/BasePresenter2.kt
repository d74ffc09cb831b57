package X

/**
 * Base of the card presenters: a presenter is bound to a card while it shows and unbound when
 * the card is recycled.
 */
abstract class BasePresenter2 {
    var isBound = false
        private set

    open fun onBind() {}

    open fun onUnbind() {}

    fun bind() {
        isBound = true
        onBind()
    }

    fun unbind() {
        if (isBound) {
            isBound = false
            onUnbind()
        }
    }
}
