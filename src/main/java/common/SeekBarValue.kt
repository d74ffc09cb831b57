package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * One value of the seek bar's state: components read it, set it (saying which of them set it) and
 * observe it for as long as the bar's lifecycle owner lives.
 */
class SeekBarValue<T>(initial: T, private val owner: LifecycleOwner) {
    private val live = MutableLiveData(initial)

    @Suppress("UNCHECKED_CAST")
    val value: T
        get() = live.value as T

    fun setValue(value: T, sender: Any?) {
        live.value = value
    }

    fun observe(observer: Observer<T>) {
        live.observe(owner, observer)
    }
}
