package X

import androidx.lifecycle.Observer

/**
 * The selected feed's vertical entry's observer of the danmaku switch. It is made with nothing to
 * act on and the first commit shows no work for it, so it does nothing.
 */
class MobShowStateObserver : Observer<Any?> {
    override fun onChanged(value: Any?) {
    }
}
